/*
 * Tests of the Me tab and the security centre, mostly checking which screen each entry starts.
 * Clicks record started intents instead of launching screens, and opened reads the class of the
 * next one. Signed out, the gated entries all lead to the login landing screen. Signed in, the
 * header is filled from the server, the entries open their screens and logout ends the session on
 * the server. One test hosts the older MyFragment in a bare activity to check its entries too.
 * Preferences are cleared before and after every test.
 */
package com.lorvino.android.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.lorvino.android.LoginFirstActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.assets.view.NoticeActivity;
import com.lorvino.android.app.my.MyFragment;
import com.lorvino.android.app.my.SecurityCenterActivity;
import com.lorvino.android.app.my.SettingActivity;
import com.lorvino.android.app.my.view.My2Fragment;
import com.lorvino.android.app.my.view.impl.AboutActivity;
import com.lorvino.android.app.my.view.impl.BindEmailActivity;
import com.lorvino.android.app.my.view.impl.BindModeActivity;
import com.lorvino.android.app.my.view.impl.ChangePwdActivity;
import com.lorvino.android.app.my.view.impl.ContactUsActivity;
import com.lorvino.android.app.my.view.impl.GoogleAuthActivity;
import com.lorvino.android.app.my.view.impl.InvitedInfoActivity;
import com.lorvino.android.app.my.view.impl.LanguageActivity;
import com.lorvino.android.app.my.view.impl.ModifyTradePwdActivity;
import com.lorvino.android.app.my.view.impl.MyInfoActivity;
import com.lorvino.android.app.otc.view.impl.BankCardManagerActivity;
import com.lorvino.android.auth.view.AuthActivity;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.view.LoadHtmlActivity;
import com.lorvino.datasource.ServiceUrl;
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

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void freshInstall() throws Exception {
        Me.clearPrefs();
    }

    private static String opened(Activity from) {
        // Fails with an exception if the click started nothing.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Signed out, every entry behind the login gate opens the login landing screen. */
    @Test
    public void entriesAskForALogin() {
        My2Fragment me = Me.openMeTab();
        // These five entries need a login, so each click while signed out must start
        // LoginFirstActivity.
        for (int id : new int[]{R.id.rlSecurityCenter, R.id.rlAuth, R.id.rlInvited, R.id.rlAddBank, R.id.login}) {
            me.getView().findViewById(id).performClick();
            assertEquals(LoginFirstActivity.class.getName(), opened(me.getActivity()));
        }
    }

    /** Signed in: the header comes from personalInfo, each entry opens its screen, a newer version lights the badge. */
    @Test
    public void signedInMenuAndUpdateBadge() throws Exception {
        // Lowering the installed version name to 0.9.0 makes the stub's version count as newer,
        // which should light the update dot.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        String phone = StubServer.phone();
        JSONObject user = Me.signIn(phone);
        My2Fragment me = Me.openMeTab();
        View tab = me.getView();
        // The header is filled asynchronously, so the test waits until the phone shows in tvEmail
        // before reading the UID.
        StubServer.waitUntil(() -> phone.equals(((TextView) tab.findViewById(R.id.tvEmail)).getText().toString()));
        assertEquals("UID:" + user.getString("uid"), ((TextView) tab.findViewById(R.id.tvUid)).getText().toString());
        StubServer.waitUntil(() -> tab.findViewById(R.id.iv_my_setting_dot).getVisibility() == View.VISIBLE);

        // The two arrays run in parallel: ids[i] must open screens[i]. For example, the header
        // (login) opens MyInfoActivity, and the toggle opens GoogleAuthActivity for a user who is
        // not yet bound.
        int[] ids = {R.id.rlSecurityCenter, R.id.rlAuth, R.id.rlInvited, R.id.rlAddBank, R.id.rlContact, R.id.rlMove, R.id.login, R.id.toggle};
        Class<?>[] screens = {SecurityCenterActivity.class, AuthActivity.class, InvitedInfoActivity.class, BankCardManagerActivity.class,
                ContactUsActivity.class, AboutActivity.class, MyInfoActivity.class, GoogleAuthActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tab.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), opened(me.getActivity()));
        }
    }

    /** The header opens the account info (account, UID for a user without a real name); logging out ends the session on the server. */
    @Test
    public void showsTheAccountAndLogsOut() throws Exception {
        JSONObject user = Me.signIn(StubServer.phone());
        My2Fragment me = Me.openMeTab();
        // The header must show the phone before the info screen opens, so that screen has the
        // account to display.
        StubServer.waitUntil(() -> user.optString("phone").equals(((TextView) me.getView().findViewById(R.id.tvEmail)).getText().toString()));
        MyInfoActivity info = Me.open(me.getActivity(), R.id.login, MyInfoActivity.class);
        assertEquals(user.getString("phone"), Me.text(info, R.id.tvEmail));
        // A user without a real name gets "Current user：" (with a full-width colon) followed by
        // the UID.
        assertEquals("Current user：" + user.getString("uid"), Me.text(info, R.id.tvRealName));

        Me.click(info, R.id.btnLogout);
        // Logout starts the login landing screen and clears the local login at once; the server
        // side is checked afterwards.
        assertEquals(LoginFirstActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MyApplication.getInstance().getSettings().isLogin());
        // Ending the session on the server can lag, so the old token is polled until personalInfo
        // answers with status 9999.
        StubServer.waitUntil(() -> {
            try {
                return new JSONObject(StubServer.call("/trade-portal/user/personalInfo", "token=" + user.getString("token"))).getInt("status") == 9999;
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so any failure is rethrown unchecked
                // and stops the wait.
                throw new IllegalStateException(e);
            }
        });
    }

    /** The hub shows the bound phone and leads to each security screen; the fingerprint switch is stored. */
    @Test
    public void leadsToEachSecurityScreen() throws Exception {
        JSONObject user = Me.signIn(StubServer.phone());
        My2Fragment me = Me.openMeTab();
        SecurityCenterActivity hub = Me.open(me.getActivity(), R.id.rlSecurityCenter, SecurityCenterActivity.class);
        // The hub loads the account asynchronously; its phone value is awaited before reading the
        // email item.
        StubServer.waitUntil(() -> user.optString("phone").equals(((CommonValueItemView) hub.findViewById(R.id.item_phone)).getValue()));
        assertEquals("No email address is bound yet", ((CommonValueItemView) hub.findViewById(R.id.item_email)).getValue());

        int[] ids = {R.id.item_login_pwd, R.id.item_trade_pwd, R.id.item_phone, R.id.item_email, R.id.item_gesture};
        Class<?>[] screens = {ChangePwdActivity.class, ModifyTradePwdActivity.class, BindModeActivity.class, BindEmailActivity.class,
                SettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            // Me.click also idles the looper, so the click's start is recorded before it is read.
            Me.click(hub, ids[i]);
            Intent opened = shadowOf(hub).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // The phone entry must pass type 2 to BindModeActivity; the other entries' extras are
            // not checked.
            if (ids[i] == R.id.item_phone) assertEquals(2, opened.getIntExtra("type", 0));
        }
        ((Switch) hub.findViewById(R.id.sw_fingerprint)).performClick();
        // One click of the switch must store the fingerprint flag as on.
        assertTrue(MyApplication.getInstance().getSettings().isFingerprint());
    }

    /** The older Me page (no screen hosts it any more) opens the screens that took its targets' places. */
    @Test
    public void entriesOpenTheirScreens() {
        // A plain AppCompatActivity hosts MyFragment, and commitNow attaches it synchronously so
        // getView is ready right after.
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        MyFragment me = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        int[] ids = {R.id.item_contact, R.id.item_security_center, R.id.item_notive, R.id.item_about, R.id.item_language};
        Class<?>[] screens = {LoadHtmlActivity.class, SecurityCenterActivity.class, NoticeActivity.class, AboutActivity.class,
                LanguageActivity.class};
        for (int i = 0; i < ids.length; i++) {
            me.getView().findViewById(ids[i]).performClick();
            // Idling after each click lets a deferred start be recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Only the first entry, contact, is checked for the tutorial URL extra on
            // LoadHtmlActivity.
            if (i == 0) assertEquals(ServiceUrl.tutorialUrl, opened.getStringExtra("url"));
        }
    }
}
