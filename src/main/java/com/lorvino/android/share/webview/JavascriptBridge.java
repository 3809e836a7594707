/*
 * Exposes methods that page JavaScript can call. Share, back and command calls go straight to a
 * JsCommandListener, and getUserInfo answers with a JSON string. The hosting activity has to call
 * setPageUrl as each page starts. getUserInfo adds uid, uuid and token only when that recorded
 * page's authority equals one of the ServiceUrl hosts, while currency and locale are always
 * included.
 */
package com.lorvino.android.share.webview;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.lorvino.android.base.MyApplication;
import com.lorvino.android.utils.LocaleUtils;
import com.lorvino.datasource.ServiceUrl;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class JavascriptBridge {
    private JsCommandListener callback;
    /**
     * Written on the UI thread but read on the thread WebView uses for JavascriptInterface calls,
     * which is why it is volatile.
     */
    private volatile String pageUrl;

    public JavascriptBridge(JsCommandListener callback) {
        this.callback = callback;
    }

    /** The page the WebView shows, as the screen's WebViewClient reports it on the UI thread. */
    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /** The app's own pages: its local H5 server and the hosts ServiceUrl points at. */
    private boolean isOwnPage() {
        // Compares the authority, which is the host plus any port and user info, so the same host
        // on a different port does not match. A null page URL, or one without an authority, never
        // matches.
        String page = pageUrl == null ? null : Uri.parse(pageUrl).getAuthority();
        for (String own : new String[]{ServiceUrl.localProxyUrl, ServiceUrl.currentHost, ServiceUrl.activityHost, ServiceUrl.appDomain}) {
            if (page != null && page.equals(Uri.parse(own).getAuthority())) return true;
        }
        return false;
    }

    @JavascriptInterface
    public void startShare(String imageUrl, String title, String description, String content) {
        // The four arguments are passed to onStartShare in the order received.
        this.callback.onStartShare(imageUrl, title, description, content);
    }

    @JavascriptInterface
    public void back() {
        this.callback.onClose();
    }

    @JavascriptInterface
    public void sendCommand(String commandStr) {
        this.callback.onCommand(commandStr);
    }

    @JavascriptInterface
    public String getUserInfo() {
        JSONObject userInfo = new JSONObject();
        try {
            if (isOwnPage()) {
                userInfo.put("uid", MyApplication.getInstance().getSettings().getUid());
                userInfo.put("uuid", MyApplication.getInstance().getSettings().getUuid());
                userInfo.put("token", MyApplication.getInstance().getSettings().getToken());
            }
            userInfo.put("currency", MyApplication.getInstance().getSettings().getCurrency());
            String locale = MyApplication.getInstance().getSettings().getLanguage();
            // An empty saved language falls back to the system locale, written as
            // language_country, such as en_US.
            if (TextUtils.isEmpty(locale)) {
                Locale l = LocaleUtils.getSystemLocale(MyApplication.getInstance());
                locale = l.getLanguage() + "_" + l.getCountry();
            }
            userInfo.put("locale", locale);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userInfo.toString();
    }
}
