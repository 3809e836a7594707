/*
 * Drives the withdrawal screen, the withdrawal address book and the records screen in Robolectric
 * against StubServer, which is started once for the class. Each test gets a user from user(),
 * funds it with 100 USDT and opens the withdrawal screen through withdrawUsdt. It then types into
 * fields and taps buttons, and checks the screen's text, the latest toast or what the server
 * reports through balance and api. Server replies arrive off the test thread, so any step that
 * depends on one waits with StubServer.waitUntil or waitText rather than asserting at once.
 */
package com.lorvino.android.assets;

import static com.lorvino.android.assets.Assets.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.activity.CaptureActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.view.impl.AddTakeCoinActivity;
import com.lorvino.android.app.my.view.impl.ManageCoinAddressActivity;
import com.lorvino.android.app.my.view.impl.RecordMainActivity;
import com.lorvino.android.app.my.view.impl.TakeCoinActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** F4, F5 and F6: withdrawing a coin, the withdrawal addresses, the withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * The single receive address in every test, so the typed field, the popup row and the server's
     * lists can all be compared against one value.
     */
    private static final String ADDRESS = "0x52908400098527886e0f7030069857d2e4169ee7";

    @BeforeClass
    public static void server() {
        // Started once before any test in the class; each test then works with its own user, so
        // tests share no balances.
        StubServer.start();
    }

    /**
     * Funds the user with 100 USDT, sets the trade password and opens the screen for coin 1 named
     * USDT. It returns only after the available amount reads "100", so callers can rely on the
     * balance having loaded before they type an amount.
     */
    private static TakeCoinActivity withdrawUsdt(JSONObject u) {
        StubServer.deposit(u, "USDT", "100");
        tradePassword(u);
        TakeCoinActivity a = open(TakeCoinActivity.class, new Intent().putExtra("coinId", 1).putExtra("coinName", "USDT"));
        waitText(root(a), R.id.tv_cash_amount, "100");
        return a;
    }

    /** Address, amount (fee shown), phone code, trade password and the human check: the coin leaves the balance. */
    @Test
    public void withdrawalLowersTheBalance() throws Exception {
        JSONObject u = user();
        TakeCoinActivity a = withdrawUsdt(u);
        View v = root(a);
        type(v, R.id.et_receive_address, ADDRESS);
        type(v, R.id.et_amount, "30");
        // The received amount is worked out while typing: 30 entered shows 29 to receive, so a fee
        // of 1 is taken at this amount.
        assertEquals("29", text(v, R.id.tv_actual));
        click(v, R.id.btnCode);
        // The code field is filled only after the send succeeds, because the code is read back
        // from the server by the user's nickname.
        StubServer.waitToast(a.getString(R.string.send_successfully));
        type(v, R.id.et_email_code, StubServer.code(u.getString("nickname")));
        type(v, R.id.et_pwd, TRADE_PWD);
        click(v, R.id.btnSubmit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        StubServer.waitUntil(a::isFinishing);
        // 100 deposited minus the 30 entered leaves 70; the balance drops by the full amount, not
        // by the 29 received.
        assertEquals(70, balance(u, "USDT"), 0);
        // Reuses the withdrawal screen's intent, so the records screen gets the same coinId and
        // coinName extras.
        RecordMainActivity records = open(RecordMainActivity.class, a.getIntent());
        ((ViewPager) root(records).findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        // Page 1 of the pager is the withdrawal list; the wait ends once both fragments exist and
        // the first row's amount ends with "30.0".
        StubServer.waitUntil(() -> records.getSupportFragmentManager().getFragments().size() == 2
                && text(row(records.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView), 0), R.id.tv_amount).endsWith("30.0"));
    }

    /** An address picked from the address popup is the one the coin goes to. */
    @Test
    public void withdrawalGoesToTheAddressPickedFromThePopup() throws Exception {
        JSONObject u = user();
        // The address is saved with a note before the screen opens, so it is the first row of the
        // popup.
        api(u, "/coin/insertTakeAddress", "currencyId=1&address=" + ADDRESS + "&note=cold wallet");
        TakeCoinActivity a = withdrawUsdt(u);
        View v = root(a);
        click(v, R.id.tv_select_address);
        row((RecyclerView) window(R.id.recyclerView), 0).performClick();
        type(v, R.id.et_amount, "30");
        click(v, R.id.btnCode);
        StubServer.waitToast(a.getString(R.string.send_successfully));
        type(v, R.id.et_email_code, StubServer.code(u.getString("nickname")));
        type(v, R.id.et_pwd, TRADE_PWD);
        click(v, R.id.btnSubmit);
        // This path confirms through passHumanCheck instead of tapping the dialog button.
        StubServer.passHumanCheck();
        StubServer.waitUntil(a::isFinishing);
        // The newest withdrawal record, at index 0, carries the address chosen from the popup.
        assertEquals(ADDRESS, api(u, "/coin/selectTakeList", "").getJSONObject("attachment").getJSONArray("list").getJSONObject(0).getString("address"));
    }

    /** An amount begun with its decimal point: nothing to receive yet, and no code is sent for it. */
    @Test
    public void amountBegunWithTheDecimalPoint() throws Exception {
        TakeCoinActivity a = withdrawUsdt(user());
        View v = root(a);
        type(v, R.id.et_receive_address, ADDRESS);
        type(v, R.id.et_amount, ".");
        // A lone decimal point is not yet a number, so "--" is shown where the received amount
        // goes.
        assertEquals("--", text(v, R.id.tv_actual));
        click(v, R.id.btnCode);
        assertEquals(a.getString(R.string.num_not_null), ShadowToast.getTextOfLatestToast());
    }

    /** A withdrawal above the balance is refused before the human check. */
    @Test
    public void withdrawalAboveTheBalanceIsRefused() throws Exception {
        JSONObject u = user();
        View v = root(withdrawUsdt(u));
        type(v, R.id.et_receive_address, ADDRESS);
        type(v, R.id.et_amount, "500");
        // A made-up code is enough here, because the amount check refuses the request before any
        // code would be checked.
        type(v, R.id.et_email_code, "123456");
        type(v, R.id.et_pwd, TRADE_PWD);
        click(v, R.id.btnSubmit);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.amount_too_large), ShadowToast.getTextOfLatestToast());
        // No confirmation dialog appears, so the refusal happened before that step.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(100, balance(u, "USDT"), 0);
    }

    /** A scanned QR code fills the address; an address added in the address book is picked from it and from the popup, and deleted. */
    @Test
    public void addressesScannedAddedPickedAndDeleted() throws Exception {
        JSONObject u = user();
        TakeCoinActivity a = withdrawUsdt(u);
        View v = root(a);
        // The permissions are granted before the scan icon is tapped, so the tap starts the
        // capture screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(v, R.id.iv_scan_qrcode);
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scan is not run; its result is handed back under the qrcode_result extra.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qrcode_result", ADDRESS));
        assertEquals(ADDRESS, text(v, R.id.et_receive_address));

        click(v, R.id.iv_add_addr);
        ManageCoinAddressActivity book = next(a, ManageCoinAddressActivity.class);
        click(root(book), R.id.btnSubmit);
        AddTakeCoinActivity add = next(book, AddTakeCoinActivity.class);
        type(root(add), R.id.et_wallet_name, "cold wallet");
        type(root(add), R.id.et_address, ADDRESS);
        click(root(add), R.id.btnCommit);
        StubServer.waitUntil(add::isFinishing);
        // Returns to the address book after the add screen finished, so its list loads again.
        back(book);
        RecyclerView list = root(book).findViewById(R.id.recyclerViewAddress);
        StubServer.waitUntil(() -> list.getAdapter() != null && text(row(list, 0), R.id.item_coin_address_note).equals("cold wallet"));
        row(list, 0).performClick();
        assertTrue(book.isFinishing());
        // Clears the field so that the next check proves the book's result filled it again.
        type(v, R.id.et_receive_address, "");
        // Passes the book's result intent back to the withdrawal screen by hand.
        shadowOf(a).receiveResult(book.getIntent(), Activity.RESULT_OK, shadowOf(book).getResultIntent());
        assertEquals(ADDRESS, text(v, R.id.et_receive_address));

        // A second withdrawal screen with the same extras loads the saved address into its popup.
        TakeCoinActivity again = open(TakeCoinActivity.class, a.getIntent());
        View w = root(again);
        waitText(w, R.id.tv_cash_amount, "100");
        click(w, R.id.tv_select_address);
        row((RecyclerView) window(R.id.recyclerView), 0).performClick();
        assertEquals(ADDRESS, text(w, R.id.tv_select_address));
        click(w, R.id.tv_select_address);
        // The delete control sits inside the popup row; the wait ends once the server lists no
        // addresses for currency 1.
        row((RecyclerView) window(R.id.recyclerView), 0).findViewById(R.id.tv_del).performClick();
        StubServer.waitUntil(() -> api(u, "/coin/selectTakeCoin", "currencyId=1").optJSONObject("attachment").optJSONObject("detail").optJSONArray("addresses").length() == 0);
    }
}
