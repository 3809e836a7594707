/*
 * Robolectric tests of app start and the home screen's tabs against the StubServer, with native
 * graphics at a fixed 360x640 dp xhdpi size so the saved screens keep one size.
 * startsTheLauncherAndReachesEachTab follows the launcher intent through the splash to
 * MainActivity, clicks each of the five tabs and, through shoot, saves a PNG and the visible texts
 * of each screen. The other tests post EventBus events, drive login and logout around a stopped
 * MainActivity, open the competition entry, or follow the login landing's links. texts and collect
 * walk the decor view for visible texts, which most waits here poll.
 */
package com.lorvino.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvino.android.LoginFirstActivity;
import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.view.impl.FindPwdModeActivity;
import com.lorvino.android.app.my.view.impl.LoginModeActivity;
import com.lorvino.android.app.my.view.impl.MyInfoActivity;
import com.lorvino.android.app.my.view.impl.NewRegisterActivity;
import com.lorvino.android.app.my.view.impl.RegisterModeActivity;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.event.BooleanFlagEvent;
import com.lorvino.android.event.ClearEvent;
import com.lorvino.android.event.IntValueEvent;
import com.lorvino.android.guide.SplashActivity;
import com.lorvino.android.utils.EventDispatcher;
import com.lorvino.android.view.LoadHtmlActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: runs the app from its launcher against the stand-in server, visits the five
 * tabs and writes each screen (PNG) and its visible texts under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    /**
     * TABS, NAMES and the marks array below are parallel: tab i is clicked, awaited until a text
     * starts with marks[i], and saved as NAMES[i].
     */
    private static final int[] TABS = {R.id.navigation_market, R.id.navigation_trade, R.id.navigation_assets,
            R.id.navigation_survy, R.id.navigation_user};
    private static final String[] NAMES = {"market", "trade", "assets", "discovery", "me"};

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** UserPrefs is a process singleton: a login of an earlier test would outlive its application. */
    @Before
    public void loggedOut() {
        // Clears the login flag and token before each test; the tests that sign in leave them set
        // when they end.
        MyApplication.getInstance().getSettings().setIsLogin(false);
        MyApplication.getInstance().getSettings().setToken("");
    }

    @Test
    public void startsTheLauncherAndReachesEachTab() throws IOException {
        // Resolved from the manifest, so the test fails if another activity becomes the launcher
        // entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lorvino.android");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shoot(splash, "splash");

        // Two seconds of main-looper time let the splash start MainActivity and finish itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();

        // Waits for market data to show BTC before any tab is clicked.
        StubServer.waitUntil(() -> texts(main).contains("BTC"));
        // Each mark is a text prefix for its tab's loaded content; the discovery mark matches
        // collect's WebView entry, whose url begins with the local server address.
        String[] marks = {"USDT", "BTC/USDT", main.getString(R.string.spot_assets), "[page http://127.0.0.1:",
                main.getString(R.string.login_and_register)};
        for (int i = 0; i < TABS.length; i++) {
            main.findViewById(TABS[i]).performClick();
            // One second of looper time lets the fragment switch and the work it posts run before
            // the wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String mark = marks[i];
            StubServer.waitUntil(() -> texts(main).stream().anyMatch(text -> text.startsWith(mark)));
            shoot(main, NAMES[i]);
        }
        // The update check has answered: the stand-in's version is the installed one, so no badge.
        StubServer.waitUntil(() -> EventBus.getDefault().getStickyEvent(BooleanFlagEvent.class) != null);
        assertFalse(EventBus.getDefault().getStickyEvent(BooleanFlagEvent.class).enabled);
        controller.destroy();
    }

    @Test
    public void switchesTabsForAWebPageAndForBuyOrSellOnAMarket() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        StubServer.waitUntil(() -> texts(main).contains("BTC"));

        // The value is a tab position: 2 selects assets here and 1 selects trade below, the order
        // of TABS.
        EventBus.getDefault().post(new IntValueEvent(2));
        assertTrue(((RadioButton) main.findViewById(R.id.navigation_assets)).isChecked());
        assertTrue(texts(main).contains(main.getString(R.string.spot_assets)));

        EventBus.getDefault().post(new IntValueEvent(1));
        EventDispatcher.getInstance().notifyLoginListeners(false);
        // Fragment 1 is the trade tab's; requireView throws if the switch above has not created
        // its view.
        ViewPager tradePages = main.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.viewpager);
        assertTrue(((RadioButton) main.findViewById(R.id.navigation_trade)).isChecked());
        // After the switch and the logged-out notice, the trade pager must be on its page 1.
        assertEquals(1, tradePages.getCurrentItem());
        controller.destroy();
    }

    @Test
    public void aLoginAndALogoutRebuildTheTabs() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        StubServer.waitUntil(() -> texts(main).contains("BTC"));
        // The R.string.optional text shows only for a signed-in user in this test: absent now,
        // awaited after the login.
        assertFalse(texts(main).contains(main.getString(R.string.optional)));

        // The login happens on screens above: the app's sockets pause while this one is stopped.
        controller.pause().stop();
        // Creates and signs in a user at the server; the returned JSON gives the uid checked on
        // the Me tab below.
        JSONObject user = StubServer.signInNewUser("13900000701");
        // Posted while MainActivity is stopped; the tabs are only checked after restart and
        // resume.
        EventBus.getDefault().post(new ClearEvent());
        controller.restart().resume();
        StubServer.waitUntil(() -> texts(main).contains(main.getString(R.string.optional)));
        main.findViewById(R.id.navigation_user).performClick();
        String uid = "UID:" + user.getString("uid");
        StubServer.waitUntil(() -> texts(main).contains(uid));

        // a logout from My info, above the home screen, gives the tabs back to a visitor
        controller.pause().stop();
        Robolectric.buildActivity(MyInfoActivity.class).setup().get().findViewById(R.id.btnLogout).performClick();
        controller.restart().resume();
        main.findViewById(R.id.navigation_market).performClick();
        // Both must hold at once: market data is back and the signed-in text is gone.
        StubServer.waitUntil(() -> texts(main).contains("BTC") && !texts(main).contains(main.getString(R.string.optional)));
        controller.destroy();
    }

    /** The stand-in's running competition shows on the home screen; it asks a visitor to log in, then opens its page. */
    @Test
    public void theRunningCompetitionOpensFromTheHomeScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ImageView entry = main.findViewById(R.id.iv_activity);
        // The clicks wait until the entry has a drawable, that is, until the home screen has
        // filled it.
        StubServer.waitUntil(() -> entry.getDrawable() != null);
        entry.performClick();
        // A visitor's click must start LoginFirstActivity rather than the page.
        assertEquals(LoginFirstActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Signs in without rebuilding MainActivity, so the same entry now sees a logged-in user.
        StubServer.signInNewUser(StubServer.phone());
        entry.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(LoadHtmlActivity.class.getName(), page.getComponent().getClassName());
        // start is called again for the base url it returns; cutting that prefix off the page url
        // leaves the path that call fetches to check the page.
        assertTrue(StubServer.call(page.getStringExtra("url").substring(StubServer.start().length()), null).contains("<h1>Trading competition</h1>"));
        controller.destroy();
    }

    @Test
    public void theLoginLandingLeadsToLoginRegistrationAndRecovery() throws IOException {
        Activity landing = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        shoot(landing, "login_first");
        // entries and targets are parallel; both login entries lead to LoginModeActivity.
        int[] entries = {R.id.login, R.id.tv_login_code, R.id.tv_register, R.id.tv_register_mode, R.id.find_pwd};
        Class<?>[] targets = {LoginModeActivity.class, LoginModeActivity.class, NewRegisterActivity.class,
                RegisterModeActivity.class, FindPwdModeActivity.class};
        for (int i = 0; i < entries.length; i++) {
            landing.findViewById(entries[i]).performClick();
            assertEquals(targets[i].getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Visible texts in depth-first view order, plus a [page url] entry for each shown WebView.
     */
    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view and its whole subtree are skipped, so texts in unselected tabs never
        // count.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        // The last url the WebView was asked to load, the entry the discovery mark matches.
        if (view instanceof WebView) texts.add("[page " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    private static void shoot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs is harmless when the directory exists; its result is not checked, so a failure
        // shows up when the stream opens.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // One visible text per line, in collect's order, beside the PNG of the same name.
        Files.write(new File(dir, name + ".txt").toPath(), texts(activity));
    }
}
