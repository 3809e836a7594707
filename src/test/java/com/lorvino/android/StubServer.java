package com.lorvino.android;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvino.android.base.MyApplication;
import com.vallavo.common.ui.UserPrefs;
import com.vallavo.common.view.GestureLockViewGroup;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the backend stand-in (stubs/server) once per test JVM, stops it when the JVM ends, and
 * points the app at it through the service.host property that ServiceUrl.configure reads.
 */
public final class StubServer {
    private static String url;
    private static long seq = System.currentTimeMillis() % 100000000;

    public static synchronized String start() {
        if (url != null) return url;
        try (ServerSocket s = new ServerSocket(0)) {
            String port = String.valueOf(s.getLocalPort());
            s.close();
            Process node = new ProcessBuilder("node", "stubs/server/server.js", port)
                    .redirectErrorStream(true).redirectOutput(new File("target/stub-server.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(node::destroy));
            for (int i = 0; i < 100; i++) {
                try (Socket c = new Socket("127.0.0.1", Integer.parseInt(port))) {
                    url = "http://127.0.0.1:" + port;
                    System.setProperty("service.host", url);
                    return url;
                } catch (IOException notYet) {
                    Thread.sleep(100);
                }
            }
            throw new IllegalStateException("stub server did not start: see target/stub-server.log");
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET or (with a form body) POST to one of the server's paths; returns the body. */
    public static String call(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(start() + path).openConnection();
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A phone number that no user of this JVM's server has yet. */
    public static synchronized String phone() {
        return "13" + String.format("%09d", ++seq);
    }

    /** Registers a new user on the server by phone code (as LoginByCodeFragment does); returns the server's answer (token, uid, ...). */
    public static JSONObject register(String phone) {
        try {
            call("/trade-portal/sms/vcode", "phone=" + phone + "&type=0&validate=test");
            return new JSONObject(call("/trade-portal/user/signup/vcode", "phone=" + phone + "&vcode=" + code(phone) + "&validate=test"))
                    .getJSONObject("attachment");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a new user (see register) and signs the app in as that user, as a login stores it. */
    public static JSONObject signInNewUser(String phone) {
        try {
            JSONObject user = register(phone);
            UserPrefs prefs = MyApplication.getInstance().getSettings();
            prefs.setToken(user.getString("token"));
            prefs.setUid(user.getString("uid"));
            prefs.setPhone(phone);
            prefs.setAccount(phone);
            prefs.setIsLogin(true);
            return user;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The code the server has sent to the phone or e-mail address (waits for it to be sent). */
    public static String code(String account) {
        String[] code = new String[1];
        waitUntil(() -> {
            try {
                JSONObject sent = new JSONObject(call("/stub/codes?account=" + account, null));
                return !sent.isNull("code") && (code[0] = sent.getString("code")) != null;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        return code[0];
    }

    /** Credits a deposit from the chain to the user (stand-in endpoint). */
    public static void deposit(JSONObject user, String coin, String amount) {
        call("/stub/deposit", "uid=" + user.optString("uid") + "&currencyId=" + coin + "&amount=" + amount);
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), or fails after 20 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Presses "Verify" on the human check (the captcha stand-in's dialog) the screen has just shown. */
    public static void passHumanCheck() {
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Draws the pattern (points 1 to 9 row by row) with a finger on the gesture lock view. */
    public static void draw(Activity screen, int viewId, String pattern) {
        GestureLockViewGroup view = screen.findViewById(viewId);
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        for (int i = 0; i <= pattern.length(); i++) {
            int point = pattern.charAt(Math.min(i, pattern.length() - 1)) - '0';
            float x = (view.getWidth() - cell * 3) / 2 + cell * ((point - 1) % 3 + 0.5f);
            float y = (view.getHeight() - cell * 3) / 2 + cell * ((point - 1) / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == pattern.length() ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
        }
        idle();
    }

    /** The shown TextView under view whose text is text. */
    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** The list row (direct child of a RecyclerView) that shows text. */
    public static View row(View view, String text) {
        View v = find(view, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The texts of the shown TextViews under view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
