/*
 * Drives the identity-verification screens in Robolectric against StubServer: the verification
 * hub, the one-page document form, the three-step form, the camera screen and the web verification
 * page. Before each test, signIn reopens ButterKnife's static tap guard, grants camera and storage
 * permissions, registers Gallery under the "media" authority and signs in a new user. Photos are
 * chosen by pickPhoto, which writes a grey JPEG, names it through galleryPhoto for Gallery to
 * return, taps the slot and feeds the picker's result back to the screen. Outcomes are read from
 * the server with server() or the "/stub/kyc" path, from toasts, or from the intents a screen
 * starts.
 */
package com.lorvino.android.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;


import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.auth.view.AuthActivity;
import com.lorvino.android.auth.view.AuthThirdStepsActivity;
import com.lorvino.android.auth.view.CameraActivity;
import com.lorvino.android.auth.view.IdentityAuthActivity;
import com.lorvino.android.auth.view.RealActivity;
import com.lorvino.android.auth.view.RealNameTwoActivity;
import com.lorvino.android.auth.view.VideoAuthActivity;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.utils.TradeAuthUtils;
import com.lorvino.android.view.LoadHtmlActivity;
import com.lorvino.datasource.ServiceUrl;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    /**
     * Path of the last photo written by pickPhoto; static because Gallery is created by
     * Robolectric and reads it from there. Null until the first pick.
     */
    private static String galleryPhoto;
    /**
     * The user signed in for the current test; its token and uid go into every server() call.
     */
    private JSONObject user;

    /** The device's gallery (MediaStore), as the photo picker reads it: one photo. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query, whatever its uri, projection or selection, returns one row whose "_data"
         * column holds galleryPhoto, so the picker always lists exactly one photo.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{galleryPhoto});
            return c;
        }
        /**
         * Nothing writes to this gallery; these methods report no type and no rows changed.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void signIn() throws Exception {
        // ButterKnife's tap guard is static: a test that ended before its re-enable ran leaves it shut
        java.lang.reflect.Field guard = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        // The field is static, so it is set with a null instance.
        guard.set(null, true);
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // "media" is MediaStore's authority, so the photo picker's queries reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // A new phone number each time gives every test its own user, and so its own verification
        // state on the server.
        user = StubServer.signInNewUser(StubServer.phone());
        // Clears the senior level kept on the device, so a level saved by an earlier test does not
        // show on these screens.
        MyApplication.getInstance().getSettings().setAuthSenior(0);
        MyApplication.getInstance().getSettings().setGesture(""); // no lock screen left by another test
    }

    /**
     * Sends the path with this user's token and uid as query parameters and no body, and returns
     * the reply's "attachment" object; a reply without it throws JSONException.
     */
    private JSONObject server(String path) throws Exception {
        return new JSONObject(StubServer.call(path + "?token=" + user.getString("token") + "&uid=" + user.getString("uid"), null)).getJSONObject("attachment");
    }

    /**
     * Writes an 800 by 500 grey JPEG at quality 90 into the app's external files directory and
     * returns its path; the same name overwrites the earlier file.
     */
    private static String photo(String name) throws Exception {
        File f = new File(MyApplication.getInstance().getExternalFilesDir(null), name);
        Bitmap b = Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getPath();
    }

    /** Taps the photo slot, picks the gallery's photo in the picker and waits for the slot to show it. */
    private static void pickPhoto(Activity screen, int slot, String name) throws Exception {
        galleryPhoto = photo(name);
        click(screen.findViewById(slot));
        // The slot's tap starts the picker for a result; its intent is taken from the queue of
        // started activities.
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, open.intent).setup().get();
        // The picker's grid is read as the first child of its content view.
        GridView grid = (GridView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Position 0 is the only photo, the one Gallery returns.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // Hands the picker's result code and intent to the screen as if the picker had closed.
        shadowOf(screen).receiveResult(open.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ImageView view = screen.findViewById(slot);
        // The slot shows the photo only after loading, so the wait ends on a drawable.
        StubServer.waitUntil(() -> view.getDrawable() != null);
    }

    /** A tap; ButterKnife's click listeners take the next tap only after the main looper has run. */
    private static void click(View view) {
        view.performClick();
        // Without this idle, a second click in the same test would be dropped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void hubFollowsTheReviewAndOpensEachLevel() throws Exception {
        ActivityController<AuthActivity> hub = Robolectric.buildActivity(AuthActivity.class).setup();
        AuthActivity auth = hub.get();
        // A newly signed-in user starts with the primary level unverified.
        StubServer.waitUntil(() -> text(auth, R.id.tv_primary_status).equals(auth.getString(R.string.unverified)));
        click(auth.findViewById(R.id.rl_primary));
        assertEquals(IdentityAuthActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());

        // Sets the user to level 2 with video state -1 on the server.
        StubServer.call("/stub/kyc", "uid=" + user.getString("uid") + "&level=2&video=-1");
        // Pausing and resuming the hub makes it read the level again.
        hub.pause().resume();
        StubServer.waitUntil(() -> text(auth, R.id.tv_senior_status).equals(auth.getString(R.string.authentication_failed)));
        // With level 2, the primary row shows the verified text while the senior row shows
        // failure.
        assertEquals(auth.getString(R.string.authentication), text(auth, R.id.tv_primary_status));
        click(auth.findViewById(R.id.rl_senior));
        Intent video = shadowOf(auth).getNextStartedActivity();
        // The hub passes the video state -1 on to the video screen as isAuthVideo.
        assertEquals(-1, video.getIntExtra("isAuthVideo", 0));
        VideoAuthActivity videoAuth = Robolectric.buildActivity(VideoAuthActivity.class, video).setup().get();
        assertEquals(View.VISIBLE, videoAuth.findViewById(R.id.video_tip).getVisibility());

        // Level 0 puts the user back to unverified, which the hub shows after the next resume.
        StubServer.call("/stub/kyc", "uid=" + user.getString("uid") + "&level=0");
        hub.pause().resume();
        StubServer.waitUntil(() -> text(auth, R.id.tv_primary_status).equals(auth.getString(R.string.unverified)));
    }

    @Test
    public void identityDocumentsAreUploadedAndSubmitted() throws Exception {
        IdentityAuthActivity screen = Robolectric.buildActivity(IdentityAuthActivity.class).setup().get();
        type(screen, R.id.etName, "Li Lei");
        type(screen, R.id.etAddress, "China");
        type(screen, R.id.etIdNumber, "110101199001011234");
        pickPhoto(screen, R.id.iv_positive, "front.jpg");
        pickPhoto(screen, R.id.iv_opposite, "back.jpg");
        pickPhoto(screen, R.id.iv_hand, "hand.jpg");
        click(screen.findViewById(R.id.btn_submit));
        StubServer.waitUntil(screen::isFinishing);
        // A senior level of 1 and the typed name reaching personalInfo show that the form and its
        // three photos were sent.
        assertEquals(1, server("/trade-portal/user/selectAuthLevel").getInt("isAuthSenior"));
        assertEquals("Li Lei", server("/trade-portal/user/personalInfo").getString("uname"));
    }

    @Test
    public void pickedIdCardDatesReachTheServer() throws Exception {
        IdentityAuthActivity screen = Robolectric.buildActivity(IdentityAuthActivity.class).setup().get();
        type(screen, R.id.etName, "Li Lei");
        type(screen, R.id.etAddress, "China");
        for (int label : new int[]{R.id.tvStartTime, R.id.tvEndTime}) {
            click(screen.findViewById(label));
            // The date dialogs are accepted as they open, so the labels hold whatever dates they
            // default to.
            click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        }
        pickPhoto(screen, R.id.iv_positive, "front.jpg");
        pickPhoto(screen, R.id.iv_opposite, "back.jpg");
        // This submit goes without the ID number and the hand photo, and the screen still
        // finishes.
        click(screen.findViewById(R.id.btn_submit));
        StubServer.waitUntil(screen::isFinishing);
        // "/stub/kyc" with only the uid returns what the screen sent, and the dates are compared
        // under the server's field names.
        JSONObject sent = new JSONObject(StubServer.call("/stub/kyc?uid=" + user.getString("uid"), null));
        assertEquals(text(screen, R.id.tvStartTime), sent.getString("IDCardSingnTime"));
        assertEquals(text(screen, R.id.tvEndTime), sent.getString("IDCardOutOfTime"));
    }

    @Test
    public void missingPhotoIsRefused() throws Exception {
        IdentityAuthActivity screen = Robolectric.buildActivity(IdentityAuthActivity.class).setup().get();
        type(screen, R.id.etName, "Li Lei");
        type(screen, R.id.etAddress, "China");
        pickPhoto(screen, R.id.iv_positive, "front.jpg");
        click(screen.findViewById(R.id.btn_submit));
        // Only the front photo was picked, so the toast names the back of the card as missing.
        assertEquals(screen.getString(R.string.identity_card_back_side), ShadowToast.getTextOfLatestToast());
        // Waits and runs the looper, so any delayed close would have happened before the screen is
        // checked as still open.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!screen.isFinishing());
        // The server still has no senior request, so nothing was sent.
        assertEquals(0, server("/trade-portal/user/selectAuthLevel").getInt("isAuthSenior"));
    }

    @Test
    public void threeStepFormSubmitsTheProfileWithThePhotos() throws Exception {
        RealActivity first = Robolectric.buildActivity(RealActivity.class).setup().get();
        type(first, R.id.et_surname, "Han");
        type(first, R.id.et_name, "Meimei");
        type(first, R.id.et_country, "China");
        type(first, R.id.et_postcode, "100000");
        type(first, R.id.et_address, "1 Chang'an Avenue");
        type(first, R.id.et_phone, "13900000000");
        type(first, R.id.et_id_number, "110101199001011234");
        click(first.findViewById(R.id.item_gender));
        // StubServer.find picks the dialog entry whose text is the "woman" string.
        click(StubServer.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), first.getString(R.string.woman)));
        // Birthday and both ID dates are accepted at their dialogs' defaults.
        for (int item : new int[]{R.id.item_birthday, R.id.item_id_start_time, R.id.item_id_end_time}) {
            click(first.findViewById(item));
            click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        }
        click(first.findViewById(R.id.btn_next));

        // Each step is built from the intent the previous step started, so the extras it carries
        // reach the next screen.
        RealNameTwoActivity second = Robolectric.buildActivity(RealNameTwoActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        click(second.findViewById(R.id.rb_profession_employee));
        click(second.findViewById(R.id.cb_wage));
        click(second.findViewById(R.id.funds_one));
        click(second.findViewById(R.id.btn_next));
        // An employee with wage as the funds source must pick a salary range; without one, next is
        // refused with this toast.
        assertEquals(second.getString(R.string.select_your_salary), ShadowToast.getTextOfLatestToast());
        click(second.findViewById(R.id.rb_yearly_salary_two));
        click(second.findViewById(R.id.btn_next));

        AuthThirdStepsActivity third = Robolectric.buildActivity(AuthThirdStepsActivity.class, shadowOf(second).getNextStartedActivity()).setup().get();
        pickPhoto(third, R.id.iv_positive, "front.jpg");
        pickPhoto(third, R.id.iv_opposite, "back.jpg");
        pickPhoto(third, R.id.iv_hand, "hand.jpg");
        click(third.findViewById(R.id.btn_submit));
        StubServer.waitUntil(third::isFinishing);
        assertEquals(1, server("/trade-portal/user/selectAuthLevel").getInt("isAuthSenior"));
        // The server's name is the surname and given name joined by a space: "Han" and "Meimei"
        // give "Han Meimei".
        assertEquals("Han Meimei", server("/trade-portal/user/personalInfo").getString("uname"));
    }

    @Test
    public void cameraTakesAnIdPhoto() throws Exception {
        // Registers one back-facing camera at index 0 and the camera feature, so the screen finds
        // a camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        shadowOf(MyApplication.getInstance().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        // External storage is mounted so the taken photo can be written to a file.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        SurfaceView preview = camera.findViewById(R.id.sv_camera);
        // Robolectric's surface holder does not create a surface itself, so each callback is told
        // by hand that it exists.
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(preview.getHolder());
        click(camera.findViewById(R.id.txt_take));
        // The second tap comes 850 ms after the first, and the result is checked only after it.
        Thread.sleep(850);
        click(camera.findViewById(R.id.txt_take));
        // Result code 1 is Activity.RESULT_FIRST_USER; the "fileName" extra names a file that is
        // not empty.
        assertEquals(1, shadowOf(camera).getResultCode());
        assertTrue(new File(shadowOf(camera).getResultIntent().getStringExtra("fileName")).length() > 0);
    }

    @Test
    public void webVerificationOpensTheLocalPage() throws Exception {
        AuthActivity host = Robolectric.buildActivity(AuthActivity.class).setup().get();
        TradeAuthUtils.checkTradeAuth(host);
        // checkTradeAuth raises a dialog, and its confirm view starts the web page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ServiceUrl.advancedIdentificationUrl, open.getStringExtra("url"));
        LoadHtmlActivity page = Robolectric.buildActivity(LoadHtmlActivity.class, open).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.webView);
        assertEquals(ServiceUrl.advancedIdentificationUrl, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The advanced-identification page redirects by name with location.replace, and the
        // proxied page it reaches holds the verification heading.
        assertTrue(com.lorvino.android.web.WebPagesTest.page(ServiceUrl.advancedIdentificationUrl).contains("location.replace('/' + to + '.html')"));
        assertTrue(com.lorvino.android.web.WebPagesTest.page(ServiceUrl.localProxyUrl + "/system-identification-advanced.html").contains("Identity verification"));
    }
}
