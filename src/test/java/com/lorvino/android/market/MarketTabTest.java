/*
 * Drives the market tab of MainActivity on Robolectric against StubServer. A signed-in user's
 * favourite pair appears after a fill, takes a price-alert threshold, updates on a later fill and
 * opens the pair's details. The tab's banner, latest notice and search entry each open their own
 * screen. Lists, banner images and socket pushes arrive asynchronously, so the tests poll with
 * StubServer.waitUntil and find rows by their visible text.
 */
package com.lorvino.android.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.assets.view.NoticeActivity;
import com.lorvino.android.app.market.view.MarketDetailsActivity;
import com.lorvino.android.app.market.view.SearchCoinActivity;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.share.webview.ShareWebViewActivity;
import com.youth.banner.Banner;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarketTabTest {
    /**
     * Starts the server once for the class, before either test signs in or opens an activity.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void listsPairsPerMarketAndFavouritesLive() throws Exception {
        // The returned JSON carries the token that the favourite call below sends.
        JSONObject me = StubServer.signInNewUser(StubServer.phone());
        Activity main = Robolectric.setupActivity(MainActivity.class);
        View root = main.getWindow().getDecorView();
        // the favourites page starts empty; its first pair (pushed with the next fill) rebuilds it as a favourites page
        StubServer.waitUntil(() -> StubServer.texts(root).contains(main.getString(R.string.optional)));
        // Adds XRP on base currency id 1 to the user's favourites through the HTTP API rather than
        // the UI; the same id 1 comes back as the baseCurrencyId extra at the end.
        StubServer.call("/trade-portal/optional/optional", "token=" + me.getString("token") + "&baseCurrencyId=1&tradeCurrencyId=XRP");
        Market.cross("XRP", "USDT", 0.5);
        StubServer.waitUntil(() -> StubServer.row(root, "XRP / USDT") != null);
        List<String> favourite = StubServer.texts(StubServer.row(root, "XRP / USDT"));
        // One fill at 0.5 gives price 0.50, change +0.0%, volume 1.0000 XRP and estimate ≈$0.500;
        // containsAll ignores order and any other texts in the row.
        assertTrue(favourite.toString(), favourite.containsAll(java.util.Arrays.asList("0.50", "+0.0%", "1.0000 XRP", "≈$0.500")));

        // the favourites page picks the price-alert threshold
        View page = (View) StubServer.row(root, "XRP / USDT").getParent().getParent();
        page.findViewById(R.id.tv_select_notice_rate).performClick();
        // The threshold list opens in a popup window, so it is reached through the application's
        // latest popup rather than the activity's view tree.
        ListView rates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.coin_category_list);
        // Position 1 is the 10% entry, as both assertions below check: the click relabels the
        // selector and leaves 10 in the app settings.
        rates.performItemClick(null, 1, 1);
        assertEquals("10%", ((TextView) page.findViewById(R.id.tv_select_notice_rate)).getText().toString());
        assertEquals(10, MyApplication.getInstance().getSettings().getNoticeRate());

        // a new fill (of the ask left open) reaches the list over the socket
        Market.cross("XRP", "USDT", 0.6);
        // The second fill at 0.6 must raise the row's volume from 1.0000 to 2.0000 XRP, showing
        // the row updates from the socket without reopening the tab.
        StubServer.waitUntil(() -> StubServer.texts(StubServer.row(root, "XRP / USDT")).contains("2.0000 XRP"));

        StubServer.row(root, "XRP / USDT").performClick();
        // getNextStartedActivity removes the intent it returns, so later checks see only intents
        // started afterwards.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(MarketDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("XRP", details.getStringExtra("tradeCurrencyId"));
        assertEquals("1", details.getStringExtra("baseCurrencyId"));
        // The optional extra must be 1 for this favourite pair; the default 0 would show up if the
        // extra were missing.
        assertEquals(1, details.getIntExtra("optional", 0));
    }

    @Test
    public void showsBannersAndTheLatestNoticeAndOpensSearchAndNotices() {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        View root = main.getWindow().getDecorView();
        // Waits for the latest notice's title to appear in the tab before touching the banner.
        StubServer.waitUntil(() -> StubServer.texts(root).contains("Maintenance notice"));
        Banner banner = root.findViewById(R.id.banner);
        // The banner's first child is its ViewPager; the adapter is null-checked before counting,
        // and a count of 2 matches the two banners expected.
        StubServer.waitUntil(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null
                && ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 2);
        ImageView first = (ImageView) ((ViewPager) banner.getChildAt(0)).getChildAt(0);
        StubServer.waitUntil(() -> first.getDrawable() instanceof TransitionDrawable); // the loaded image fades in over the placeholder
        first.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareWebViewActivity.class.getName(), page.getComponent().getClassName());
        // start() is called again for its return value, the server's base address, to which the
        // banner page's path is appended.
        assertEquals(StubServer.start() + "/h5/index.html", page.getStringExtra("url"));

        // Each click is followed at once by reading the next started intent, so the notice and
        // search screens are checked in the order they were opened.
        root.findViewById(R.id.rl_notice).performClick();
        assertEquals(NoticeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.llSearch).performClick();
        assertEquals(SearchCoinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
