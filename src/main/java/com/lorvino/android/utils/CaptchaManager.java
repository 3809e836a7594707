/*
 * Holds one captcha session for the whole process. init must run first; it creates the captcha
 * object with the internal listener. setCallback names the screen that receives results, and each
 * show call records its request code before validation starts. The internal listener passes every
 * event on to the current callback. For a non-empty validate token it also reports the token with
 * the stored request code when the callback implements CaptchaResultListener.
 */
package com.lorvino.android.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lorvino.android.callback.CaptchaResultListener;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;

/**
 * Runs the human check before an account request and hands its validate token, with the request
 * code the screen asked with, to the screen's callback.
 */
public class CaptchaManager {
    public static final String captchaAppId = "yidun-captcha-id";

    /**
     * This is an eager singleton that holds callback and requestCode. A later setCallback or show
     * call replaces the values set by an earlier screen.
     */
    private static final CaptchaManager instance = new CaptchaManager();
    private Captcha captcha;
    private CaptchaListener callback;
    private int requestCode;

    public static CaptchaManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        captcha = new Captcha(context, captchaAppId, listener);
    }

    public void setCallback(CaptchaListener callback) {
        this.callback = callback;
    }

    public void show(String account) {
        showWithRequestCode(account, 0);
    }

    public void show(String account, int requestCode) {
        showWithRequestCode(account, requestCode);
    }

    /**
     * requestCode must be stored before validate starts, because the listener reads it when the
     * result arrives. Both show(account) and show(account, 0) record 0.
     */
    public void showWithRequestCode(String account, int requestCode) {
        this.requestCode = requestCode;
        captcha.validate();
    }

    private final CaptchaListener listener = new CaptchaListener() {
        @Override
        public void onValidate(String result, String validate, String msg) {
            // When no callback is set, every event is dropped.
            if (callback == null) return;
            callback.onValidate(result, validate, msg);
            // With an empty or null token, only onValidate is called. A non-empty token also goes
            // to onCaptchaResult with the code saved by showWithRequestCode.
            if (!TextUtils.isEmpty(validate) && callback instanceof CaptchaResultListener) {
                ((CaptchaResultListener) callback).onCaptchaResult(requestCode, result, validate, msg);
            }
        }

        @Override
        public void onError(String msg) {
            if (callback != null) callback.onError(msg);
        }

        @Override
        public void onCancel() {
            if (callback != null) callback.onCancel();
        }

        @Override
        public void closeWindow() {
            if (callback != null) callback.closeWindow();
        }
    };
}
