/*
 * The tests drive the deposit, records and coin-picker screens against the stub server started
 * once for the class. One test reads USDT addresses on both chains, copies and saves them, picks
 * XRP, copies its memo, then pays the stub into the ERC20 address and finds the deposit in the
 * balance and the records. The other narrows the records by the picked coin and then by a start
 * date after today. Picker results are handed back with receiveResult, since the test delivers
 * them itself.
 */
package com.lorvino.android.assets;

import static com.lorvino.android.assets.Assets.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.assets.view.SelectCoinsActivity;
import com.lorvino.android.app.my.view.impl.RechargeActivity;
import com.lorvino.android.app.my.view.impl.RecordMainActivity;
import com.vallavo.common.widget.CommonValueItemView;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;

/** F3, F6 and F7: the deposit address, the deposit and withdrawal records with their filters, the coin picker. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Builds the extras both screens read here, for example coin(1, "USDT") for the USDT deposit
     * page.
     */
    private static Intent coin(int id, String name) {
        return new Intent().putExtra("coinId", id).putExtra("coinName", name);
    }

    /** The records of the visible tab as the list holds them. */
    private static BaseQuickAdapter<?, ?> records(FragmentActivity a) {
        // The first fragment in the manager is taken as the visible tab, and its adapter is cast
        // so the tests can read its data list.
        RecyclerView rv = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    /** USDT's OMNI and ERC20 addresses with their QR (copy, save), another coin's from the picker with its memo (copy); a deposit to one shows in the balance and the records. */
    @Test
    public void depositToTheShownAddressReachesBalanceAndRecords() throws Exception {
        JSONObject u = user();
        RechargeActivity a = open(RechargeActivity.class, coin(1, "USDT"));
        View v = root(a);
        // Waits for the first USDT address to load before switching chains.
        StubServer.waitUntil(() -> text(v, R.id.tv_coin_address).startsWith("usdt1"));
        // getGlobalVisibleRect returns false for a view that is hidden or off screen, so this
        // checks the ERC20 option can be seen.
        assertTrue("ERC20 is on screen", v.findViewById(R.id.rb_erc20).getGlobalVisibleRect(new android.graphics.Rect()));
        click(v, R.id.rb_erc20);
        StubServer.waitUntil(() -> text(v, R.id.tv_coin_address).startsWith("0x"));
        // Keeps the ERC20 address; the stub deposit below pays into it.
        String address = text(v, R.id.tv_coin_address);
        click(v, R.id.rlCopy);
        assertEquals(address, ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        // Grants storage access first, so saving the QR image goes ahead without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(v, R.id.btnSaveImg);
        // Saving is expected to leave one image in this folder under the external storage root.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "BQEX__USDT充币地址二维码").list().length);

        click(v, R.id.tv_coins_name);
        SelectCoinsActivity picker = next(a, SelectCoinsActivity.class);
        RecyclerView coins = root(picker).findViewById(R.id.recyclerView);
        StubServer.waitUntil(() -> coins.getAdapter().getItemCount() == 5);
        // Clicking the fifth coin row sets the picker's result.
        row(coins, 4).performClick();
        // The result is passed to the deposit screen by hand, and back() then pauses and resumes
        // it as the user returning.
        shadowOf(a).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        back(a);
        StubServer.waitUntil(() -> text(v, R.id.tv_coin_address).startsWith("xrp1"));
        assertEquals("XRP", text(v, R.id.tv_coins_name));
        click(v, R.id.tv_PaymentID);
        // The memo copied for this coin is the user's uid.
        assertEquals(uid(u), ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        StubServer.call("/stub/deposit", "address=" + address + "&amount=25");
        // After the stub deposit of 25 the server balance is exactly 25, with a delta of 0.
        assertEquals(25, balance(u, "USDT"), 0);
        RecordMainActivity records = open(RecordMainActivity.class, coin(1, "USDT"));
        StubServer.waitUntil(() -> records(records).getData().size() == 1);
    }

    /** The coin picker narrows the deposit records to the picked coin; a start date after today leaves none. */
    @Test
    public void recordsFilterByPickedCoinAndDate() {
        JSONObject u = user();
        StubServer.deposit(u, "USDT", "5");
        StubServer.deposit(u, "BTC", "0.1");
        RecordMainActivity a = open(RecordMainActivity.class, coin(1, "USDT"));
        // Only the USDT deposit is listed, even though BTC was deposited too.
        StubServer.waitUntil(() -> records(a).getData().size() == 1);

        click(root(a), R.id.item_coins_address);
        SelectCoinsActivity picker = next(a, SelectCoinsActivity.class);
        RecyclerView coins = root(picker).findViewById(R.id.recyclerView);
        StubServer.waitUntil(() -> coins.getAdapter().getItemCount() == 5);
        // Row 1 is BTC, as the result extra below confirms.
        row(coins, 1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals("BTC", picked.getStringExtra("currencyNameEn"));
        shadowOf(a).receiveResult(picker.getIntent(), Activity.RESULT_OK, picked);
        // The count is 1 both before and after the switch, so the label is checked too, to be sure
        // the BTC records have loaded.
        StubServer.waitUntil(() -> records(a).getData().size() == 1 && "BTC".equals(((CommonValueItemView) root(a).findViewById(R.id.item_coins_address)).getValue()));

        // The title's right icon opens a filter window; window() searches the newest windows
        // first, so it finds the start-time field there.
        click(root(a), R.id.iv_title_right);
        window(R.id.tv_start_time).performClick();
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls over months and years, so the last day of December becomes the first
        // of January.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, the same as Calendar.MONTH.
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        window(R.id.tv_commit).performClick();
        RecyclerView list = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // With no records, the list shows one placeholder row whose tip reads the no_record text.
        StubServer.waitUntil(() -> records(a).getData().isEmpty() && text(row(list, 0), R.id.tvTip).equals(a.getString(R.string.no_record)));
    }
}
