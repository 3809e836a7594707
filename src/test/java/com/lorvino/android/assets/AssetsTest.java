/*
 * The tests sign in a fresh user with the Assets helpers, give it coins through stub deposits,
 * open the assets tab and then read its views as the server's answers fill them. One test checks
 * the totals, the currency switch and the fiat account pager. The other opens the per-coin list
 * and checks search, hide-zero and the deposit button.
 */
package com.lorvino.android.assets;

import static com.lorvino.android.assets.Assets.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.assets.view.CoinTotalAssetsActivity;
import com.lorvino.android.app.my.view.impl.RechargeActivity;
import com.lorvino.android.app.otc.model.CoinCategory;
import com.lorvino.android.base.MyApplication;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** F1 and F2: the assets tab and the per-coin list. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
    /**
     * Runs once before the class, so the stub server answers every helper call in both tests.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** The spot total in the chosen fiat and in USDT, the fiat account and its buy and sell tabs. */
    @Test
    public void overviewShowsSpotTotalsAndFiatAccount() {
        // the currency the user picked in the settings (CurrencyActivity stores it so)
        CoinCategory.setCurrencyFromJson("CNY");
        // Gives the new user a BTC balance, so the totals have a value to show.
        StubServer.deposit(user(), "BTC", "0.001");
        View v = assetsTab().getView();
        // The label fills only when the server's answer arrives, so the test polls for the
        // expected text and does not read it at once.
        waitText(v, R.id.tvBtcEqualValue, "¥426.00");
        waitText(v, R.id.tvTotal, "USDT");
        assertTrue(text(v, R.id.tvTotalTitle).contains("CNY"));
        // A click on rlSwitch changes the shown unit, and the BTC equivalent is then expected in
        // dollars.
        click(v, R.id.rlSwitch);
        assertEquals("$60.00", text(v, R.id.tvBtcEqualValue));
        ViewPager pager = v.findViewById(R.id.viewPager);
        // The fiat account has two pages, with Sell second.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Sell", pager.getAdapter().getPageTitle(1));
    }

    /** The list of coins with search and hide-zero; a row's deposit button opens the deposit of that coin. */
    @Test
    public void coinListSearchesHidesZeroAndOpensDeposit() {
        JSONObject u = user();
        // ETH is the only coin with a non-zero balance, which the hide-zero check below relies on.
        StubServer.deposit(u, "ETH", "2");
        Fragment tab = assetsTab();
        click(tab.getView(), R.id.tvCoinAssets);
        CoinTotalAssetsActivity list = next(tab.getActivity(), CoinTotalAssetsActivity.class);
        View v = root(list);
        RecyclerView rows = v.findViewById(R.id.recyclerView);
        // The list loads from the server, so the test waits until all five coins are in it.
        StubServer.waitUntil(() -> rows.getAdapter().getItemCount() == 5);
        // Filtering is asserted straight after typing with no wait, so it must happen on the text
        // change alone.
        type(v, R.id.etCoinName, "ET");
        assertEquals(1, rows.getAdapter().getItemCount());
        // The search is cleared first, so the next count reflects only the hide-zero filter.
        type(v, R.id.etCoinName, "");
        ((CheckBox) v.findViewById(R.id.tvHideAsset)).setChecked(true);
        // Only ETH has a balance, so one row is left.
        assertEquals(1, rows.getAdapter().getItemCount());
        // Checking the box also stores the choice in the settings.
        assertTrue(MyApplication.getInstance().getSettings().isHideZero());
        ((CheckBox) v.findViewById(R.id.tvHideAsset)).setChecked(false);
        row(rows, 2).findViewById(R.id.tvRecharge).performClick();
        Intent deposit = shadowOf(list).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), deposit.getComponent().getClassName());
        assertEquals("ETH", deposit.getStringExtra("coinName"));
        // The default of 0 makes a missing coinId extra fail the check.
        assertEquals(3, deposit.getIntExtra("coinId", 0));
    }
}
