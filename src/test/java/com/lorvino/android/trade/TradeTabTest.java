/*
 * One Robolectric test walks the trade tab's header: the default pair, the pair-picker popup, the
 * K-line link, the reaction to a login event and the account menu. It signs in a fresh user
 * through StubServer. Robolectric records popups and launched activities instead of showing them,
 * so the test reads both through its shadows.
 */
package com.lorvino.android.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.market.view.MarketDetailsActivity;
import com.lorvino.android.app.my.view.impl.MyInfoActivity;
import com.lorvino.android.app.transaction.TradeFragment;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.utils.EventDispatcher;
import com.vallavo.common.ui.UserPrefs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TradeTabTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** The USDT market's first pair, the fund-password flag, another pair from the popup (its market tabs), the K-line, Buy/Sell from a market and the account popup. */
    @Test
    public void choosesAPairAndOpensItsEntries() throws Exception {
        StubServer.signInNewUser(StubServer.phone());
        UserPrefs prefs = MyApplication.getInstance().getSettings();
        // The fund-password flag is cleared first. Opening the tab must set it back to true from
        // the server, which the wait below checks.
        prefs.setIsVisibility(false);
        TradeFragment trade = Trader.openTradeTab();
        View root = trade.getView();
        assertTrue(StubServer.texts(root.findViewById(R.id.tabLayout)).containsAll(Arrays.asList("Buy", "Sell", "Open orders", "Order history")));
        StubServer.waitUntil(prefs::isVisibility);

        root.findViewById(R.id.tvTitle).performClick();
        // The pair picker opens as a PopupWindow, read as the application shadow's latest popup.
        View pairs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StubServer.waitUntil(() -> StubServer.row(pairs, "ETH/USDT") != null);
        // The picker's tabs must be exactly Favourites, USDT and BTC, in that order.
        assertEquals(Arrays.asList("Favourites", "USDT", "BTC"), StubServer.texts(pairs.findViewById(R.id.tabLayout)));
        StubServer.row(pairs, "ETH/USDT").performClick();
        assertEquals("ETH/USDT", Trader.text(root, R.id.tvTitle));
        View sell = Trader.tab(trade, "Sell", 1).getView();
        // After the switch, the sell page reports the ETH balance, 0.0000 because this user
        // deposited no ETH.
        StubServer.waitUntil(() -> Trader.text(sell, R.id.tvCanBuy).equals("Available 0.0000 ETH"));

        root.findViewById(R.id.rlKline).performClick();
        // The K-line intent identifies the pair through three extras: tradeCurrencyId 3,
        // baseCurrencyId 1 and currencyNameEn ETH.
        Intent kline = shadowOf(trade.getActivity()).getNextStartedActivity();
        assertEquals(MarketDetailsActivity.class.getName(), kline.getComponent().getClassName());
        assertEquals(Arrays.asList("3", "1", "ETH"), Arrays.asList(kline.getStringExtra("tradeCurrencyId"),
                kline.getStringExtra("baseCurrencyId"), kline.getStringExtra("currencyNameEn")));

        // A login event sent through EventDispatcher must leave the pager on its first page, Buy.
        EventDispatcher.getInstance().notifyLoginListeners(true);
        assertEquals(0, ((ViewPager) root.findViewById(R.id.viewpager)).getCurrentItem());

        root.findViewById(R.id.ivMenu).performClick();
        // The account row in the menu popup opens MyInfoActivity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llAccount).performClick();
        assertEquals(MyInfoActivity.class.getName(), shadowOf(trade.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
