/*
 * Moves USDT between the spot and fiat accounts through CapitalTransferActivity, opened from the
 * assets tab. Each transfer is checked against the server's spot balance and fiat amount. Starting
 * from a deposit of 100, it sends 40 to fiat (60 and 40), then 15 back (75 and 25), then all of
 * the remaining 25 (100 and 0).
 */
package com.lorvino.android.otc;

import static com.lorvino.android.assets.Assets.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.otc.view.impl.CapitalTransferActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G2: moving coin between the spot and the fiat account. */
@RunWith(RobolectricTestRunner.class)
public class CapitalTransferTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Takes the first entry of the USDT fiat account list as the fiat balance.
     */
    private static double fiat(JSONObject u) throws Exception {
        return api(u, "/otc/otcAccount", "coinCode=USDT").getJSONObject("attachment").getJSONArray("list").getJSONObject(0).getDouble("amount");
    }

    @Test
    public void usdtMovesFromSpotToFiatAndBack() throws Exception {
        JSONObject u = user();
        StubServer.deposit(u, "USDT", "100");
        Fragment tab = assetsTab();
        click(tab.getView(), R.id.tvCapitalTransfer);
        CapitalTransferActivity a = next(tab.getActivity(), CapitalTransferActivity.class);
        View v = root(a);
        waitText(v, R.id.tvCashAmount, "100.0 USDT");
        // The screen opens with spot as the source and fiat as the target.
        assertEquals(a.getString(R.string.lbl_spot_account) + " > " + a.getString(R.string.lbl_fiat_account), text(v, R.id.tvSelectFrom) + " > " + text(v, R.id.tvSelectTo));
        type(v, R.id.etNumber, "40");
        click(v, R.id.btnSubmit);
        StubServer.waitToast(a.getString(R.string.Successful_transfer));
        assertEquals(60, balance(u, "USDT"), 0);
        assertEquals(40, fiat(u), 0);

        click(v, R.id.tvSelectFrom);
        // Child 1 of the popup's list is the option chosen below; its text must fit the row width
        // minus its padding.
        TextView option = (TextView) ((RecyclerView) window(R.id.recyclerView)).getChildAt(1);
        assertTrue("the option fits its row", option.getPaint().measureText(option.getText().toString()) <= option.getWidth() - option.getTotalPaddingLeft() - option.getTotalPaddingRight());
        row((RecyclerView) window(R.id.recyclerView), 1).performClick();
        // idle lets the direction change apply before the available amount is read; 40.0 USDT is
        // the fiat balance after the first transfer.
        idle();
        waitText(v, R.id.tvCashAmount, "40.0 USDT");
        type(v, R.id.etNumber, "15");
        click(v, R.id.btnSubmit);
        // A cleared amount field marks a finished transfer here, in place of the toast awaited for
        // the first one.
        StubServer.waitUntil(() -> text(v, R.id.etNumber).isEmpty());
        assertEquals(75, balance(u, "USDT"), 0);
        assertEquals(25, fiat(u), 0);

        back(a);
        waitText(v, R.id.tvCashAmount, "25.0 USDT");
        // tvAll fills in the whole 25, so the fiat account ends at 0.
        click(v, R.id.tvAll);
        click(v, R.id.btnSubmit);
        StubServer.waitUntil(() -> text(v, R.id.etNumber).isEmpty());
        assertEquals(100, balance(u, "USDT"), 0);
        assertEquals(0, fiat(u), 0);
    }
}
