/*
 * Robolectric tests that drive MainActivity's trade tab against StubServer, then check the app's
 * screens and ask the server directly through StubServer.call what was recorded. Each test creates
 * its own users with Trader.verified, each funded with 1000 USDT and 10 BTC. verified(true) also
 * signs that user into the app. verified(false) only registers a counterparty, which trades over
 * the REST API through Trader.order. Checks that depend on a server reply poll with
 * StubServer.waitUntil rather than asserting at once.
 */
package com.lorvino.android.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lorvino.android.LoginFirstActivity;
import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.transaction.EntrustDetailActivity;
import com.lorvino.android.app.transaction.TradeFragment;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.utils.TradeAuthUtils;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** A limit buy placed in the app rests in open orders, fills against a second user's sell (its price shows as the last) and shows as filled in history. */
    @Test
    public void limitBuyRestsFillsAndShowsInHistory() throws Exception {
        Trader.verified(true);
        TradeFragment trade = Trader.openTradeTab();
        View buy = Trader.page(trade, 0).getView();
        // The form is filled only after the signed-in user's 1000 USDT balance has reached the buy
        // page.
        StubServer.waitUntil(() -> Trader.text(buy, R.id.tvCanBuy).equals("Available 1000.00 USDT"));

        Trader.type(buy, R.id.etPrice, "100");
        Trader.type(buy, R.id.etNumber, "2");
        buy.findViewById(R.id.btnSubmit).performClick();
        Trader.confirmPassword(Trader.PWD);
        StubServer.waitToast("Success");
        // The resting order holds 100 × 2 = 200 USDT, so the available balance falls from 1000.00
        // to 800.00.
        StubServer.waitUntil(() -> Trader.text(buy, R.id.tvCanBuy).equals("Available 800.00 USDT"));

        View open = Trader.tab(trade, "Open orders", 2).getView();
        StubServer.waitUntil(() -> StubServer.row(open, "100.00") != null);
        // The open-orders row is found by its 100.00 price cell and must also show BTC, the Open
        // status and the amount 2.0000.
        assertTrue(StubServer.texts(StubServer.row(open, "100.00")).containsAll(java.util.Arrays.asList("BTC", "Open", "2.0000")));

        // The counterparty places side 2 (a sell) of 2 at 100, which matches the resting buy in
        // full. The buy page's last price then reads 100.00.
        Trader.order(Trader.verified(false), 2, 100, 2);
        StubServer.waitUntil(() -> Trader.text(buy, R.id.tvNowPrice).equals("100.00"));
        View history = Trader.tab(trade, "Order history", 3).getView();
        StubServer.waitUntil(() -> StubServer.row(history, "Filled") != null);
        View row = StubServer.row(history, "Filled");
        // The filled row shows price 100.00, amount 2.0000 and total 100 × 2 = 200.00. The row's
        // own texts are the failure message, so a mismatch prints what was shown.
        assertTrue(StubServer.texts(row).toString(), StubServer.texts(row).containsAll(java.util.Arrays.asList("100.00", "2.0000", "200.00")));

        row.performClick();
        // Robolectric only records the launch, so the recorded detail intent is built into a real
        // EntrustDetailActivity.
        Intent detail = shadowOf(trade.getActivity()).getNextStartedActivity();
        EntrustDetailActivity screen = Robolectric.buildActivity(EntrustDetailActivity.class, detail).setup().get();
        String orderNo = Trader.text(screen.getWindow().getDecorView(), R.id.tv_order_no);
        assertEquals("2.0000 BTC", Trader.text(screen.getWindow().getDecorView(), R.id.tv_deal_number));
        screen.findViewById(R.id.tv_order_no).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(orderNo, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A market sell hides the price and fills against the best bid. */
    @Test
    public void marketSellFillsAgainstTheBid() throws Exception {
        // The counterparty's buy of 1 at 90 is placed before the signed-in user exists, so a bid
        // is waiting when the market sell arrives.
        Trader.order(Trader.verified(false), 1, 90, 1);
        JSONObject me = Trader.verified(true);
        TradeFragment trade = Trader.openTradeTab();
        View sell = Trader.tab(trade, "Sell", 1).getView();
        StubServer.waitUntil(() -> Trader.text(sell, R.id.tvCanBuy).equals("Available 10.0000 BTC"));

        // tvMode switches the sell form to market mode, which the hidden price field confirms.
        sell.findViewById(R.id.tvMode).performClick();
        assertEquals(View.GONE, sell.findViewById(R.id.etPrice).getVisibility());
        Trader.type(sell, R.id.etNumber, "1");
        sell.findViewById(R.id.btnSubmit).performClick();
        Trader.confirmPassword(Trader.PWD);
        StubServer.waitUntil(() -> Trader.text(sell, R.id.tvCanBuy).equals("Available 9.0000 BTC"));
        // The first order the server lists for this user with status=2 must have dealt exactly 1.0
        // (delta 0), so the sell filled in full.
        JSONObject order = new JSONObject(StubServer.call("/trade-portal/order/userOrderList", "token=" + me.getString("token")
                + "&status=2")).getJSONObject("attachment").getJSONArray("orders").getJSONObject(0);
        assertEquals(1.0, order.getDouble("dealAmount"), 0);
    }

    /** The gates in turn: log in first, verify the identity, then the server refuses an amount above the balance. */
    @Test
    public void refusesWithoutLoginIdentityOrBalance() throws Exception {
        // With the stored user info cleared, the buy page shows the login prompt in place of a
        // balance, and submit opens LoginFirstActivity.
        TradeAuthUtils.resetUserInfo();
        TradeFragment trade = Trader.openTradeTab();
        View buy = Trader.page(trade, 0).getView();
        assertEquals("Please log in first", Trader.text(buy, R.id.tvCanBuy));
        buy.findViewById(R.id.btnSubmit).performClick();
        assertEquals(LoginFirstActivity.class.getName(), shadowOf(trade.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // Forcing the stored identity level to 0 makes submit show the identity dialog instead of
        // the password prompt.
        JSONObject me = Trader.verified(true);
        MyApplication.getInstance().getSettings().setAuthSenior(0);
        buy.findViewById(R.id.btnSubmit).performClick();
        Dialog kyc = ShadowDialog.getLatestDialog();
        assertEquals("Please complete identity verification first", Trader.text(kyc.getWindow().getDecorView(), R.id.tvTitle));

        // the review passed on the server: back on the home screen (its tabs rebuilt for the login), the level is read again
        MainActivity main = (MainActivity) trade.getActivity();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        StubServer.waitUntil(() -> MyApplication.getInstance().getSettings().getAuthSenior() == 2);
        // The buy page is looked up again because the tab was rebuilt, and the earlier view
        // belongs to the old page.
        buy = Trader.page(Trader.tradeTab(main), 0).getView();
        Trader.type(buy, R.id.etPrice, "100");
        // 20 at 100 costs 2000 USDT, twice the 1000 deposited.
        Trader.type(buy, R.id.etNumber, "20");
        buy.findViewById(R.id.btnSubmit).performClick();
        Trader.confirmPassword(Trader.PWD);
        StubServer.waitToast("Insufficient balance");
        // An empty showOrderList confirms the refused order was never recorded.
        assertEquals(0, new JSONObject(StubServer.call("/trade-portal/user/showOrderList", "token=" + me.getString("token")))
                .getJSONObject("attachment").getJSONArray("items").length());
    }
}
