package com.lorvino.android.share.webview;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.lorvino.android.base.MyApplication;
import com.lorvino.android.utils.LocaleUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class JavascriptBridge {
    private JsCommandListener callback;

    public JavascriptBridge(JsCommandListener callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void startShare(String imageUrl, String title, String description, String content) {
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
            userInfo.put("uid", MyApplication.getInstance().getSettings().getUid());
            userInfo.put("uuid", MyApplication.getInstance().getSettings().getUuid());
            userInfo.put("token", MyApplication.getInstance().getSettings().getToken());
            userInfo.put("currency", MyApplication.getInstance().getSettings().getCurrency());
            String locale = MyApplication.getInstance().getSettings().getLanguage();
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
