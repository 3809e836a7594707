/*
 * Checks what SelectedCoinsActivity reports when a trading pair is picked. The picked values are
 * caught by an OrderCreateListener registered on EventDispatcher only while the clicks run. Both
 * tests open the screen for ETH on USDT and compare the six values the listener receives.
 */
package com.lorvino.android.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.market.view.SelectedCoinsActivity;
import com.lorvino.android.callback.OrderCreateListener;
import com.lorvino.android.utils.EventDispatcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectedCoinsTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void picksAPairOfAnotherBaseMarket() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectedCoinsActivity.class)
                .putExtra("currencyNameEn", "ETH").putExtra("baseCurrencyNameEn", "USDT");
        Activity screen = Robolectric.buildActivity(SelectedCoinsActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // The title pair is built from the two intent extras, so it is there before any market
        // list loads.
        assertTrue(StubServer.texts(root).contains("ETH/USDT"));
        StubServer.waitUntil(() -> StubServer.row(root, "BTCMarket") != null);

        List<Object> picked = picked(() -> {
            StubServer.row(root, "BTCMarket").performClick();
            StubServer.waitUntil(() -> StubServer.row(root, "ETH/BTC") != null);
            StubServer.row(root, "ETH/BTC").performClick();
        });
        // ETH/BTC is reported as id 3, trade coin ETH, base BTC, market 2, price scale 6 and
        // volume scale 4; the screen then finishes.
        assertEquals(Arrays.asList(3, "ETH", "BTC", 2, 6, 4), picked);
        assertTrue(screen.isFinishing());
    }

    /** A pair of the market shown first is picked with that market's price and amount decimals. */
    @Test
    public void picksAPairOfTheFirstMarketWithItsScales() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectedCoinsActivity.class)
                .putExtra("currencyNameEn", "ETH").putExtra("baseCurrencyNameEn", "USDT");
        Activity screen = Robolectric.buildActivity(SelectedCoinsActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        StubServer.waitUntil(() -> StubServer.row(root, "BTC/USDT") != null);

        List<Object> picked = picked(() -> StubServer.row(root, "BTC/USDT").performClick());
        // BTC/USDT of the first market gives id 2, market 1, price scale 2 and the same volume
        // scale 4.
        assertEquals(Arrays.asList(2, "BTC", "USDT", 1, 2, 4), picked);
    }

    /** What the screen hands the trade tab (the pair, its market and scales) while the clicks run. */
    private static List<Object> picked(Runnable clicks) {
        List<Object> picked = new ArrayList<>();
        // Adds the six arguments in call order, so expected lists read id, trade coin, base coin,
        // market id, price scale, volume scale; a second callback would append six more and fail
        // the equality.
        OrderCreateListener trade = (id, name, base, marketId, priceScale, volumeScale) ->
                picked.addAll(Arrays.asList(id, name, base, marketId, priceScale, volumeScale));
        EventDispatcher.getInstance().addOrderListener(trade);
        clicks.run();
        // Removes the listener after the clicks, so later tests sharing the EventDispatcher
        // singleton do not keep feeding this list.
        EventDispatcher.getInstance().removeOrderListener(trade);
        return picked;
    }
}
