/*
 * Tests of the pattern (gesture) lock: setting it, locking after a restart or a long stay in the
 * background, changing it, removing it through "forgot", and unlocking with a fingerprint. Screens
 * opened for a result are run through forResult, which feeds each finished screen's result back to
 * its caller by hand. restart imitates a new process by dropping the in-memory lock and the pause
 * time and then rerunning the application's onCreate over the stored settings. Preferences are
 * cleared before and after every test.
 */
package com.lorvino.android.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.Switch;
import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.SecurityCenterActivity;
import com.lorvino.android.app.my.SettingActivity;
import com.lorvino.android.app.my.view.impl.LoginModeActivity;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.gesture.GestureSettingsStore;
import com.lorvino.android.gesture.LockActivity;
import com.lorvino.android.gesture.LockOffActivity;
import com.lorvino.android.gesture.LockOnActivity;
import com.vallavo.common.widget.CommonValueItemView;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void freshInstall() throws Exception {
        Me.clearPrefs();
    }

    /** The security centre's gesture item, where the pattern is set, changed or removed. */
    private static SettingActivity settings(Activity from) {
        SecurityCenterActivity hub = Me.open(from, R.id.rlSecurityCenter, SecurityCenterActivity.class);
        // The hub's gesture item leads to SettingActivity, where the pattern is managed.
        return Me.open(hub, R.id.item_gesture, SettingActivity.class);
    }

    /** Starts the screen caller opened for a result, runs it and hands its result back (dropped if caller has finished). */
    private static <T extends Activity> T forResult(Activity caller, Class<T> cls, java.util.function.Consumer<T> use) {
        // The screen must be the next one started for a result from caller, and its class is
        // checked before it is built from the same intent.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(cls.getName(), request.getComponent().getClassName());
        T screen = Robolectric.buildActivity(cls, request).setup().get();
        // Idling the main looper runs work the new screen posted during setup before the test
        // draws on it.
        shadowOf(Looper.getMainLooper()).idle();
        use.accept(screen);
        // The result is handed back only when the screen finished and the caller is still alive.
        // For example, in changesThePattern the inner LockOnActivity result reaches
        // LockOffActivity, which then finishes and passes its own result to SettingActivity.
        if (screen.isFinishing() && !caller.isFinishing())
            shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    static void setPattern(SettingActivity settings, String pattern) {
        Me.click(settings, R.id.item_gesture);
        LockOnActivity on = forResult(settings, LockOnActivity.class, s -> {
            // The same pattern is drawn twice, a first entry and then its confirmation, before the
            // screen accepts it.
            StubServer.draw(s, R.id.gesture_lock_view_group_lock_on, pattern);
            StubServer.draw(s, R.id.gesture_lock_view_group_lock_on, pattern);
        });
        assertTrue(on.isFinishing());
        // The item's label switching to "Turn off pattern lock" shows the settings screen received
        // the result and now sees a stored pattern.
        assertEquals("Turn off pattern lock", ((CommonValueItemView) settings.findViewById(R.id.item_gesture)).getValue());
    }

    /** The process starts again: MyApplication is created anew over the stored settings. */
    static void restart() {
        MyApplication app = MyApplication.getInstance();
        // Clearing the lock and setting the pause time to 0 leaves onCreate only the stored
        // settings to rebuild from.
        app.setGestureLock(null);
        app.setLastPauseTime(0);
        app.onCreate();
        // Starts recorded before the restart are dropped, so the next lookup sees only what the
        // new start launches.
        shadowOf(app).clearNextStartedActivities();
    }

    /** A pattern set in the security centre survives a restart: the app opens locked and only the pattern unlocks it. */
    @Test
    public void setPatternLocksTheAppAfterARestart() throws Exception {
        Me.signIn(StubServer.phone());
        setPattern(settings(Me.openMeTab().getActivity()), "1235");
        restart();
        // With a pattern stored, starting MainActivity after a restart must launch LockActivity.
        LockActivity lock = Me.next(Robolectric.setupActivity(MainActivity.class), LockActivity.class);
        StubServer.draw(lock, R.id.gesture_lock_view_group_lock, "1236");
        assertFalse(lock.isFinishing());
        // A wrong pattern keeps the lock screen open and counts down the tries, here to 4 after
        // one miss.
        assertEquals("Wrong pattern. Tries left: 4 ", Me.text(lock, R.id.tv_prompt_lock));
        StubServer.draw(lock, R.id.gesture_lock_view_group_lock, "1235");
        assertTrue(lock.isFinishing());
    }

    /** Back within 60 s nothing locks; after 60 s in the background the lock screen shows. */
    @Test
    public void locksAfterSixtySecondsInTheBackground() throws Exception {
        Me.signIn(StubServer.phone());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.navigation_user).performClick();
        setPattern(settings(main.get()), "1478");
        // Clearing starts recorded while setting the pattern lets the next assertNull see only
        // what resume starts.
        shadowOf(main.get()).clearNextStartedActivities();
        // An immediate pause and resume is well under 60 s, so no lock screen may be started.
        main.pause().resume();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        main.pause();
        // Moving the recorded pause time back by 61000 ms puts it 61 s in the past, just over the
        // 60 s limit, without waiting.
        MyApplication.getInstance().setLastPauseTime(MyApplication.getInstance().getLastPauseTime() - 61000);
        main.resume();
        Me.next(main.get(), LockActivity.class);
    }

    /** Changing: the current pattern first, then the new one twice; the new one is what is stored. */
    @Test
    public void changesThePattern() throws Exception {
        Me.signIn(StubServer.phone());
        SettingActivity settings = settings(Me.openMeTab().getActivity());
        setPattern(settings, "1235");
        Me.click(settings, R.id.item_gesture);
        // LockOffActivity takes the current pattern and then opens LockOnActivity for the new one.
        // Both are driven inside this one nested call, so the inner result reaches LockOffActivity
        // before it finishes.
        LockOffActivity off = forResult(settings, LockOffActivity.class, s -> {
            StubServer.draw(s, R.id.gesture_lock_view_group_lock_off, "1235");
            forResult(s, LockOnActivity.class, on -> {
                StubServer.draw(on, R.id.gesture_lock_view_group_lock_on, "9632");
                StubServer.draw(on, R.id.gesture_lock_view_group_lock_on, "9632");
            });
        });
        assertTrue(off.isFinishing());
        // The stored settings now hold the new pattern in place of "1235".
        assertEquals("9632", GestureSettingsStore.loadSettings().getPattern());
    }

    /** Forgotten pattern after the session was lost: the lock screen's "forgot" leads to the security centre, where drawing it removes it. */
    @Test
    public void removesThePatternFromForgot() throws Exception {
        JSONObject user = Me.signIn(StubServer.phone());
        setPattern(settings(Me.openMeTab().getActivity()), "1235");
        // The session is ended on the server only, so the app still believes it is signed in when
        // it restarts.
        StubServer.call("/trade-portal/user/logout", "token=" + user.getString("token"));
        restart();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // the home screen's own request finds the session lost: the login screen opens over the lock screen
        StubServer.waitUntil(() -> !MyApplication.getInstance().getSettings().isLogin());
        // The login screen is started before the lock screen, so it is taken off first and Me.next
        // below finds LockActivity.
        assertEquals(LoginModeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        LockActivity lock = Me.next(main, LockActivity.class);
        SecurityCenterActivity hub = Me.open(lock, R.id.tv_forgot_password, SecurityCenterActivity.class);
        SettingActivity settings = Me.open(hub, R.id.item_gesture, SettingActivity.class);
        Me.click(settings, R.id.item_gesture);
        forResult(settings, LockOffActivity.class, s -> StubServer.draw(s, R.id.gesture_lock_view_group_lock_off, "1235"));
        // Removing the pattern leaves an empty stored pattern and sets the item's label back to
        // "Set pattern lock".
        assertEquals("", GestureSettingsStore.loadSettings().getPattern());
        assertEquals("Set pattern lock", ((CommonValueItemView) settings.findViewById(R.id.item_gesture)).getValue());
    }

    /** With the switch on and a finger enrolled, the lock screen at start gives way to a matching finger, not to another one. */
    @Test
    public void aMatchingFingerUnlocks() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The device is made to report the fingerprint feature, detected hardware, one enrolled
        // finger and a secure keyguard before any screen opens.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);

        Me.signIn(StubServer.phone());
        SecurityCenterActivity hub = Me.open(Me.openMeTab().getActivity(), R.id.rlSecurityCenter, SecurityCenterActivity.class);
        ((Switch) hub.findViewById(R.id.sw_fingerprint)).performClick();
        SettingActivity settings = Me.open(hub, R.id.item_gesture, SettingActivity.class);
        GestureLockTest.setPattern(settings, "2589");

        GestureLockTest.restart();
        LockActivity lock = Me.next(Robolectric.setupActivity(MainActivity.class), LockActivity.class);
        // Each sensor event is followed by an idle so its callback runs on the main looper before
        // the lock screen is checked.
        sensor.authenticationFails();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lock.isFinishing());
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lock.isFinishing());
    }
}
