/*
 * Robolectric tests of order lists on the trade tab and of the order management screen, run
 * against the StubServer with orders placed through Trader. Each test creates a verified user,
 * places orders, opens a trade tab or screen, waits on rows found by their text, then cancels or
 * filters and waits for the list to change. Cancels go through Trader.confirmPassword; pick, date
 * and the drawer loop drive popups, date pickers and the drawer, which need explicit looper steps
 * under Robolectric. list asks the server for a user's orders directly, to check state the screen
 * does not show.
 */
package com.lorvino.android.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.transaction.EntrustedManageActivity;
import com.lorvino.android.app.transaction.TradeFragment;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;


@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** Open orders of the pair; a cancel asks for the trade password and a wrong one is refused. */
    @Test
    public void cancelsAnOpenOrderWithTheTradePassword() throws Exception {
        JSONObject me = Trader.verified(true);
        // Two buys at 50 and 60, so one can be cancelled while the other must stay.
        Trader.order(me, 1, 50, 1);
        Trader.order(me, 1, 60, 1);
        TradeFragment trade = Trader.openTradeTab();
        // In these calls Open orders is at tab position 2 and Order history at 3.
        View open = Trader.tab(trade, "Open orders", 2).getView();
        // Rows are found by their price text, which the list shows with two decimals.
        StubServer.waitUntil(() -> StubServer.row(open, "50.00") != null && StubServer.row(open, "60.00") != null);

        StubServer.row(open, "50.00").findViewById(R.id.tvCancel).performClick();
        // 000000 must be refused, leaving the row in place for the second attempt.
        Trader.confirmPassword("000000");
        StubServer.waitToast("Wrong trade password");
        StubServer.row(open, "50.00").findViewById(R.id.tvCancel).performClick();
        Trader.confirmPassword(Trader.PWD);
        // The 50 row disappearing shows the second cancel went through; the 60 row must remain.
        StubServer.waitUntil(() -> StubServer.row(open, "50.00") == null);
        assertTrue(StubServer.row(open, "60.00") != null);
        // The server must list exactly one order for status=4 after the single cancel.
        assertEquals(1, list(me, "status=4").length());
    }

    /** History: paging, the side and time filters, a cancel, and the status filter. */
    @Test
    public void filtersPagesAndCancelsInHistory() throws Exception {
        View history = pagedHistory();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        list.scrollToPosition(rows.getItemCount() - 1);
        StubServer.waitUntil(() -> rows.getItemCount() == 12);

        history.findViewById(R.id.tvType).performClick();
        // Sell leaves only the order at 1000, so the data shrinks to one row.
        pick("Sell");
        StubServer.waitUntil(() -> rows.getData().size() == 1 && StubServer.row(history, "1000.00") != null);
        assertEquals("Sell", Trader.text(history, R.id.tvType));

        StubServer.row(history, "1000.00").findViewById(R.id.tvCancel).performClick();
        Trader.confirmPassword(Trader.PWD);
        // After the cancel the same row reads Cancelled and its cancel button is gone.
        StubServer.waitUntil(() -> StubServer.row(history, "Cancelled") != null);
        assertEquals(View.GONE, StubServer.row(history, "Cancelled").findViewById(R.id.tvCancel).getVisibility());

        history.findViewById(R.id.tvStatus).performClick();
        // Filters add up: with Sell still set and its only order cancelled, Open leaves nothing.
        pick("Open");
        StubServer.waitUntil(() -> rows.getData().isEmpty());

        history.findViewById(R.id.tvStartTime).performClick();
        View dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Months are zero-based as in DatePicker, so 0 is the first month; both days lie long
        // before the orders placed now, so the list ends empty.
        date(dates, R.id.tv_start_time, 2020, 0, 1);
        date(dates, R.id.tv_end_time, 2020, 0, 2);
        dates.findViewById(R.id.tv_commit).performClick();
        StubServer.waitUntil(() -> StubServer.find(history, "No records") != null);
    }

    /** The end-time header opens the date filter: an end date before the start leaves no orders. */
    @Test
    public void endTimeHeaderFiltersByThePickedEndDate() throws Exception {
        Trader.order(Trader.verified(true), 1, 50, 1);
        View history = Trader.tab(Trader.openTradeTab(), "Order history", 3).getView();
        StubServer.waitUntil(() -> StubServer.row(history, "50.00") != null);
        history.findViewById(R.id.tvEndTime).performClick();
        View dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Only the end is set, earlier than the order's creation, so no order is left.
        date(dates, R.id.tv_end_time, 2020, 0, 2);
        dates.findViewById(R.id.tv_commit).performClick();
        StubServer.waitUntil(() -> StubServer.find(history, "No records") != null);
    }

    /** A side filter picked after a later page has loaded shows the first page of that side. */
    @Test
    public void aSideFilterAfterPagingShowsItsFirstPage() throws Exception {
        View history = pagedHistory();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();

        // pagedHistory leaves page two loaded; the Buy filter must start from the first page again
        // rather than keep the loaded pages.
        history.findViewById(R.id.tvType).performClick();
        pick("Buy");
        StubServer.waitUntil(() -> rows.getData().size() == 11); // the eleven buys, from the first page on
    }

    /** Eleven buys and a sell of one user, in the order history with its second page loaded by scrolling. */
    private static View pagedHistory() throws Exception {
        JSONObject me = Trader.verified(true);
        // Prices 1 to 11 give eleven buys, more than the first page of 10; the sell at 1000 is the
        // twelfth order.
        for (int i = 1; i <= 11; i++) Trader.order(me, 1, i, 1);
        Trader.order(me, 2, 1000, 1);
        View history = Trader.tab(Trader.openTradeTab(), "Order history", 3).getView();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds 10 rows; scrolling to the last one makes the list fetch the second,
        // for 12 in all.
        StubServer.waitUntil(() -> rows.getData().size() == 10);
        list.scrollToPosition(rows.getItemCount() - 1);
        StubServer.waitUntil(() -> rows.getData().size() == 12);
        return history;
    }

    /** Order management over all pairs: opened from the trade tab, the drawer picks another pair and side, cancel refreshes. */
    @Test
    public void managesOrdersOfAllPairs() throws Exception {
        JSONObject me = Trader.verified(true);
        Trader.order(me, 1, 70, 1);
        // A second buy placed straight through the server's order endpoint; it is the order that
        // later shows as Buy(ETH/USDT), and the trade password goes through
        // HashUtil.md5SaltedWithSuffix with the uid.
        StubServer.call("/trade-portal/order/order", "token=" + me.getString("token") + "&buyOrSell=1&currencyId=3&baseCurrencyId=1&price=10&num=1&type=1&fdPassword="
                + com.lorvino.datasource.HashUtil.md5SaltedWithSuffix(Trader.PWD, me.getString("uid")));
        TradeFragment trade = Trader.openTradeTab();
        trade.getView().findViewById(R.id.tvRecord).performClick();
        // Robolectric does not launch started activities, so the intent from tvRecord is built
        // here into a controlled activity.
        Intent intent = shadowOf(trade.getActivity()).getNextStartedActivity();
        EntrustedManageActivity manage = Robolectric.buildActivity(EntrustedManageActivity.class, intent).setup().get();
        View root = manage.getWindow().getDecorView();
        StubServer.waitUntil(() -> StubServer.row(root, "Buy(BTC/USDT)") != null);
        // The price text ties the BTC row to the order at 70.
        assertTrue(StubServer.texts(StubServer.row(root, "Buy(BTC/USDT)")).contains("Price 70.00"));

        root.findViewById(R.id.iv_title_right).performClick();
        DrawerLayout drawer = root.findViewById(R.id.drawerLayout);
        StubServer.waitUntil(() -> { // Robolectric draws no frames: step the drawer's slide as frames would
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.END);
        });
        View panel = root.findViewById(R.id.drawer_right);
        // Waits until the coin row has a click listener, which is attached some time after the
        // drawer opens.
        StubServer.waitUntil(() -> panel.findViewById(R.id.rl_coins_select).hasOnClickListeners());
        panel.findViewById(R.id.rl_coins_select).performClick();
        StubServer.waitUntil(() -> StubServer.row(panel, "ETH") != null);
        StubServer.row(panel, "ETH").performClick();
        panel.findViewById(R.id.rl_type).performClick();
        panel.findViewById(R.id.rb_type_buy).performClick();
        // Submit applies ETH and Buy: the ETH buy must appear and the BTC buy leave the list.
        panel.findViewById(R.id.btnSubmit).performClick();
        StubServer.waitUntil(() -> StubServer.row(root, "Buy(ETH/USDT)") != null);
        assertNull(StubServer.row(root, "Buy(BTC/USDT)"));

        StubServer.row(root, "Buy(ETH/USDT)").findViewById(R.id.btnCancel).performClick();
        Trader.confirmPassword(Trader.PWD);
        StubServer.waitUntil(() -> StubServer.row(root, "Cancelled") != null);
        assertEquals("Cancelled", Trader.text(StubServer.row(root, "Buy(ETH/USDT)"), R.id.tv_status));
    }

    private static org.json.JSONArray list(JSONObject user, String filter) throws Exception {
        // Takes attachment.orders from the reply; a reply without them throws JSONException and
        // fails the caller.
        return new JSONObject(StubServer.call("/trade-portal/order/userOrderList", "token=" + user.getString("token") + "&" + filter))
                .getJSONObject("attachment").getJSONArray("orders");
    }

    /** Picks the row reading text in the open TypePopWindow. */
    private static void pick(String text) {
        // The application's latest popup is the one the header click just opened.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StubServer.waitUntil(() -> StubServer.row(popup, text) != null);
        StubServer.row(popup, text).performClick();
    }

    private static void date(View popup, int field, int year, int month, int day) {
        popup.findViewById(field).performClick();
        // The field click shows a DatePickerDialog, now the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the button's click reaches the dialog's listener through the looper
    }
}
