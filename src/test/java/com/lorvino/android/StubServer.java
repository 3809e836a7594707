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
import java.util.function.BooleanSupplier;

import android.os.Looper;

import com.lorvino.android.base.MyApplication;
import com.vallavo.common.ui.UserPrefs;

import org.json.JSONObject;
import org.robolectric.Shadows;

/**
 * Starts the backend stand-in (stubs/server) once per test JVM, stops it when the JVM ends, and
 * points the app at it through the service.host property that ServiceUrl.configure reads.
 */
public final class StubServer {
    private static String url;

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

    /**
     * Registers a new user on the server by phone code (as LoginByCodeFragment does) and signs the
     * app in as that user, as a login stores it; returns the server's answer (token, uid, ...).
     */
    public static JSONObject signInNewUser(String phone) {
        try {
            call("/trade-portal/sms/vcode", "phone=" + phone + "&type=0&validate=test");
            String code = new JSONObject(call("/stub/codes?account=" + phone, null)).getString("code");
            JSONObject user = new JSONObject(call("/trade-portal/user/signup/vcode", "phone=" + phone + "&vcode=" + code + "&validate=test"))
                    .getJSONObject("attachment");
            UserPrefs prefs = MyApplication.getInstance().getSettings();
            prefs.setToken(user.getString("token"));
            prefs.setUid(user.getString("uid"));
            prefs.setPhone(phone);
            prefs.setAccount(phone);
            prefs.setIsLogin(true);
            return user;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), or fails after 20 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
