/*
 * Robolectric tests of the feedback screen reached from About: a signed-in user's text is sent and
 * then looked up in the StubServer's log file, and blank text is refused with a toast while the
 * screen stays open. Prefs are cleared before and after each test so the sign-in of sendsFeedback
 * does not carry over.
 */
package com.lorvino.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.view.impl.FeedbackActivity;
import com.lorvino.android.security.Me;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void freshInstall() throws Exception {
        Me.clearPrefs();
    }

    /** What the server has logged of the feedback it got. */
    private static String serverLog() throws Exception {
        // Reads the whole log file from a path relative to the working directory on each call; the
        // wait below calls it until the line appears.
        return new String(Files.readAllBytes(Paths.get("target/stub-server.log")));
    }

    /** Typed feedback goes to the server (user/ask) and the screen closes. */
    @Test
    public void sendsFeedback() throws Exception {
        Me.signIn(StubServer.phone());
        FeedbackActivity screen = Me.open(AboutTest.openAbout(), R.id.itemFeedback, FeedbackActivity.class);
        // nanoTime makes the text unique, so a line left in the log by an earlier run cannot
        // satisfy the check.
        String text = "The chart is slow " + System.nanoTime();
        Me.type(screen, R.id.et_content, text);
        // The counter shows typed length over 300; a 25-character text would read 25/300.
        assertEquals(text.length() + "/300", Me.text(screen, R.id.et_length));
        Me.click(screen, R.id.btn_commit);
        StubServer.waitUntil(screen::isFinishing);
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        StubServer.waitUntil(() -> {
            try {
                return serverLog().contains("[feedback] " + text);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Blank feedback is refused before anything is sent. */
    @Test
    public void refusesEmptyFeedback() throws Exception {
        FeedbackActivity screen = Me.open(AboutTest.openAbout(), R.id.itemFeedback, FeedbackActivity.class);
        // Three spaces must be treated like empty text.
        Me.type(screen, R.id.et_content, "   ");
        Me.click(screen, R.id.btn_commit);
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
