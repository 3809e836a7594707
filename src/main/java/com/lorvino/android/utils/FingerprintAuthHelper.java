/*
 * Runs a fingerprint check through FingerprintManagerCompat on the application context and reports
 * each stage to a FingerprintCallback. authenticate first rules out missing hardware, an unsecured
 * lock screen and no enrolled fingerprints, in that order, then starts the scan and relays its
 * events. The static cancellationSignal is shared between authenticate and cancelAuthentication,
 * so cancelling stops whichever scan was started last.
 */
package com.lorvino.android.utils;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.lorvino.android.base.MyApplication;

/**
 * 描述 指纹认证辅助类
 */

public class FingerprintAuthHelper {

    /**
     * Replaced on every started scan; null until the first one, which makes cancelAuthentication a
     * no-op before then.
     */
    public static CancellationSignal cancellationSignal;

    /**
     * 开始一轮认证尝试。 回调将指示最终成功或失败以及生物识别。
     *
     * @param callback 接收认证事件的回调
     */
    public static void authenticate( final FingerprintCallback callback) {
        FingerprintManagerCompat fingerprintManager =  FingerprintManagerCompat.from(MyApplication.getInstance());

        // Each failed precondition is reported once to the callback and returns before any signal
        // is created.
        if (!fingerprintManager.isHardwareDetected()) {
            if (callback != null) {
                callback.onNoHardware();
            }
            return;
        }

        KeyguardManager keyguardManager = (KeyguardManager) MyApplication.getInstance().getSystemService(Context.KEYGUARD_SERVICE);
        if (!keyguardManager.isKeyguardSecure()) {
            if (callback != null) {
                callback.onNoKeyguardSecurity();
            }
            return;
        }

        if (!fingerprintManager.hasEnrolledFingerprints()) {
            if (callback != null) {
                callback.onNoFingerprintEnrolled();
            }
            return;
        }

        if (callback != null) {
            // onAuthStarted is delivered before the scan call below is made.
            callback.onAuthStarted();
        }

        cancellationSignal = new CancellationSignal();

        // No crypto object is passed, so success only confirms that an enrolled finger matched;
        // each event is forwarded one-to-one, with the callback null-checked every time.
        fingerprintManager.authenticate( null, 0,  cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {

                if (callback != null) {
                    // An error ends this scan, whereas onAuthenticationFailed below reports one
                    // non-matching finger and scanning goes on.
                    callback.onAuthError(errMsgId, errString);
                }

            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                if (callback != null) {
                    callback.onAuthHelp(helpMsgId, helpString);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                if (callback != null) {
                    callback.onAuthAttemptFailed();
                }
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                if (callback != null) {
                    callback.onAuthSucceeded(result);
                }
            }


        }, null);
    }

    /**
     * 取消指纹认证
     */
    public static void cancelAuthentication(){
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }




    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface FingerprintCallback {

        /**
         * 设备不支持指纹.
         */
        void onNoHardware();

        /**
         * 用户未在设置中录入指纹.
         */
        void onNoFingerprintEnrolled();

        /**
         * 用户未设置锁屏安全性
         */
        void onNoKeyguardSecurity();

        /**
         * 现在正在认证用户的指纹.
         */
        void onAuthStarted();

        /**
         * 用户无法验证他或她的指纹.
         */
        void onAuthAttemptFailed();

        /**
         * 我们成功识别了指纹并准备继续.
         *
         * @param result 生物识别结果
         */
        void onAuthSucceeded(FingerprintManagerCompat.AuthenticationResult result);

        void onAuthHelp(int helpMsgId, CharSequence helpString);

        void onAuthError(int errMsgId, CharSequence errString);
    }
}
