package com.lorvino.android.callback;

import com.netease.nis.captcha.c_2;

/**
 * @ClassName CaptchaResultListener
 **/
public interface CaptchaResultListener extends c_2 {
    /**
     * Delivers the result code, message, user validate value and captcha id in one call.
     */
    void onCaptchaResult(int code, String msg, String usrValidate, String captchaId);
}
