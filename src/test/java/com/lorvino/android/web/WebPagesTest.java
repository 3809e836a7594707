/*
 * Robolectric tests that start the stub server once, then fetch pages over HTTP to check what the
 * app's local server serves and that the H5 bundle update brings back a deleted page. page()
 * retries each request through StubServer.waitUntil until a full body arrives, so the tests do not
 * depend on when the server begins to listen. The update test relies on state left by app startup:
 * the settings must already hold "1" and spa/finance.html must exist under the external dir.
 */
package com.lorvino.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorvino.android.StubServer;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.event.ReloadEvent;
import com.lorvino.android.upload.presenter.MainPresenter;
import com.vallavo.common.ui.UserPrefs;
import com.lorvino.datasource.ServiceUrl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** GET from the app's local server (started by MyApplication in the background); waits for it to listen. */
    public static String page(String url) {
        // One-element array because the lambda can only capture effectively final locals; it
        // carries the body out of the retried lambda.
        String[] body = new String[1];
        StubServer.waitUntil(() -> {
            try (InputStream in = new URL(url).openStream()) {
                body[0] = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return true;
            } catch (Exception notYet) {
                // Any failure to connect or read counts as not ready yet, so the lambda answers
                // false instead of throwing, and body[0] is only set from a fully read response.
                return false;
            }
        });
        return body[0];
    }

    @Test
    public void localServerServesEachPageTheAppOpens() {
        // Each check only looks for one marker in the body: the finance entry redirects to another
        // .html through location.replace, the other pages call their bridge command, and bridge.js
        // forwards to android.sendCommand.
        assertTrue(page(ServiceUrl.financeUrl).contains("location.replace('/' + to + '.html')"));
        assertTrue(page(ServiceUrl.localProxyUrl + "/finance.html").contains("cmd('routeToAsset')"));
        assertTrue(page(ServiceUrl.localProxyUrl + "/system-identification-advanced.html").contains("cmd('selectImage')"));
        assertTrue(page(ServiceUrl.invitationRulesUrl).contains("cmd('routeToInvite')"));
        assertTrue(page(ServiceUrl.invitationRecordsUrl).contains("cmd('shareImg'"));
        assertTrue(page(ServiceUrl.localProxyUrl + "/bridge.js").contains("android.sendCommand"));
        assertTrue(page(ServiceUrl.tutorialUrl).contains("cmd('routeToRegister')"));
    }

    @Test
    public void h5UpdateUnpacksTheServersNewerBundle() {
        // Called for its wait: it returns only once the local server answers.
        page(ServiceUrl.financeUrl);
        UserPrefs prefs = MyApplication.getInstance().getSettings();
        assertEquals("1", prefs.getH5Update());
        File finance = new File(MyApplication.getInstance().getExternalDir(), "spa/finance.html");
        // delete() returns false when the file is absent, so this also asserts that startup had
        // unpacked the bundle.
        assertTrue(finance.delete());
        // Resetting the flag to "0" lets the wait below tell that the update ran, since it passes
        // only once the page is back and the flag reads "1" again.
        prefs.setH5Update("0");
        new MainPresenter().checkH5Update(ServiceUrl.activityInfoUrl, prefs);
        StubServer.waitUntil(() -> finance.exists() && "1".equals(prefs.getH5Update()));
        // removeStickyEvent returns the removed event, or null if none was posted, so this checks
        // that a sticky ReloadEvent was posted and clears it so it cannot reach later tests.
        assertNotNull(EventBus.getDefault().removeStickyEvent(ReloadEvent.class));
    }
}
