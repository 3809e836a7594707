/*
 * Extends the captcha library's listener with one callback carrying code, message, validation
 * value and captcha id.
 */
package com.lorvino.android.callback;

import com.netease.nis.captcha.CaptchaListener;

/**
 * @ClassName CaptchaResultListener
 **/
public interface CaptchaResultListener extends CaptchaListener {
    void onCaptchaResult(int code, String msg, String usrValidate, String captchaId);
}
