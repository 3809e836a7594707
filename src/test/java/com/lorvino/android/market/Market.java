package com.lorvino.android.market;

import com.google.gson.Gson;
import com.lorvino.android.StubServer;
import com.lorvino.datasource.SocketManager;
import com.lorvino.models.assets.MarketModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

import io.socket.emitter.Emitter;

/** Market data on the stand-in server. */
final class Market {
    /** Two funded users fill one lot of coin/base at price; an ask at price and a bid under it stay open. */
    static void cross(String coin, String base, double price) throws JSONException {
        JSONObject seller = StubServer.signInNewUser(StubServer.phone()), buyer = StubServer.signInNewUser(StubServer.phone());
        StubServer.deposit(seller, coin, "10");
        StubServer.deposit(buyer, base, "" + price * 10);
        order(seller, 2, coin, base, price, 2);
        order(buyer, 1, coin, base, price, 1);
        order(buyer, 1, coin, base, price * 0.9, 1);
    }

    static void order(JSONObject user, int side, String coin, String base, double price, double num) throws JSONException {
        String reply = StubServer.call("/trade-portal/order/order", "token=" + user.getString("token") + "&buyOrSell=" + side
                + "&currencyId=" + coin + "&baseCurrencyId=" + base + "&price=" + price + "&num=" + num + "&type=1");
        if (new JSONObject(reply).getInt("status") != 200) throw new IllegalStateException(reply);
    }

    /** The market lists the server pushes on "loginAfter" for this session (favourites first). */
    static MarketModel[] feed(String token, String uid) throws JSONException {
        AtomicReference<Object> got = new AtomicReference<>();
        Emitter.Listener listener = args -> got.set(args[0]);
        SocketManager.getInstance().on("loginAfter", listener);
        SocketManager.getInstance().emit("loginAfter", new JSONObject().put("baseCurrencyId", 1).put("token", token).put("uid", uid));
        StubServer.waitUntil(() -> got.get() instanceof JSONArray);
        SocketManager.getInstance().off("loginAfter", listener);
        return new Gson().fromJson(got.get().toString(), MarketModel[].class);
    }

    /** Runs the main looper for a while, so views lay out what they were given. */
    static void settle() {
        long end = System.currentTimeMillis() + 500;
        StubServer.waitUntil(() -> System.currentTimeMillis() > end);
    }
}
