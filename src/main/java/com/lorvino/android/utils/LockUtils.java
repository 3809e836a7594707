/*
 * Starts fingerprint authentication through FingerprintAuthHelper. On a match, it finishes the
 * current LockActivity instance through the app's activity stack. Every other outcome is ignored
 * and the lock screen stays open.
 */
package com.lorvino.android.utils;

import android.app.Activity;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.lorvino.android.gesture.LockActivity;
import com.vallavo.common.ui.ActivityStack;

/**
 * Unlocks with a fingerprint: a match closes the gesture lock screen.
 */
public class LockUtils {
    public static void verifyFingerprint(Activity activity) {
        FingerprintAuthHelper.authenticate(new FingerprintAuthHelper.FingerprintCallback() {
            @Override
            public void onAuthSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                // Only a successful match closes the lock screen. The instance to close is taken
                // from LockActivity.getInstance() at the moment the callback runs.
                ActivityStack.getInstance().finishActivity(LockActivity.getInstance());
            }

            // No hardware, no enrolled fingerprint, no device lock, started, failed attempts, help
            // text and errors all do nothing here.
            @Override
            public void onNoHardware() {
            }

            @Override
            public void onNoFingerprintEnrolled() {
            }

            @Override
            public void onNoKeyguardSecurity() {
            }

            @Override
            public void onAuthStarted() {
            }

            @Override
            public void onAuthAttemptFailed() {
            }

            @Override
            public void onAuthHelp(int helpMsgId, CharSequence helpString) {
            }

            @Override
            public void onAuthError(int errMsgId, CharSequence errString) {
            }
        });
    }
}
