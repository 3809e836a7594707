/*
 * Robolectric tests of the language setting: a pick is stored, the screen finishes and a restart
 * through the splash screen is started, and after a simulated restart the resources follow the new
 * locale. A pick makes the app call System.exit, so clickEndingTheProcess installs NoExit, a
 * SecurityManager that turns the exit into an exception, around the click. Prefs are cleared and
 * the default locale reset to US before and after each test, so every test starts on an English
 * device that follows the system.
 */
package com.lorvino.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.LocaleList;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.view.impl.LanguageActivity;
import com.lorvino.android.app.my.view.impl.SystemSettingActivity;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.guide.SplashActivity;
import com.lorvino.android.security.Me;
import com.vallavo.common.widget.CommonValueItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;
import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void freshInstall() throws Exception {
        Me.clearPrefs();
        // Reset because the default LocaleList is JVM-wide, so a locale left by one test would
        // become the device language of the next.
        LocaleList.setDefault(new LocaleList(Locale.US));
    }

    /** Stands for the end of the process: the app exits itself to restart in the new language. */
    static class NoExit extends SecurityManager {
        /**
         * Permits every other check, so installing this manager changes nothing but exit.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            // Thrown out of System.exit, it unwinds the click back to clickEndingTheProcess before
            // the JVM can stop.
            throw new SecurityException("exit");
        }
    }

    /** A click on a language box, which ends the process when the app exits itself to restart. */
    private static void clickEndingTheProcess(View box) {
        // Installed only for this click and removed in finally, so an exception from the click
        // cannot leave exit blocked for later code.
        System.setSecurityManager(new NoExit());
        try {
            box.performClick();
        } catch (SecurityException exit) {
            // the process ends here
        } finally {
            System.setSecurityManager(null);
        }
    }

    /** Choosing Traditional Chinese stores it, restarts through the splash screen, and the restarted app runs in it, with its own texts. */
    @Test
    public void changesTheLanguageAndRestarts() {
        SystemSettingActivity system = Me.open(AboutTest.openAbout(), R.id.itemSettings, SystemSettingActivity.class);
        LanguageActivity language = Me.open(system, R.id.itemLanguage, LanguageActivity.class);
        // With cleared prefs, the box for following the system is the checked one.
        assertTrue(((CheckBox) language.findViewById(R.id.cb_system)).isChecked());
        clickEndingTheProcess(language.findViewById(R.id.cb_tw_chinese));
        assertEquals("zh_TW", MyApplication.getInstance().getSettings().getLanguage());
        assertTrue(language.isFinishing());
        Intent restart = shadowOf(language).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());

        // Runs the application's onCreate again so start-up work sees the stored zh_TW, as after a
        // real restart.
        MyApplication.getInstance().onCreate();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        // Two seconds of main-looper time let the splash start MainActivity, as in AppStartTest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = Me.next(splash, MainActivity.class);
        assertEquals(Locale.TAIWAN, main.getResources().getConfiguration().getLocales().get(0));
        // The tab label and the login text come from the Traditional Chinese resources, showing
        // the restarted app runs in that locale.
        assertEquals("行情", Me.text(main, R.id.navigation_market));
        Me.click(main, R.id.navigation_user);
        assertEquals("登入 / 註冊", Me.text(main, R.id.tvEmail));
        // A new SystemSettingActivity reads the stored language and shows its display name.
        SystemSettingActivity again = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        assertEquals("繁體中文(台湾)", ((CommonValueItemView) again.findViewById(R.id.itemLanguage)).getValue());
    }

    /** Choosing English while the app follows an English device stores English, which the screen shows when opened again. */
    @Test
    public void keepsTheChosenLanguageThatTheDeviceAlsoHas() {
        LanguageActivity language = Robolectric.setupActivity(LanguageActivity.class);
        clickEndingTheProcess(language.findViewById(R.id.cb_english));
        // Stored as en_US although the device is English too, so the choice no longer follows the
        // system.
        assertEquals("en_US", MyApplication.getInstance().getSettings().getLanguage());
        LanguageActivity again = Robolectric.setupActivity(LanguageActivity.class);
        // A newly set-up LanguageActivity checks the stored English box rather than the system
        // one.
        assertTrue(((CheckBox) again.findViewById(R.id.cb_english)).isChecked());
    }
}
