package com.lorvino.android.assets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.assets.view.AssetsFragment;
import com.lorvino.android.base.MyApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.IdentityHashMap;
import java.util.Map;

/** Helpers of the assets and fiat tests: a signed-in user with coins, and driving the screens. */
public final class Assets {
    public static final String TRADE_PWD = "Trade1234";

    /** A signed-in user, with the phone flag the Me tab stores from the personal info. */
    public static JSONObject user() {
        JSONObject u = StubServer.signInNewUser(StubServer.phone());
        MyApplication.getInstance().getSettings().setIsPhone(true);
        return u;
    }

    public static String uid(JSONObject u) {
        return u.optString("uid");
    }

    /** The program as the user starts it, on its assets tab. */
    public static Fragment assetsTab() {
        MainActivity main = open(MainActivity.class, new Intent());
        ((RadioButton) main.findViewById(R.id.navigation_assets)).setChecked(true);
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof AssetsFragment) return f;
        throw new AssertionError("no assets tab");
    }

    /** Calls an endpoint of the exchange as the user. */
    public static JSONObject api(JSONObject u, String path, String form) {
        try {
            String auth = "token=" + u.getString("token") + "&uid=" + uid(u);
            return new JSONObject(StubServer.call("/trade-portal" + path + (path.contains("?") ? "&" : "?") + auth, form));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's trade password, set on the server (the security screens set it in the app). */
    public static void tradePassword(JSONObject u) {
        api(u, "/user/vcode/uc?type=2", "");
        String code = StubServer.code(u.optString("nickname"));
        api(u, "/user/trade/password", "validate=x&vcode=" + code + "&newFdPassWord=" + TRADE_PWD);
    }

    /** The spot balance of a coin as the server holds it. */
    public static double balance(JSONObject u, String coin) throws Exception {
        JSONArray assets = api(u, "/wallet/assets", null).getJSONObject("attachment").getJSONArray("assets");
        for (int i = 0; i < assets.length(); i++)
            if (assets.getJSONObject(i).getString("currencyNameEn").equals(coin)) return assets.getJSONObject(i).getDouble("cashAmount");
        throw new AssertionError(coin);
    }

    private static final Map<Activity, ActivityController<?>> controllers = new IdentityHashMap<>();

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(c.get(), c);
        return c.get();
    }

    /** The user comes back to the activity from the one it opened. */
    public static void back(Activity a) {
        controllers.get(a).pause().resume();
        idle();
    }

    /** Opens the activity the given one started last, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Lays the list out (as a frame would) and returns the row at the position. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        TextView v = root.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    /** Waits until the view with the id shows the text (the server's answer has arrived). */
    public static void waitText(View root, int id, String expected) {
        StubServer.waitUntil(() -> text(root, id).contains(expected));
    }

    /** The view with the id in the newest window (popups, dialogs) or in the activities. */
    public static View window(int id) {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View v = wm.getRootView(names[i]).findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no view " + id);
    }

    /** The newest window shown (a popup or a dialog). */
    public static View newestWindow() {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        return WindowManagerGlobal.getInstance().getRootView(names[names.length - 1]);
    }
}
