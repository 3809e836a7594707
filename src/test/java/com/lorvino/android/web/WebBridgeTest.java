/*
 * Robolectric tests of how the app's web screens and the JavascriptBridge each registers on its
 * WebView as "android" answer page calls. The calls cover routing to native screens, saving and
 * sharing pictures, sharing to WeChat, picking photos and giving user info only to the app's own
 * pages. Before each test, device() signs in a new user, turns butterknife's click debouncing back
 * on, grants the camera and storage permissions and reports storage as mounted. The helpers build
 * the screens, and shown replays the page-load callbacks that Robolectric's WebView never sends.
 */
package com.lorvino.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.assets.view.AssetsActivity;
import com.lorvino.android.app.my.view.impl.InvitedInfoActivity;
import com.lorvino.android.app.my.view.impl.NewRegisterActivity;
import com.lorvino.android.app.otc.view.impl.BankCardManagerActivity;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.event.IntValueEvent;
import com.lorvino.android.event.ResumeEvent;
import com.lorvino.android.event.StringEvent;
import com.lorvino.android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.lorvino.android.share.webview.JavascriptBridge;
import com.lorvino.android.share.webview.ShareWebViewActivity;
import com.lorvino.android.view.LoadHtmlActivity;
import com.lorvino.android.web.LocalWebFragment;
import com.lorvino.datasource.ApiHost;
import com.lorvino.datasource.ServiceUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    /**
     * The user signed in by device() for the current test, whose uid and token are compared with
     * what the bridge reports.
     */
    private JSONObject user;

    /** What the app posts on the event bus. */
    public static class Seen {
        public final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(IntValueEvent e) { events.add(e); }

        @Subscribe
        public void on(ResumeEvent e) { events.add(e); }

        @Subscribe
        public void on(StringEvent e) { events.add(e); }
    }

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void device() throws Exception {
        // Butterknife's DebouncingOnClickListener clears its static enabled flag on each click and
        // sets it again only from a posted runnable. A click left over from an earlier test could
        // therefore make this test's first click be ignored, so the flag is forced back to true.
        java.lang.reflect.Field guard = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.set(null, true);
        // With the permissions granted and storage mounted, saving and picking pictures runs
        // without prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        user = StubServer.signInNewUser(StubServer.phone());
        MyApplication.getInstance().getSettings().setGesture(""); // no lock screen left by another test
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs what the click posted, such as a dialog, a toast or the
        // debounce reset, before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture as the pages pass it: a data URI. */
    private static String dataUri() {
        // Builds a 60×40 PNG, base64-encoded without line breaks and prefixed as a data URI, the
        // form saveImg and shareImg receive.
        Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private static String command(String name, String extra) {
        // Builds the JSON that sendCommand takes. extra must begin with a comma, so
        // command("saveImg", ",\"data\":\"x\"") gives {"command":"saveImg","data":"x"}.
        return "{\"command\":\"" + name + "\"" + extra + "}";
    }

    /** The WebView reports the page it loaded to the screen's WebViewClient (Robolectric's reports nothing). */
    private static JavascriptBridge shown(WebView web) {
        // Replays the last loaded URL through onPageStarted and onPageFinished so the screen's
        // client reacts as it would after a real load. The token checks below depend on this step.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        return (JavascriptBridge) shadowOf(web).getJavascriptInterface("android");
    }

    /** The share page opened on the invitation records, as the invitation screen opens it. */
    private static ShareWebViewActivity recordsPage() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShareWebViewActivity.class).putExtra("url", ServiceUrl.invitationRecordsUrl);
        return Robolectric.buildActivity(ShareWebViewActivity.class, open).setup().get();
    }

    /** The web pages added to a host screen, their views created. */
    private static void hosted(Fragment... pages) {
        // A bare FragmentActivity hosts the pages. commitNow adds them all at once, so their views
        // exist when the method returns.
        FragmentTransaction add = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) add.add(android.R.id.content, page);
        add.commitNow();
    }

    private static String started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so successive calls report
        // successive launches.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void invitePageShowsCodeLinkQrRewardsAndItsPages() throws Exception {
        // A second phone signs up with the user's invite code, which gives the inviter a signup
        // that the screen can show.
        String code = new JSONObject(StubServer.call("/trade-portal/user/getInvitedInfo?token=" + user.getString("token") + "&uid=" + user.getString("uid"), null))
                .getJSONObject("attachment").getString("inviteCode");
        StubServer.call("/trade-portal/sms/vcode", "phone=13600000001&type=0&validate=test");
        StubServer.call("/trade-portal/user/signup/vcode", "phone=13600000001&vcode=" + StubServer.code("13600000001") + "&inviteCode=" + code);

        InvitedInfoActivity invite = Robolectric.buildActivity(InvitedInfoActivity.class).setup().get();
        TextView shownCode = invite.findViewById(R.id.tv_code);
        // Waits until both the code and today's figure have loaded. The assertions below expect
        // 5.00 after the single invited signup.
        StubServer.waitUntil(() -> code.equals(shownCode.getText().toString()) && ((TextView) invite.findViewById(R.id.tvToday)).length() > 0);
        assertTrue(((TextView) invite.findViewById(R.id.tv_url)).getText().toString().endsWith("ref=" + code));
        assertNotNull(((android.widget.ImageView) invite.findViewById(R.id.iv_barcode)).getDrawable());
        assertEquals("5.00", ((TextView) invite.findViewById(R.id.tvToday)).getText().toString());

        click(invite.findViewById(R.id.tvCopyCode));
        assertEquals(code, ((ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        click(invite.findViewById(R.id.tvCopyQrCode));
        // Saving the QR code must leave exactly one file in the directory named here under
        // external storage.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "DemoEx_邀请好友二维码").list().length);
        click(invite.findViewById(R.id.tvRecords));
        assertEquals(ServiceUrl.invitationRecordsUrl, shadowOf(invite).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void sharePageBridgeDoesWhatThePageAsks() throws Exception {
        ShareWebViewActivity page = recordsPage();
        WebView web = page.findViewById(R.id.mWebView);
        assertEquals(ServiceUrl.invitationRecordsUrl, shadowOf(web).getLastLoadedUrl());
        JavascriptBridge android = shown(web);

        // The records page is one of the app's own, so getUserInfo includes the signed-in uid.
        assertEquals(user.getString("uid"), new JSONObject(android.getUserInfo()).getString("uid"));
        // saveImg with a valid data URI saves the picture and shows the save-success toast.
        android.sendCommand(command("saveImg", ",\"data\":\"" + dataUri() + "\""));
        assertEquals(page.getString(R.string.redpacket_save_success), ShadowToast.getTextOfLatestToast());

        File thumb = new File(MyApplication.getInstance().getExternalFilesDir(null), "thumb.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(thumb)) {
            Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The log is cleared so that only this share's WeChat SDK lines are searched. The logged
        // sendReq failure shows that choosing contacts sent the request into the SDK.
        ShadowLog.clear();
        android.startShare(ServiceUrl.invitationRulesUrl, "Invite", "file://" + thumb.getPath(), "Rewards for both");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llContacts));
        StubServer.waitUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.contains("sendReq failed for wechat app signature check failed")));

        // routeToInvite opens InvitedInfoActivity and finishes the share screen.
        android.sendCommand(command("routeToInvite", ""));
        assertEquals(InvitedInfoActivity.class.getName(), started(page));
        assertTrue(page.isFinishing());

        Seen seen = new Seen();
        EventBus.getDefault().register(seen);
        // routeToAsset goes to a second share screen because the first one has already finished.
        // It must post an IntValueEvent of 2 and finish that screen.
        ShareWebViewActivity assets = recordsPage();
        ((JavascriptBridge) shadowOf((WebView) assets.findViewById(R.id.mWebView)).getJavascriptInterface("android")).sendCommand(command("routeToAsset", ""));
        EventBus.getDefault().unregister(seen);
        assertEquals(2, ((IntValueEvent) seen.events.get(0)).value);
        assertTrue(assets.isFinishing());
    }

    @Test
    public void linkedPagesNotTheAppsOwnGetNoToken() throws Exception {
        // Three hosts are checked in turn: the share screen, a WebFragment on the rules page and a
        // LocalWebFragment on OPEN_HOST.
        WebView page = recordsPage().findViewById(R.id.mWebView);
        WebFragment web = WebFragment.Companion.newInstance(ServiceUrl.invitationRulesUrl);
        LocalWebFragment local = LocalWebFragment.Companion.newInstance(ApiHost.OPEN_HOST);
        hosted(web, local);
        for (WebView view : new WebView[]{page, web.getView().findViewById(R.id.mWebView), local.getView().findViewById(R.id.mWebView)}) {
            // After navigating to an outside address, getUserInfo drops token, uid and uuid but
            // keeps locale. Navigating back to financeUrl, an app address, restores the token.
            shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.example.com/news");
            JSONObject info = new JSONObject(shown(view).getUserInfo());
            assertFalse(info.has("token") || info.has("uid") || info.has("uuid"));
            assertTrue(info.has("locale"));
            shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, ServiceUrl.financeUrl);
            assertEquals(user.getString("token"), new JSONObject(shown(view).getUserInfo()).getString("token"));
        }
    }

    @Test
    public void sharePageLeavesCommandsItCannotRead() throws Exception {
        ShareWebViewActivity page = recordsPage();
        JavascriptBridge android = (JavascriptBridge) shadowOf((WebView) page.findViewById(R.id.mWebView)).getJavascriptInterface("android");
        // A bare word that is not JSON is ignored: no screen starts and the page stays open.
        android.sendCommand("routeToInvite");
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
        // shareImg and saveImg whose data is not a data URI produce no toast at all.
        android.sendCommand(command("shareImg", ",\"data\":\"poster\""));
        android.sendCommand(command("saveImg", ",\"data\":\"poster\""));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void shareAskedOnTheBridgeThreadShowsItsDialog() throws Exception {
        WebView page = recordsPage().findViewById(R.id.mWebView);
        WebFragment tab = WebFragment.Companion.newInstance(ServiceUrl.invitationRulesUrl);
        hosted(tab);
        for (WebView web : new WebView[]{page, tab.getView().findViewById(R.id.mWebView)}) {
            JavascriptBridge android = (JavascriptBridge) shadowOf(web).getJavascriptInterface("android");
            // the WebView calls the page's bridge on a thread of its own
            java.util.concurrent.CompletableFuture.runAsync(() -> android.startShare(ServiceUrl.invitationRulesUrl, "Invite", "", "Rewards for both")).get();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.llContacts));
            // Resetting the dialog shadows makes the next host's check find its own dialog rather
            // than the previous one.
            ShadowDialog.reset();
        }
    }

    @Test
    public void webTabBridgeDoesWhatThePageAsks() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(host.findViewById(R.id.navigation_survy));
        LocalWebFragment tab = null;
        // The navigation_survy tab shows a LocalWebFragment, and the loop keeps the last one
        // found.
        for (Fragment f : host.getSupportFragmentManager().getFragments())
            if (f instanceof LocalWebFragment) tab = (LocalWebFragment) f;
        WebView web = tab.getView().findViewById(R.id.mWebView);
        StubServer.waitUntil(() -> ApiHost.OPEN_HOST.equals(shadowOf(web).getLastLoadedUrl()));
        assertTrue(WebPagesTest.page(ServiceUrl.localProxyUrl).contains("<h1>Discover</h1>"));
        JavascriptBridge android = (JavascriptBridge) shadowOf(web).getJavascriptInterface("android");

        // Each route command starts its own screen: assets, bank cards, invitation and
        // registration, checked in launch order.
        android.sendCommand(command("routeToAsset", ""));
        assertEquals(AssetsActivity.class.getName(), started(host));
        android.sendCommand(command("routeToBankcard", ""));
        assertEquals(BankCardManagerActivity.class.getName(), started(host));
        android.sendCommand(command("routeToInvite", ""));
        assertEquals(InvitedInfoActivity.class.getName(), started(host));
        android.sendCommand(command("routeToRegister", ""));
        assertEquals(NewRegisterActivity.class.getName(), started(host));
        // openUrl with type inapp opens LoadHtmlActivity with the url. With type system it starts
        // an intent whose data is the url.
        android.sendCommand(command("openUrl", ",\"url\":\"" + ServiceUrl.tutorialUrl + "\",\"type\":\"inapp\",\"title\":\"Tutorial\""));
        Intent inApp = shadowOf(host).getNextStartedActivity();
        assertEquals(LoadHtmlActivity.class.getName(), inApp.getComponent().getClassName());
        assertEquals(ServiceUrl.tutorialUrl, inApp.getStringExtra("url"));
        android.sendCommand(command("openUrl", ",\"url\":\"" + ServiceUrl.tutorialUrl + "\",\"type\":\"system\""));
        assertEquals(Uri.parse(ServiceUrl.tutorialUrl), shadowOf(host).getNextStartedActivity().getData());

        ShadowLog.clear(); // the index page's Share: its picture is the bundle's logo.png, then WeChat is asked
        android.startShare(ServiceUrl.localProxyUrl + "/", "Discover", ServiceUrl.localProxyUrl + "/logo.png", "Markets, finance and rewards");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llContacts));
        StubServer.waitUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.contains("sendReq failed for wechat app signature check failed")));

        android.sendCommand(command("shareImg", ",\"data\":\"" + dataUri() + "\""));
        // The share dialog's other-apps choice starts a chooser. Its inner intent streams the
        // picture through the app's file provider authority.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llOther));
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.lorvino.android.bqex.file_provider", image.getAuthority());
        // read() >= 0 shows that the shared URI yields at least one byte.
        assertTrue(host.getContentResolver().openInputStream(image).read() >= 0);

        // selectImage starts a picker for a result. A result listing a 50×50 PNG path is fed back,
        // and the bridge must then call selectedImage on the page with a JPEG data URI, its slash
        // escaped as the JSON encoder writes it.
        android.sendCommand(command("selectImage", ""));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        File photo = new File(MyApplication.getInstance().getExternalFilesDir(null), "id.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", picked));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:selectedImage({\"data\":\"data:image\\/jpeg;base64,"));

        Seen seen = new Seen();
        EventBus.getDefault().register(seen);
        // back() must post a ResumeEvent first.
        android.back();
        EventBus.getDefault().unregister(seen);
        assertTrue(seen.events.get(0) instanceof ResumeEvent);
    }

    @Test
    public void weChatResultReachesTheSharingPages() throws Exception {
        // A share screen and a WebFragment tab are both open, so a single result must reach both.
        WebView page = recordsPage().findViewById(R.id.mWebView);
        WebFragment tab = WebFragment.Companion.newInstance(ServiceUrl.invitationRulesUrl);
        hosted(tab);
        WebView tabWeb = tab.getView().findViewById(R.id.mWebView);
        assertEquals(ServiceUrl.invitationRulesUrl, shadowOf(tabWeb).getLastLoadedUrl());

        // WeChat hands the share's result back to <package>.wxapi.WXEntryActivity
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        android.os.Bundle result = new android.os.Bundle();
        resp.toBundle(result);
        // The bundle holds the response fields plus the token key that the SDK's intent handling
        // expects. MMessageActV2.send then starts WXEntryActivity, which is read back as the next
        // started activity.
        result.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = result;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Seen seen = new Seen();
        EventBus.getDefault().register(seen);
        // Building the entry screen hands the result to the app. It posts a StringEvent, finishes,
        // and loads shareImgCallback(1) into every open sharing page.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        EventBus.getDefault().unregister(seen);
        assertTrue(entry.isFinishing());
        assertTrue(seen.events.get(0) instanceof StringEvent);
        assertEquals("javascript:shareImgCallback(1)", shadowOf(page).getLastLoadedUrl());
        assertEquals("javascript:shareImgCallback(1)", shadowOf(tabWeb).getLastLoadedUrl());
    }
}
