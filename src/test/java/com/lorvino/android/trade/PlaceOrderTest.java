package com.lorvino.android.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.transaction.TradeFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** A limit buy with the trade password: the server holds it open and the available USDT drops. */
    @Test
    public void placesALimitBuy() throws Exception {
        JSONObject me = Trader.verified(true);
        TradeFragment trade = Trader.openTradeTab();
        View buy = Trader.page(trade, 0).getView();
        StubServer.waitUntil(() -> Trader.text(buy, R.id.tvCanBuy).equals("Available 1000.00 USDT"));

        Trader.type(buy, R.id.etPrice, "100");
        Trader.type(buy, R.id.etNumber, "2");
        buy.findViewById(R.id.btnSubmit).performClick();
        Trader.confirmPassword(Trader.PWD);
        StubServer.waitUntil(() -> "Order placed".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.waitUntil(() -> Trader.text(buy, R.id.tvCanBuy).equals("Available 800.00 USDT"));

        JSONArray open = new JSONObject(StubServer.call("/trade-portal/user/showOrderList", "token=" + me.getString("token")
                + "&baseCurrencyId=1&currencyId=2")).getJSONObject("attachment").getJSONArray("items");
        assertEquals(1, open.length());
        assertEquals(100.0, open.getJSONObject(0).getDouble("price"), 0);
        assertEquals(2.0, open.getJSONObject(0).getDouble("amount"), 0);
        assertEquals(1, open.getJSONObject(0).getInt("side"));
    }
}
