package com.lorvino.android.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.Switch;

import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.SecurityCenterActivity;
import com.lorvino.android.app.my.SettingActivity;
import com.lorvino.android.gesture.LockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void freshInstall() throws Exception {
        Me.clearPrefs();
    }

    /** With the switch on and a finger enrolled, the lock screen at start gives way to a matching finger, not to another one. */
    @Test
    public void aMatchingFingerUnlocks() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);

        Me.signIn(Me.phone());
        SecurityCenterActivity hub = Me.open(Me.openMeTab().getActivity(), R.id.rlSecurityCenter, SecurityCenterActivity.class);
        ((Switch) hub.findViewById(R.id.sw_fingerprint)).performClick();
        SettingActivity settings = Me.open(hub, R.id.item_gesture, SettingActivity.class);
        GestureLockTest.setPattern(settings, "2589");

        GestureLockTest.restart();
        LockActivity lock = Me.next(Robolectric.setupActivity(MainActivity.class), LockActivity.class);
        sensor.authenticationFails();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lock.isFinishing());
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lock.isFinishing());
    }
}
