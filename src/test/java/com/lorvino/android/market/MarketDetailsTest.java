/*
 * Drives the market detail screen in Robolectric against StubServer, with trades set up through
 * Market.cross. The first test checks that the candle chart, the order book, the indicator menu
 * and the coin info tab fill from server data. The second marks a pair as a favourite and checks
 * that Sell opens the trade tab of a running MainActivity on the sell page. The third runs
 * Indicators.compute on thirty rising candles and compares the results with values that can be
 * worked out by hand.
 */
package com.lorvino.android.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.market.view.MarketDetailsActivity;
import com.lorvino.android.chart.KChartBean;
import com.lorvino.android.utils.EventDispatcher;
import com.lorvino.models.assets.MarketModel;
import com.nordaza.klinelib.utils.Indicators;
import com.nordaza.klinelib.utils.Status;
import com.nordaza.klinelib.view.KLineChartView;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarketDetailsTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Fills the same extras a market list row would; the base id is passed as a string, and
     * optional 0 marks the pair as not yet a favourite.
     */
    private Activity open(String coin, String baseId, String base) {
        // as a row of the market list opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketDetailsActivity.class)
                .putExtra("baseCurrencyId", baseId).putExtra("tradeCurrencyId", coin)
                .putExtra("baseCurrencyNameEn", base).putExtra("currencyNameEn", coin).putExtra("optional", 0);
        return Robolectric.buildActivity(MarketDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsKLineIndicatorsDepthAndCoinInfo() throws Exception {
        // Two new users fill one lot of LTC/BTC at 0.002, leaving an ask there and a bid at 0.0018
        // open.
        Market.cross("LTC", "BTC", 0.002);
        Activity screen = open("LTC", "2", "BTC");
        View root = screen.getWindow().getDecorView();
        KLineChartView chart = screen.findViewById(R.id.mKChartView);
        // One filled trade gives exactly one candle, and the price shows with six decimals.
        StubServer.waitUntil(() -> chart.getItemCount() == 1 && StubServer.texts(root).contains("0.002000"));
        // the order book follows the orders placed while the screen is open
        Market.cross("LTC", "BTC", 0.002);
        StubServer.waitUntil(() -> screen.findViewById(R.id.linear_layout_title).isShown());
        assertTrue(StubServer.texts(root).contains("Amount (LTC)"));

        screen.findViewById(R.id.kline_options).performClick();
        PopupWindow indicators = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        indicators.getContentView().findViewById(R.id.text_view_kdj).performClick();
        indicators.getContentView().findViewById(R.id.text_view_boll).performClick();
        // The two menu taps set the sub chart to KDJ and the main chart to BOLL independently.
        assertEquals(Status.IndexStatus.KDJ, chart.getIndexStatus());
        assertEquals(Status.MainStatus.BOLL, chart.getMainStatus());

        screen.findViewById(R.id.rbHour).performClick();
        screen.findViewById(R.id.info).performClick();
        StubServer.waitUntil(() -> StubServer.texts(root).contains("Litecoin (LTC)"));
        // After the info tab opens, the container is hidden while the chart keeps its candles.
        assertTrue(chart.getItemCount() >= 1 && !screen.findViewById(R.id.fl_container).isShown());
    }

    @Test
    public void favouriteToggleAndSellOpensTheTradeTabOnThePair() throws Exception {
        JSONObject me = StubServer.signInNewUser(StubServer.phone());
        EventDispatcher.instance = null; // drops the listeners of earlier tests' screens, which no test destroys
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Activity screen = open("ETH", "1", "USDT");
        screen.findViewById(R.id.llOptional).performClick();
        StubServer.waitToast("Added to favourites");
        // Element 0 of the pushed lists is the favourites list, so the toggled pair must be first
        // in it.
        MarketModel favourites = Market.feed(me.getString("token"), me.getString("uid"))[0];
        assertEquals("ETH", favourites.tradeCoins.get(0).currencyNameEn);
        assertEquals(R.mipmap.option_select, shadowOf(screen.findViewById(R.id.ivOptional).getBackground()).getCreatedFromResId());

        // Sell waits until a price has loaded.
        StubServer.waitUntil(() -> ((TextView) screen.findViewById(R.id.trade_price_text)).length() > 0);
        screen.findViewById(R.id.btnSell).performClick();
        assertTrue(((RadioButton) main.findViewById(R.id.navigation_trade)).isChecked());
        // Fragment 1 of MainActivity is the trade tab.
        View trade = main.getSupportFragmentManager().getFragments().get(1).requireView();
        // the pair's title and its sell page (the trade tab had not been built yet)
        StubServer.waitUntil(() -> StubServer.texts(trade).containsAll(java.util.Arrays.asList("ETH/USDT", "Available 0.0000 ETH")));
        // Page 1 of the trade pager is the sell page.
        assertEquals(1, ((ViewPager) trade.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(screen.isFinishing());
    }

    /**
     * Candle i, for i from 1 to 30, opens at i-1 and closes at i, so every close rises by 1 and
     * equals the candle's high.
     */
    @Test
    public void indicatorsFollowTheirFormulas() {
        List<KChartBean> candles = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            KChartBean k = new KChartBean();
            k.Open = i - 1;
            k.Close = i;
            k.High = i;
            k.Low = i - 1;
            candles.add(k);
        }
        float[][] ma = Indicators.compute(Status.MainStatus.MA, candles);
        // The first MA needs 5 closes: 1 to 5 average 3 at index 4, with NaN before. Closes 21 to
        // 30 average 25.5, and closes 1 to 30 average 15.5.
        assertTrue(Float.isNaN(ma[0][3]) && ma[0][4] == 3 && ma[1][29] == 25.5f && ma[2][29] == 15.5f);
        float[][] boll = Indicators.compute(Status.MainStatus.BOLL, candles);
        // The middle band is the mean of closes 11 to 30, which is 20.5. Twenty consecutive
        // integers have a variance of (400-1)/12 = 33.25, so the upper band sits two deviations
        // above.
        assertEquals(20.5f, boll[0][29], 1e-4);
        assertEquals(20.5f + 2 * (float) Math.sqrt(33.25), boll[1][29], 1e-3);
        // Closes that only rise give an RSI of 100, and a close at the period high gives a WR of
        // 0.
        assertEquals(100f, Indicators.compute(Status.IndexStatus.RSI, candles)[0][29], 1e-4);
        assertEquals(0f, Indicators.compute(Status.IndexStatus.WR, candles)[0][29], 1e-4);
        float[][] kdj = Indicators.compute(Status.IndexStatus.KDJ, candles);
        assertTrue(kdj[0][29] > kdj[1][29] && kdj[0][29] < 100);
        float[][] macd = Indicators.compute(Status.IndexStatus.MACD, candles);
        // With closes rising, the fast average leads the slow one, so DIF is positive and the bar
        // is twice DIF minus DEA.
        assertTrue(macd[0][29] > 0 && macd[2][29] == 2 * (macd[0][29] - macd[1][29]));
    }
}
