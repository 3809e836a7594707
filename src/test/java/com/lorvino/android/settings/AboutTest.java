/*
 * Robolectric tests of the About screen reached from the Me tab: its version label, the screens
 * its rows open, cache clearing, and the update path against the StubServer. Each test reaches
 * About through openAbout, which other settings tests reuse, then clicks rows and reads started
 * intents, toasts and shown dialogs. The update tests first call olderVersionInstalled so that the
 * server's version is newer and an installer can take the downloaded package. freshInstall runs
 * around every test so that neither prefs nor FileProvider's cached paths carry over.
 */
package com.lorvino.android.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.view.impl.AboutActivity;
import com.lorvino.android.app.my.view.impl.FeedbackActivity;
import com.lorvino.android.app.my.view.impl.LanguageActivity;
import com.lorvino.android.app.my.view.impl.SystemSettingActivity;
import com.lorvino.android.security.Me;
import com.lorvino.android.utils.FileUtils;
import com.lorvino.android.view.LoadHtmlActivity;
import com.network.framework.update.DownloadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void freshInstall() throws Exception {
        Me.clearPrefs();
        // FileProvider keeps the storage paths of the first install it served for the whole test JVM
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is static, so get(null) reads it; emptying the map makes FileProvider work out
        // its roots again for the current application's directories.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    static AboutActivity openAbout() {
        // Clicks rlMove on the Me tab's activity and returns the AboutActivity it starts;
        // CurrencyTest, FeedbackTest and LanguageTest also reach settings screens through here.
        return Me.open(Me.openMeTab().getActivity(), R.id.rlMove, AboutActivity.class);
    }

    /** The version, the company pages, the screens About leads to, clearing the cache, and no update when current. */
    @Test
    public void showsTheVersionAndLeadsOn() {
        AboutActivity about = openAbout();
        assertEquals("1.0.0", Me.text(about, R.id.tvVersion));
        // ids and screens are parallel arrays: the row clicked at index i must start screens[i],
        // so the two arrays change together.
        int[] ids = {R.id.itemProfile, R.id.itemDeclare, R.id.itemFeedback, R.id.itemLanguage, R.id.itemSettings};
        Class<?>[] screens = {LoadHtmlActivity.class, LoadHtmlActivity.class, FeedbackActivity.class, LanguageActivity.class,
                SystemSettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            Me.click(about, ids[i]);
            // getNextStartedActivity removes the intent it returns, so each iteration reads only
            // the intent of its own click.
            Intent opened = shadowOf(about).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Only index 0, itemProfile, is checked for its url extra.
            if (i == 0) assertEquals("https://image.example/introduction/introduction.html", opened.getStringExtra("url"));
        }
        Me.click(about, R.id.itemClean);
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
        Me.click(about, R.id.itemUpdate);
        // The version check answers asynchronously, so this waits for the toast instead of reading
        // it at once like the cache toast.
        StubServer.waitToast("You have the latest version");
    }

    /** An older installed version is offered the server's one; confirming downloads it under the progress dialog and hands it to the installer. */
    @Test
    public void downloadsAndInstallsANewerVersion() throws Exception {
        // Must run before the update click so that the comparison sees version 0.9.0.
        olderVersionInstalled();
        AboutActivity about = openAbout();
        // Empties the queue of intents left by reaching About, so the next intent read from the
        // application below is the install.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        int shown = ShadowDialog.getShownDialogs().size();
        Me.click(about, R.id.itemUpdate);
        // Requires a new dialog and an AlertDialog as the latest one, so the cast on the next line
        // cannot meet another dialog type.
        StubServer.waitUntil(() -> ShadowDialog.getShownDialogs().size() > shown && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getInstance with the same activity must give back the dialog already shown, or the
        // contains check fails.
        DownloadingDialog progress = DownloadingDialog.getInstance(about);
        assertTrue(ShadowDialog.getShownDialogs().contains(progress));

        StubServer.waitUntil(() -> !progress.isShowing());
        // The file that FileUtils.getApkFile names for 0.9.0 must equal the server's package byte
        // for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/app-latest.apk")),
                Files.readAllBytes(FileUtils.getApkFile("0.9.0").toPath()));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // ACTION_VIEW with the package-archive type is what the filter registered in
        // olderVersionInstalled matches.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** About closed and opened again: the next download shows its progress dialog on the About now open, not the closed one. */
    @Test
    public void showsTheProgressOnAReopenedAbout() throws Exception {
        Activity main = Me.openMeTab().getActivity();
        olderVersionInstalled();
        for (int i = 0; i < 2; i++) {
            Me.click(main, R.id.rlMove);
            // Built under a controller from main's started intent so that the test can pause, stop
            // and destroy it at the end of each round.
            ActivityController<AboutActivity> screen = Robolectric.buildActivity(AboutActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup();
            AboutActivity about = screen.get();
            int shown = ShadowDialog.getShownDialogs().size();
            Me.click(about, R.id.itemUpdate);
            StubServer.waitUntil(() -> ShadowDialog.getShownDialogs().size() > shown && ShadowDialog.getLatestDialog() instanceof AlertDialog);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog progress = ShadowDialog.getLatestDialog();
            // The dialog's context is a ContextWrapper; its base must be this round's About, not
            // the one destroyed in the first round.
            assertSame(about, ((ContextWrapper) progress.getContext()).getBaseContext());
            StubServer.waitUntil(() -> !progress.isShowing());
            Thread.sleep(1000); // back from the installer a moment later, after the download's last progress report
            // Runs what the download posted to the main looper during the sleep, before this About
            // is torn down.
            shadowOf(Looper.getMainLooper()).idle();
            screen.pause().stop().destroy();
        }
    }

    /** The installed version is older than the server's, and an installer takes the downloaded package. */
    private static void olderVersionInstalled() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Sets versionName on the PackageInfo Robolectric keeps for this app, so version queries
        // now return 0.9.0.
        shadowOf(pm).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallActivity");
        // A component with a filter for ACTION_VIEW, CATEGORY_DEFAULT and the package-archive type
        // lets the install intent resolve to an activity.
        shadowOf(pm).addActivityIfNotPresent(installer);
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addCategory(Intent.CATEGORY_DEFAULT);
        apk.addDataType("application/vnd.android.package-archive");
        shadowOf(pm).addIntentFilterForActivity(installer, apk);
    }
}
