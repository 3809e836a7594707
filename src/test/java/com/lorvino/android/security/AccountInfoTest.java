package com.lorvino.android.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.lorvino.android.LoginFirstActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.view.My2Fragment;
import com.lorvino.android.app.my.view.impl.MyInfoActivity;
import com.lorvino.android.base.MyApplication;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void freshInstall() throws Exception {
        Me.clearPrefs();
    }

    /** The header opens the account info (account, UID for a user without a real name); logging out ends the session on the server. */
    @Test
    public void showsTheAccountAndLogsOut() throws Exception {
        JSONObject user = Me.signIn(Me.phone());
        My2Fragment me = Me.openMeTab();
        StubServer.waitUntil(() -> user.optString("phone").equals(((TextView) me.getView().findViewById(R.id.tvEmail)).getText().toString()));
        MyInfoActivity info = Me.open(me.getActivity(), R.id.login, MyInfoActivity.class);
        assertEquals(user.getString("phone"), Me.text(info, R.id.tvEmail));
        assertEquals("Current user：" + user.getString("uid"), Me.text(info, R.id.tvRealName));

        Me.click(info, R.id.btnLogout);
        assertEquals(LoginFirstActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MyApplication.getInstance().getSettings().isLogin());
        StubServer.waitUntil(() -> {
            try {
                return new JSONObject(StubServer.call("/trade-portal/user/personalInfo", "token=" + user.getString("token"))).getInt("status") == 9999;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
