package com.lorvino.android.security;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.assets.view.NoticeActivity;
import com.lorvino.android.app.my.MyFragment;
import com.lorvino.android.app.my.SecurityCenterActivity;
import com.lorvino.android.app.my.view.impl.AboutActivity;
import com.lorvino.android.app.my.view.impl.LanguageActivity;
import com.lorvino.android.view.LoadHtmlActivity;
import com.lorvino.datasource.ServiceUrl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LegacyMyFragmentTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** The older Me page (no screen hosts it any more) opens the screens that took its targets' places. */
    @Test
    public void entriesOpenTheirScreens() {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        MyFragment me = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        int[] ids = {R.id.item_contact, R.id.item_security_center, R.id.item_notive, R.id.item_about, R.id.item_language};
        Class<?>[] screens = {LoadHtmlActivity.class, SecurityCenterActivity.class, NoticeActivity.class, AboutActivity.class,
                LanguageActivity.class};
        for (int i = 0; i < ids.length; i++) {
            me.getView().findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            if (i == 0) assertEquals(ServiceUrl.tutorialUrl, opened.getStringExtra("url"));
        }
    }
}
