package com.lorvino.android.trade;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.transaction.TradeFragment;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.utils.EventDispatcher;
import com.lorvino.datasource.HashUtil;
import com.lorvino.models.market.MarketModelRepository;
import com.vallavo.common.ui.UserPrefs;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** A trader on the stand-in server, and the trade tab as the app shows it. */
final class Trader {
    static final String PWD = "135790";

    /** A new user, funded with 1000 USDT and 10 BTC, identity passed and trade password set (as the Me tab stores them). */
    static JSONObject verified(boolean signIn) throws JSONException {
        String phone = StubServer.phone();
        JSONObject user = (signIn ? StubServer.signInNewUser(phone) : StubServer.register(phone)).put("phone", phone);
        String uid = user.getString("uid"), token = user.getString("token");
        StubServer.deposit(user, "USDT", "1000");
        StubServer.deposit(user, "BTC", "10");
        StubServer.call("/stub/kyc", "uid=" + uid + "&level=2");
        StubServer.call("/trade-portal/user/vcode/uc?type=2&token=" + token, null);
        StubServer.call("/trade-portal/user/trade/password", "token=" + token + "&vcode=" + StubServer.code(phone) + "&newFdPassWord=" + PWD + "&validate=test");
        if (signIn) {
            UserPrefs prefs = MyApplication.getInstance().getSettings();
            prefs.setAuthSenior(2);
            prefs.setIsValidatePass(true);
        }
        return user;
    }

    /** Places an order through the server's REST API; returns the order. */
    static JSONObject order(JSONObject user, int side, double price, double num) throws JSONException {
        JSONObject reply = new JSONObject(StubServer.call("/trade-portal/order/order", "token=" + user.getString("token")
                + "&buyOrSell=" + side + "&currencyId=2&baseCurrencyId=1&price=" + price + "&num=" + num + "&type=1&fdPassword="
                + HashUtil.md5SaltedWithSuffix(PWD, user.getString("uid"))));
        if (reply.getInt("status") != 200) throw new IllegalStateException(reply.toString());
        return reply.getJSONObject("attachment");
    }

    /** MainActivity on its trade tab, once the first pair (BTC/USDT) is chosen. */
    static TradeFragment openTradeTab() {
        EventDispatcher.instance = null; // drops the listeners of earlier tests' screens, which no test destroys
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        StubServer.waitUntil(() -> MarketModelRepository.getMarketList() != null);
        main.findViewById(R.id.navigation_trade).performClick();
        return tradeTab(main);
    }

    /** The trade tab MainActivity shows, once its pages are built. */
    static TradeFragment tradeTab(MainActivity main) {
        TradeFragment trade = (TradeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TradeFragment).findFirst().get();
        StubServer.waitUntil(() -> "BTC/USDT".equals(text(trade.getView(), R.id.tvTitle)) && page(trade, 3) != null && page(trade, 3).getView() != null);
        return trade;
    }

    /** The page at index (0 buy, 1 sell, 2 open orders, 3 history) of the trade tab. */
    static Fragment page(TradeFragment trade, int index) {
        return trade.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Types the trade password into the open dialog and confirms. */
    static void confirmPassword(String password) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Shows the page whose tab reads title. */
    static Fragment tab(TradeFragment trade, String title, int index) {
        StubServer.find(trade.getView().findViewById(R.id.tabLayout), title).performClick();
        StubServer.waitUntil(() -> ((androidx.viewpager.widget.ViewPager) trade.getView().findViewById(R.id.viewpager)).getCurrentItem() == index);
        return page(trade, index);
    }
}
