package com.lorvino.android.security;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.view.My2Fragment;
import com.lorvino.android.base.MyApplication;
import com.lorvino.datasource.HashUtil;
import com.vallavo.common.ui.UserPrefs;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** The Me tab and the screens it leads to, as a user reaches them. */
public final class Me {
    /** A fresh install's preferences: UserPrefs keeps one instance for the whole test JVM. */
    public static void clearPrefs() throws ReflectiveOperationException {
        Field editor = UserPrefs.class.getDeclaredField("editor");
        editor.setAccessible(true);
        ((SharedPreferences.Editor) editor.get(MyApplication.getInstance().getSettings())).clear().commit();
        MyApplication.getInstance().setGestureLock(null);
    }

    /** A new user signed in, with the Google Authenticator status a login stores. */
    public static JSONObject signIn(String phone) throws JSONException {
        JSONObject user = StubServer.signInNewUser(phone);
        MyApplication.getInstance().getSettings().setStatus(user.getString("status"));
        return user.put("phone", phone);
    }

    /** MainActivity with its Me tab chosen. */
    public static My2Fragment openMeTab() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.navigation_user).performClick();
        return (My2Fragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof My2Fragment).findFirst().get();
    }

    /** Clicks the view and starts the screen it opens, which must be of class cls. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> cls) {
        click(from, viewId);
        return next(from, cls);
    }

    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Clicks, then lets the click's debounce (ButterKnife's) wear off. */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The signed-in user, who has a phone, sets a login password as the password reset does. */
    public static void setLoginPassword(JSONObject user, String password) throws JSONException {
        String phone = user.getString("phone");
        StubServer.call("/trade-portal/user/vcode", "email=" + phone + "&type=1");
        StubServer.call("/trade-portal/user/reset", "phone=" + phone + "&vcode=" + StubServer.code(phone) + "&password=" + password + "&validate=test");
    }

    /** Whether the server lets phone log in with password. */
    public static boolean logsIn(String phone, String password) throws JSONException {
        return new JSONObject(StubServer.call("/trade-portal/user/signin", "phone=" + phone + "&password="
                + HashUtil.md5Salted(password).toLowerCase() + "&validate=test")).getInt("status") == 200;
    }

    /** The signed-in user's record on the server, as personalInfo gives it. */
    public static JSONObject serverInfo(JSONObject user) throws JSONException {
        return new JSONObject(StubServer.call("/trade-portal/user/personalInfo", "token=" + user.getString("token")))
                .getJSONObject("attachment");
    }
}
