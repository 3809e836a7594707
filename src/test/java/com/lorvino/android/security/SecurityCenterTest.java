package com.lorvino.android.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.SecurityCenterActivity;
import com.lorvino.android.app.my.SettingActivity;
import com.lorvino.android.app.my.view.My2Fragment;
import com.lorvino.android.app.my.view.impl.BindEmailActivity;
import com.lorvino.android.app.my.view.impl.BindModeActivity;
import com.lorvino.android.app.my.view.impl.ChangePwdActivity;
import com.lorvino.android.app.my.view.impl.ModifyTradePwdActivity;
import com.lorvino.android.base.MyApplication;
import com.vallavo.common.widget.CommonValueItemView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityCenterTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void freshInstall() throws Exception {
        Me.clearPrefs();
    }

    /** The hub shows the bound phone and leads to each security screen; the fingerprint switch is stored. */
    @Test
    public void leadsToEachSecurityScreen() throws Exception {
        JSONObject user = Me.signIn(Me.phone());
        My2Fragment me = Me.openMeTab();
        SecurityCenterActivity hub = Me.open(me.getActivity(), R.id.rlSecurityCenter, SecurityCenterActivity.class);
        StubServer.waitUntil(() -> user.optString("phone").equals(((CommonValueItemView) hub.findViewById(R.id.item_phone)).getValue()));
        assertEquals("No email address is bound yet", ((CommonValueItemView) hub.findViewById(R.id.item_email)).getValue());

        int[] ids = {R.id.item_login_pwd, R.id.item_trade_pwd, R.id.item_phone, R.id.item_email, R.id.item_gesture};
        Class<?>[] screens = {ChangePwdActivity.class, ModifyTradePwdActivity.class, BindModeActivity.class, BindEmailActivity.class,
                SettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            Me.click(hub, ids[i]);
            Intent opened = shadowOf(hub).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            if (ids[i] == R.id.item_phone) assertEquals(2, opened.getIntExtra("type", 0));
        }
        ((Switch) hub.findViewById(R.id.sw_fingerprint)).performClick();
        assertTrue(MyApplication.getInstance().getSettings().isFingerprint());
    }
}
