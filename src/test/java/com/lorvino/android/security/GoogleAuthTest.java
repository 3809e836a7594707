/*
 * Tests of Google Authenticator binding, reached through the Me tab's toggle. The current
 * authenticator code for a user comes from the stub's /stub/totp endpoint. The binding status is
 * checked both in the app's settings and on the server through isUsedGoogleAuth. In these tests
 * "1" means bound, "2" means unbound after a binding, and "0" is the server's status before any
 * binding. Preferences are cleared before and after every test.
 */
package com.lorvino.android.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.view.My2Fragment;
import com.lorvino.android.app.my.view.impl.GoogleAuthActivity;
import com.lorvino.android.base.MyApplication;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GoogleAuthTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void freshInstall() throws Exception {
        Me.clearPrefs();
    }

    private static String totp(JSONObject user) throws Exception {
        // The stub works out the code the authenticator would show right now for this user's key;
        // the call sends no body.
        return new JSONObject(StubServer.call("/stub/totp?uid=" + user.getString("uid"), null)).getString("code");
    }

    private static String serverStatus(JSONObject user) throws Exception {
        return new JSONObject(StubServer.call("/trade-portal/security/isUsedGoogleAuth", "token=" + user.getString("token")))
                .getJSONObject("attachment").getString("status");
    }

    private static GoogleAuthActivity openBinding(My2Fragment me) {
        // For an unbound user the toggle opens GoogleAuthActivity. The key field filling in shows
        // the screen has its data from the server.
        me.getView().findViewById(R.id.toggle).performClick();
        GoogleAuthActivity ga = Me.next(me.getActivity(), GoogleAuthActivity.class);
        StubServer.waitUntil(() -> !Me.text(ga, R.id.tv_ga_pwd).isEmpty());
        return ga;
    }

    /** The toggle opens the binding screen (key shown and copied), the authenticator's code binds it, the toggle's dialog unbinds it. */
    @Test
    public void bindsAndUnbinds() throws Exception {
        JSONObject user = Me.signIn(StubServer.phone());
        My2Fragment me = Me.openMeTab();
        GoogleAuthActivity ga = openBinding(me);
        assertEquals(ga.getString(R.string.lbl_download_ga), Me.text(ga, R.id.tv_ga_url));
        Me.click(ga, R.id.tvCopyCode);
        // The copy button must put exactly the shown key on the clipboard.
        String key = ((ClipboardManager) ga.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        assertEquals(Me.text(ga, R.id.tv_ga_pwd), key);

        // The login password is typed as "anything"; the test relies on the stub accepting it
        // here.
        Me.type(ga, R.id.et_pwd, "anything");
        Me.type(ga, R.id.et_ga_pwd, totp(user));
        Me.click(ga, R.id.btnSubmit);
        StubServer.waitUntil(ga::isFinishing);
        assertEquals("1", MyApplication.getInstance().getSettings().getStatus());
        assertEquals("1", serverStatus(user));

        // Once bound, the same toggle shows an unbind dialog instead of opening the binding
        // screen.
        me.getView().findViewById(R.id.toggle).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText("anything");
        ((EditText) dialog.findViewById(R.id.et_ga_pwd)).setText(totp(user));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog closing marks the end of the unbind request; only then are both statuses
        // read.
        StubServer.waitUntil(() -> !dialog.isShowing());
        assertEquals("2", MyApplication.getInstance().getSettings().getStatus());
        assertEquals("2", serverStatus(user));
    }

    /** A wrong authenticator code is refused: the screen stays and nothing is bound. */
    @Test
    public void refusesAWrongCode() throws Exception {
        JSONObject user = Me.signIn(StubServer.phone());
        GoogleAuthActivity ga = openBinding(Me.openMeTab());
        Me.type(ga, R.id.et_pwd, "anything");
        // Adding 500000 and taking the remainder by 1000000 always gives a different six-digit
        // code, for example 123456 becomes 623456 and 654321 becomes 154321. The %06d format keeps
        // leading zeros, so 512345 becomes "012345".
        Me.type(ga, R.id.et_ga_pwd, String.format("%06d", (Integer.parseInt(totp(user)) + 500000) % 1000000));
        Me.click(ga, R.id.btnSubmit);
        StubServer.waitToast("Wrong Google verification code");
        assertFalse(ga.isFinishing());
        assertEquals("0", serverStatus(user));
        // The local status must not claim a binding; its exact value is not checked.
        assertTrue(!"1".equals(MyApplication.getInstance().getSettings().getStatus()));
    }
}
