package com.lorvino.android.security;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorvino.android.LoginFirstActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.SecurityCenterActivity;
import com.lorvino.android.app.my.view.My2Fragment;
import com.lorvino.android.app.my.view.impl.AboutActivity;
import com.lorvino.android.app.my.view.impl.ContactUsActivity;
import com.lorvino.android.app.my.view.impl.GoogleAuthActivity;
import com.lorvino.android.app.my.view.impl.InvitedInfoActivity;
import com.lorvino.android.app.my.view.impl.MyInfoActivity;
import com.lorvino.android.app.otc.view.impl.BankCardManagerActivity;
import com.lorvino.android.auth.view.AuthActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Signed out, every entry behind the login gate opens the login landing screen. */
    @Test
    public void entriesAskForALogin() {
        My2Fragment me = Me.openMeTab();
        for (int id : new int[]{R.id.rlSecurityCenter, R.id.rlAuth, R.id.rlInvited, R.id.rlAddBank, R.id.login}) {
            me.getView().findViewById(id).performClick();
            assertEquals(LoginFirstActivity.class.getName(), opened(me.getActivity()));
        }
    }

    /** Signed in: the header comes from personalInfo, each entry opens its screen, a newer version lights the badge. */
    @Test
    public void signedInMenuAndUpdateBadge() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        String phone = Me.phone();
        JSONObject user = Me.signIn(phone);
        My2Fragment me = Me.openMeTab();
        View tab = me.getView();
        StubServer.waitUntil(() -> phone.equals(((TextView) tab.findViewById(R.id.tvEmail)).getText().toString()));
        assertEquals("UID:" + user.getString("uid"), ((TextView) tab.findViewById(R.id.tvUid)).getText().toString());
        StubServer.waitUntil(() -> tab.findViewById(R.id.iv_my_setting_dot).getVisibility() == View.VISIBLE);

        int[] ids = {R.id.rlSecurityCenter, R.id.rlAuth, R.id.rlInvited, R.id.rlAddBank, R.id.rlContact, R.id.rlMove, R.id.login, R.id.toggle};
        Class<?>[] screens = {SecurityCenterActivity.class, AuthActivity.class, InvitedInfoActivity.class, BankCardManagerActivity.class,
                ContactUsActivity.class, AboutActivity.class, MyInfoActivity.class, GoogleAuthActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tab.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), opened(me.getActivity()));
        }
    }
}
