/*
 * Opens NoticeActivity against StubServer and checks that the announcement list survives paging
 * past its end, and that tapping an entry opens WebView2Activity with that entry's title and time.
 */
package com.lorvino.android.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.assets.view.NoticeActivity;
import com.lorvino.android.utils.WebView2Activity;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void pagesAnnouncementsAndOpensOne() {
        Activity screen = Robolectric.setupActivity(NoticeActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // the first page holds all three; scrolled to its end, the list asks for the next page, which is empty
        StubServer.waitUntil(() -> StubServer.row(list, "Maintenance notice") != null);
        // Scrolling to the last item triggers the request for the next page; settling after it
        // lets that empty page come back before scrolling to the top.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Market.settle();
        list.scrollToPosition(0);
        Market.settle();
        // Both titles must still be present after the empty page, so an empty result may not clear
        // rows already shown.
        assertTrue(StubServer.texts(list).containsAll(Arrays.asList("Welcome to the exchange", "Maintenance notice")));

        StubServer.row(list, "Welcome to the exchange").performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebView2Activity.class.getName(), opened.getComponent().getClassName());
        // WebView2Activity is built from the captured intent, so it renders from exactly the
        // extras the row click put into it.
        Activity page = Robolectric.buildActivity(WebView2Activity.class, opened).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(StubServer.texts(root).contains("Welcome to the exchange"));
        assertTrue(StubServer.texts(root).contains("2026-12-01 09:00:00"));
    }
}
