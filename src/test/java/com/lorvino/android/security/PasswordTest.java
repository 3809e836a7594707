/*
 * Tests that change the login password and set the trading password from the security centre,
 * checked against the stub server. Each test signs in a fresh user, opens the hub once the phone
 * is known, fills the screen, asks for an SMS code to the phone, reads that code from the stub,
 * submits and passes the human check. Success shows as the screen finishing. The result is then
 * checked on the server, by logging in with each password or by the isValidatePass flag.
 * Preferences are cleared before and after every test.
 */
package com.lorvino.android.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.SecurityCenterActivity;
import com.lorvino.android.app.my.view.impl.ChangePwdActivity;
import com.lorvino.android.app.my.view.impl.LoginModeActivity;
import com.lorvino.android.app.my.view.impl.ModifyTradePwdActivity;
import com.lorvino.android.base.MyApplication;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void freshInstall() throws Exception {
        Me.clearPrefs();
    }

    private static SecurityCenterActivity hub(JSONObject user) {
        SecurityCenterActivity hub = Me.open(Me.openMeTab().getActivity(), R.id.rlSecurityCenter, SecurityCenterActivity.class);
        // The hub is returned only after the settings report a bound phone, which the SMS steps
        // below depend on.
        StubServer.waitUntil(() -> MyApplication.getInstance().getSettings().isPhone());
        return hub;
    }

    /** Old password, new one twice, the SMS code and the human check change it; the app then asks for a new login. */
    @Test
    public void changesTheLoginPassword() throws Exception {
        JSONObject user = Me.signIn(StubServer.phone());
        String phone = user.getString("phone");
        // The new user is given a known login password through the server's reset flow, so the
        // old-password field has something to match.
        Me.setLoginPassword(user, "abc12345");
        ChangePwdActivity screen = Me.open(hub(user), R.id.item_login_pwd, ChangePwdActivity.class);
        // The image in iv_code is loaded asynchronously; typing starts only once it has a
        // drawable.
        StubServer.waitUntil(() -> ((ImageView) screen.findViewById(R.id.iv_code)).getDrawable() != null);

        Me.type(screen, R.id.et_old_pwd, "abc12345");
        Me.type(screen, R.id.et_new_pwd, "xyz67890");
        Me.type(screen, R.id.et_confirm_pwd, "xyz67890");
        // Phone mode is chosen before btnCode, so the code goes to the phone number read back
        // below.
        Me.click(screen, R.id.tv_phone_mode);
        Me.click(screen, R.id.btnCode);
        Me.type(screen, R.id.et_code, StubServer.code(phone));
        Me.click(screen, R.id.btnSubmit);
        StubServer.passHumanCheck();
        StubServer.waitUntil(screen::isFinishing);
        // After the change the app leaves the screen and starts the login mode screen, asking for
        // a new login.
        assertEquals(LoginModeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Me.logsIn(phone, "xyz67890"));
        // The old password must now fail while the new one works, so the change replaced the
        // password.
        assertFalse(Me.logsIn(phone, "abc12345"));
    }

    /** The trade password is set with the SMS code and the human check; the screen then offers to change it. */
    @Test
    public void setsTheTradePassword() throws Exception {
        JSONObject user = Me.signIn(StubServer.phone());
        SecurityCenterActivity hub = hub(user);
        ModifyTradePwdActivity screen = Me.open(hub, R.id.item_trade_pwd, ModifyTradePwdActivity.class);
        // Before any trading password exists, the title reads "Trading password".
        assertEquals("Trading password", Me.text(screen, R.id.title_text));

        Me.type(screen, R.id.et_pwd, "trade1234");
        Me.type(screen, R.id.et_confirm_pwd, "trade1234");
        Me.click(screen, R.id.tv_phone_mode);
        Me.click(screen, R.id.btnCode);
        Me.type(screen, R.id.et_code, StubServer.code(user.getString("phone")));
        Me.click(screen, R.id.btnSubmit);
        StubServer.passHumanCheck();
        StubServer.waitUntil(screen::isFinishing);
        // The server marks a set trading password with isValidatePass 1.
        assertEquals(1, Me.serverInfo(user).getInt("isValidatePass"));
        ModifyTradePwdActivity again = Me.open(hub, R.id.item_trade_pwd, ModifyTradePwdActivity.class);
        // Reopening from the same hub shows the change title, so the screen now knows a trading
        // password exists.
        assertEquals("Change trading password", Me.text(again, R.id.title_text));
    }
}
