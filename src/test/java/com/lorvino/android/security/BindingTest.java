/*
 * Robolectric tests that drive the security centre's binding screens against StubServer and check
 * the outcome in the server's personalInfo record. Each test signs in a fresh user and reaches the
 * hub through the Me tab. It fills in the screen and then runs verify, which requests a code,
 * reads that code back from the stub and submits it. Preferences are wiped before and after every
 * test, so a sign-in never carries over into the next test.
 */
package com.lorvino.android.security;

import static org.junit.Assert.assertEquals;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.SecurityCenterActivity;
import com.lorvino.android.app.my.view.impl.BindEmailActivity;
import com.lorvino.android.app.my.view.impl.BindModeActivity;
import com.lorvino.android.app.my.view.impl.BindPhoneActivity;
import com.lorvino.android.base.MyApplication;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * The stub server is started once for the whole class; every test talks to it.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void freshInstall() throws Exception {
        Me.clearPrefs();
    }

    private static SecurityCenterActivity hub() {
        SecurityCenterActivity hub = Me.open(Me.openMeTab().getActivity(), R.id.rlSecurityCenter, SecurityCenterActivity.class);
        // Returns the hub only after the settings report a bound phone, so callers act on a hub
        // whose account state is already known.
        StubServer.waitUntil(() -> MyApplication.getInstance().getSettings().isPhone());
        return hub;
    }

    /** Sends the code to account, types it and passes the human check. */
    private static void verify(android.app.Activity screen, String account) {
        Me.click(screen, R.id.btnCode);
        // The code is read from the stub for the same account it was sent to, so this must come
        // after the btnCode click that asked for it.
        Me.type(screen, R.id.et_code, StubServer.code(account));
        Me.click(screen, R.id.btnSubmit);
        // The human check is passed only after submitting, because the submit step is what asks
        // for it.
        StubServer.passHumanCheck();
    }

    /** A user without an e-mail address binds one with the code sent to it. */
    @Test
    public void bindsAnEmailAddress() throws Exception {
        JSONObject user = Me.signIn(StubServer.phone());
        // Building the address from the uid makes it unique per user, since every test shares one
        // stub server.
        String email = "u" + user.getString("uid") + "@example.com";
        BindEmailActivity screen = Me.open(hub(), R.id.item_email, BindEmailActivity.class);
        Me.type(screen, R.id.et_email, email);
        verify(screen, email);
        // The screen finishing marks a successful bind; the server record is checked only after
        // that.
        StubServer.waitUntil(screen::isFinishing);
        assertEquals(email, Me.serverInfo(user).getString("email"));
    }

    /** Changing the phone: the current identity's code, the old number's code, then the new number's code. */
    @Test
    public void changesThePhone() throws Exception {
        JSONObject user = Me.signIn(StubServer.phone());
        String old = user.getString("phone"), next = StubServer.phone();
        BindModeActivity mode = Me.open(hub(), R.id.item_phone, BindModeActivity.class);
        // The first check proves the current identity, which for this user is the old phone
        // number.
        verify(mode, old);
        StubServer.waitUntil(mode::isFinishing);

        BindPhoneActivity screen = Me.next(mode, BindPhoneActivity.class);
        Me.type(screen, R.id.et_phone, old);
        verify(screen, old);
        // The phone field being cleared marks the move from the old-number step to the new-number
        // step.
        StubServer.waitUntil(() -> Me.text(screen, R.id.et_phone).isEmpty());
        Me.type(screen, R.id.et_phone, next);
        verify(screen, next);
        StubServer.waitUntil(screen::isFinishing);
        assertEquals(next, Me.serverInfo(user).getString("phone"));
    }
}
