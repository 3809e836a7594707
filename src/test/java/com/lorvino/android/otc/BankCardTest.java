/*
 * Walks the bank-card screens: the card manager is reached through the Me tab of MainActivity, and
 * the add form through its add item. Results are checked both on screen and against the server's
 * card list. A user without identity gets only a toast. A verified user adds a card with the
 * pickers and typed fields, then deletes it through the confirm dialog. An empty card number
 * leaves the server list empty.
 */
package com.lorvino.android.otc;

import static com.lorvino.android.assets.Assets.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.otc.view.impl.AddBankCardActivity;
import com.lorvino.android.app.otc.view.impl.BankCardManagerActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** G3 and G4: the bank cards, reached from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Checking the Me radio button switches MainActivity to that tab; idle lets the tab's views
     * attach before rlAddBank is clicked.
     */
    private static BankCardManagerActivity cardsFromMeTab() {
        MainActivity main = open(MainActivity.class, new Intent());
        ((RadioButton) main.findViewById(R.id.navigation_user)).setChecked(true);
        idle();
        click(root(main), R.id.rlAddBank);
        return next(main, BankCardManagerActivity.class);
    }

    private static JSONArray cards(JSONObject u) throws Exception {
        return api(u, "/otc/cardList", "").getJSONArray("cards");
    }

    /** Fills the mainland card form: the bank from the wheel, the region from the picker. */
    private static void fill(AddBankCardActivity add, String cardNo) {
        View v = root(add);
        type(v, R.id.etRealName, "Li Lei");
        click(v, R.id.tvSelectBank);
        // Pressing OK on the newest window accepts the wheel's default bank, which the test below
        // expects to see in tvSelectBank.
        StubServer.find(newestWindow(), add.getString(android.R.string.ok)).performClick();
        click(v, R.id.tvBankAddress);
        // The region picker is accepted the same way, keeping its default province, city and
        // district.
        StubServer.find(newestWindow(), add.getString(android.R.string.ok)).performClick();
        type(v, R.id.etBranchBankName, "Dongcheng");
        type(v, R.id.etBankCard, cardNo);
        type(v, R.id.etConfirmCard, cardNo);
        type(v, R.id.etPhone, "13800000000");
    }

    /** Without identity verification, adding a card only asks for it. */
    @Test
    public void addingACardNeedsIdentity() throws Exception {
        user();
        BankCardManagerActivity cards = cardsFromMeTab();
        // The click is retried until the KYC toast shows, since the screen may not know the
        // identity level on the first tap.
        StubServer.waitUntil(() -> {
            click(root(cards), R.id.itemAddBank);
            return cards.getString(R.string.please_get_the_level_of_KYC).equals(ShadowToast.getTextOfLatestToast());
        });
        // No activity may be queued: a user without identity stays on the card list.
        assertEquals(null, shadowOf(cards).getNextStartedActivity());
    }

    /** A card added with the bank and region pickers and a typed branch is listed (its number masked, its region and branch shown), and deleted. */
    @Test
    public void cardIsAddedListedAndDeleted() throws Exception {
        JSONObject u = OtcTradeTest.verifiedUser();
        BankCardManagerActivity cards = cardsFromMeTab();
        StubServer.waitUntil(() -> {
            click(root(cards), R.id.itemAddBank);
            // peekNextStartedActivity leaves the intent queued so that next can take it below.
            return shadowOf(cards).peekNextStartedActivity() != null;
        });
        AddBankCardActivity add = next(cards, AddBankCardActivity.class);
        fill(add, "6217000011112222");
        assertEquals("中国邮政储蓄银行", text(root(add), R.id.tvSelectBank));
        assertEquals("北京市 北京市 东城区", text(root(add), R.id.tvBankAddress));
        click(root(add), R.id.btnSubmit);
        StubServer.waitUntil(add::isFinishing);
        // The server stores the region text with the branch appended and no separator between
        // them.
        assertEquals("北京市 北京市 东城区Dongcheng", cards(u).getJSONObject(0).getString("bankAddress"));

        back(cards);
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        // Waiting on both the count and the bank name keeps the check from passing on a row bound
        // before the list refreshed.
        StubServer.waitUntil(() -> list.getAdapter().getItemCount() == 1 && text(row(list, 0), R.id.tvBankName).equals("中国邮政储蓄银行"));
        // Only the last four digits of 6217000011112222 stay readable.
        assertEquals("**** **** **** 2222", text(row(list, 0), R.id.tvBankCardNumber));
        assertEquals("北京市 北京市 东城区Dongcheng", text(row(list, 0), R.id.tvBankAddress));
        // The add item is hidden once a card is listed.
        assertEquals(View.GONE, cards.findViewById(R.id.itemAddBank).getVisibility());
        row(list, 0).findViewById(R.id.tvDel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle runs the delete started by the dialog's positive button before the list is polled.
        idle();
        StubServer.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, cards(u).length());
    }

    /** An empty card number is refused before anything is sent. */
    @Test
    public void emptyCardNumberIsRefused() throws Exception {
        JSONObject u = OtcTradeTest.verifiedUser();
        AddBankCardActivity add = open(AddBankCardActivity.class, new Intent());
        fill(add, "");
        click(root(add), R.id.btnSubmit);
        // The refusal shows at once, so the latest toast is read without waiting.
        assertEquals(add.getString(R.string.input_bank_card), ShadowToast.getTextOfLatestToast());
        assertEquals(0, cards(u).length());
    }
}
