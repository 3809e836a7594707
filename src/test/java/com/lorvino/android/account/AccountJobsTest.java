/*
 * Drives each account flow through the real screens under Robolectric: password login, wrong
 * password, second-step authenticator code, one-time code login, three registration screens,
 * password recovery, dialling code choice, logout and the fallback after gesture misses. The flows
 * run against the stub server started once per class. Each test takes a new phone number from
 * StubServer.phone, so users never collide. Screens are opened with open or next, which lay them
 * out at 480x800. After typing and clicking, the test pumps the main looper until the network
 * answers arrive. Outcomes are checked both in the saved preferences and on the server, through
 * session validity and fresh sign-ins.
 */
package com.lorvino.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvino.android.LoginFirstActivity;
import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.view.impl.DiallingCodeListActivity;
import com.lorvino.android.app.my.view.impl.FindPwdActivity;
import com.lorvino.android.app.my.view.impl.LoginActivity;
import com.lorvino.android.app.my.view.impl.LoginModeActivity;
import com.lorvino.android.app.my.view.impl.MyInfoActivity;
import com.lorvino.android.app.my.view.impl.PhoneRegisterActivity;
import com.lorvino.android.app.my.view.impl.RegisterActivity;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.gesture.GestureSettings;
import com.lorvino.android.gesture.LockActivity;
import com.lorvino.android.utils.TradeAuthUtils;
import com.lorvino.android.view.LoadHtmlActivity;
import com.lorvino.datasource.HashUtil;
import com.lorvino.datasource.ServiceUrl;
import com.vallavo.common.ui.UserPrefs;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The account jobs, each run from the login landing screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Password for every user made here; wrongPasswordIsRefused appends a character to make it
     * wrong.
     */
    private static final String PWD = "Abc123456";

    @BeforeClass
    public static void server() {
        // Returns at once if the server already runs in this JVM.
        StubServer.start();
    }

    /** The preferences object outlives each test's application: start every test logged out. */
    @Before
    public void loggedOut() {
        // Blanking the status means the "0" and "1" checked after a login can only come from that
        // login.
        TradeAuthUtils.resetUserInfo();
        prefs().setStatus("");
    }

    // ---- helpers

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup runs the activity through create, start and resume, and layout then gives its
        // views real sizes.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        layout(a);
        return a;
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // Exact specs give every view a non-zero width and height, which the gesture draws and the
        // letter bar touches need to compute coordinates.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** Opens the activity the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the started intent off the queue, so a later call sees the next one, and builds
        // the target with it so its extras arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        // Runs work the click posted to the main looper before the test continues.
        a.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * optString yields "" for a missing key instead of throwing.
     */
    private static String get(String path, String key) {
        try {
            return new JSONObject(StubServer.call(path, null)).optString(key);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A user with a password, made on the server (the flows under test run through the screens). */
    private static JSONObject passwordUser(String phone) throws Exception {
        // Asks for a code for the phone, then signs up with the code the stub reports and PWD,
        // bypassing the screens.
        StubServer.call("/trade-portal/user/vcode?email=" + phone + "&type=1", null);
        return new JSONObject(StubServer.call("/trade-portal/user/signup",
                "phone=" + phone + "&vcode=" + StubServer.code(phone) + "&password=" + PWD + "&validate=x")).getJSONObject("attachment");
    }

    private static UserPrefs prefs() {
        return MyApplication.getInstance().getSettings();
    }

    private static boolean sessionValid(String token) {
        // A token counts as valid only while personalInfo answers with status "200".
        return "200".equals(get("/trade-portal/user/personalInfo?token=" + token, "status"));
    }

    private static String str(int id) {
        return MyApplication.getInstance().getString(id);
    }

    /** LoginFirstActivity -> the password login screen. */
    private static LoginModeActivity passwordLoginScreen() {
        LoginFirstActivity first = open(LoginFirstActivity.class, new Intent());
        click(first, R.id.login);
        return next(first, LoginModeActivity.class);
    }

    // ---- jobs

    @Test
    public void logInWithPassword() throws Exception {
        String phone = StubServer.phone();
        passwordUser(phone);
        // Starting from false lets the later wait prove that the login sets visibility.
        prefs().setIsVisibility(false);
        LoginModeActivity login = passwordLoginScreen();
        type(login, R.id.et_email, phone);
        type(login, R.id.et_pwd, PWD);
        click(login, R.id.btnLogin);
        // The human check dialog only appears after the login click, so it is passed here.
        StubServer.passHumanCheck();
        // The login answer arrives on the main looper, so the test waits instead of asserting at
        // once.
        StubServer.waitUntil(() -> prefs().isLogin());
        assertEquals(str(R.string.login_success), ShadowToast.getTextOfLatestToast());
        StubServer.waitUntil(() -> prefs().isVisibility());
        assertEquals(phone, prefs().getAccount());
        assertEquals("0", prefs().getStatus()); // Google Authenticator not bound: the Me tab's toggle offers binding
        assertTrue(sessionValid(prefs().getToken()));
        // A successful login closes the login screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        String phone = StubServer.phone();
        passwordUser(phone);
        LoginModeActivity login = passwordLoginScreen();
        type(login, R.id.et_email, phone);
        type(login, R.id.et_pwd, PWD + "x");
        click(login, R.id.btnLogin);
        StubServer.passHumanCheck();
        // The refusal text comes from the server, not from string resources.
        StubServer.waitToast("Wrong account or password");
        assertFalse(prefs().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logInWithGoogleAuthenticatorSecondStep() throws Exception {
        String phone = StubServer.phone();
        JSONObject user = passwordUser(phone);
        String auth = "?token=" + user.getString("token") + "&uid=" + user.getString("uid");
        // Binds the authenticator: first the secret key is fetched, then the stub's current
        // one-time code is sent with the login password.
        StubServer.call("/trade-portal/security/getSecretKey" + auth, "");
        StubServer.call("/trade-portal/security/bindGoogleAuth" + auth,
                "clientPassword=" + get("/stub/totp?uid=" + user.getString("uid"), "code") + "&loginPassword=" + PWD);

        LoginModeActivity login = passwordLoginScreen();
        type(login, R.id.et_email, phone);
        type(login, R.id.et_pwd, PWD);
        click(login, R.id.btnLogin);
        StubServer.passHumanCheck();
        // Waits for the dialog that holds the code field; until it is answered, the user is not
        // logged in.
        StubServer.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_ga_pwd) != null);
        Dialog ga = ShadowDialog.getLatestDialog();
        assertFalse(prefs().isLogin());
        ((EditText) ga.findViewById(R.id.et_ga_pwd)).setText(get("/stub/totp?uid=" + user.getString("uid"), "code"));
        ((AlertDialog) ga).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubServer.waitUntil(() -> prefs().isLogin());
        // Status "1" records that the authenticator is bound.
        assertEquals("1", prefs().getStatus());
        assertTrue(sessionValid(prefs().getToken()));
    }

    @Test
    public void logInOrSignUpWithOneTimeCode() throws Exception {
        String phone = StubServer.phone();
        LoginFirstActivity first = open(LoginFirstActivity.class, new Intent());
        click(first, R.id.tv_login_code);
        LoginModeActivity login = next(first, LoginModeActivity.class);
        type(login, R.id.et_email, phone);
        click(login, R.id.btnCode);
        StubServer.passHumanCheck();
        StubServer.waitToast(str(R.string.send_successfully));
        TextView send = login.findViewById(R.id.btnCode);
        // The send button stays disabled during its countdown; 61 seconds of looper time enable it
        // again with the resend label.
        assertFalse(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(send.isEnabled());
        assertEquals(str(R.string.resend), send.getText().toString());
        type(login, R.id.et_email_code, StubServer.code(phone));
        click(login, R.id.btnLogin);
        StubServer.waitUntil(() -> prefs().isLogin());
        assertTrue(sessionValid(prefs().getToken()));
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // the home screen already open beneath takes it: no second one is stacked
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, login.getPackageManager().getActivityInfo(home.getComponent(), 0).launchMode);
    }

    @Test
    public void gesturePatternIsChecked() {
        // With mode 3 the login screen must hold the gesture lock view the draws below target.
        LoginModeActivity login = open(LoginModeActivity.class, new Intent().putExtra("mode", 3));
        StubServer.draw(login, R.id.gesture_lock_view_group_lock, "1235");
        // The screen toasts the check's result: "1235" is rejected and "1234" accepted.
        assertEquals("false", ShadowToast.getTextOfLatestToast());
        StubServer.draw(login, R.id.gesture_lock_view_group_lock, "1234");
        assertEquals("true", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerByPhoneCode() {
        String phone = StubServer.phone();
        LoginFirstActivity first = open(LoginFirstActivity.class, new Intent());
        click(first, R.id.tv_register);
        Activity reg = next(first, com.lorvino.android.app.my.view.impl.NewRegisterActivity.class);
        // Opening the agreement must leave the register screen usable, since typing continues on
        // it afterwards.
        click(reg, R.id.ll_user);
        Activity agreement = next(reg, LoadHtmlActivity.class);
        assertEquals(str(R.string.agreement), ((TextView) agreement.findViewById(R.id.title_text)).getText().toString());
        type(reg, R.id.et_email, phone);
        click(reg, R.id.btnCode);
        StubServer.passHumanCheck();
        StubServer.waitToast(str(R.string.send_successfully));
        // A wrong code first, to show the server refuses it and nothing is saved.
        type(reg, R.id.et_email_code, "000000");
        click(reg, R.id.btnRegister);
        StubServer.waitToast("Wrong verification code");
        assertFalse(prefs().isLogin());
        type(reg, R.id.et_email_code, StubServer.code(phone));
        click(reg, R.id.btnRegister);
        StubServer.waitUntil(() -> prefs().isLogin());
        assertTrue(sessionValid(prefs().getToken()));
        assertEquals(phone, prefs().getAccount());
        assertEquals(MainActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerByPhoneWithPassword() {
        String phone = StubServer.phone();
        PhoneRegisterActivity reg = open(PhoneRegisterActivity.class, new Intent());
        type(reg, R.id.et_email, phone);
        type(reg, R.id.et_pwd, PWD);
        // The mismatch is caught on the screen before any request, so the toast is checked at
        // once, without a wait or human check.
        type(reg, R.id.et_confirm_pwd, PWD + "1");
        click(reg, R.id.btnCode);
        assertEquals(str(R.string.pwd_do_not), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_confirm_pwd, PWD);
        click(reg, R.id.btnCode);
        StubServer.waitToast(str(R.string.send_successfully));
        type(reg, R.id.et_email_code, StubServer.code(phone));
        click(reg, R.id.btnRegister);
        StubServer.waitUntil(() -> prefs().isLogin());
        assertTrue(sessionValid(prefs().getToken()));
        // After registration the screen opens the identification page at the configured URL.
        Intent kyc = shadowOf(reg).getNextStartedActivity();
        assertEquals(LoadHtmlActivity.class.getName(), kyc.getComponent().getClassName());
        assertEquals(ServiceUrl.advancedIdentificationUrl, kyc.getStringExtra("url"));
        // Proves the server stored the chosen password by signing in with its lower-cased salted
        // hash.
        assertTrue(StubServer.call("/trade-portal/user/signin", "phone=" + phone + "&password="
                + HashUtil.md5Salted(PWD).toLowerCase() + "&validate=x").contains("\"token\""));
    }

    @Test
    public void registerByEmailWithImageCaptcha() {
        String email = "u" + StubServer.phone() + "@example.com";
        RegisterActivity reg = open(RegisterActivity.class, new Intent());
        type(reg, R.id.et_email, email);
        type(reg, R.id.et_pwd, PWD);
        type(reg, R.id.et_confirm_pwd, PWD);
        // The captcha key exists only after the image loads; it is then read from the private
        // codeToken field so the stub can return its code.
        StubServer.waitUntil(() -> ((android.widget.ImageView) reg.findViewById(R.id.iv_code)).getDrawable() != null);
        String key = (String) org.robolectric.util.ReflectionHelpers.getField(reg, "codeToken");
        type(reg, R.id.et_img_code, get("/stub/captcha?key=" + key, "code"));
        click(reg, R.id.btnCode);
        StubServer.waitToast(str(R.string.send_successfully));
        type(reg, R.id.et_email_code, StubServer.code(email));
        click(reg, R.id.btnRegister);
        StubServer.waitUntil(() -> prefs().isLogin());
        assertTrue(sessionValid(prefs().getToken()));
        assertEquals(LoadHtmlActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recoverPasswordByPhone() throws Exception {
        String phone = StubServer.phone();
        passwordUser(phone);
        LoginFirstActivity first = open(LoginFirstActivity.class, new Intent());
        click(first, R.id.find_pwd);
        Activity mode = next(first, com.lorvino.android.app.my.view.impl.FindPwdModeActivity.class);
        click(mode, R.id.cv_phone);
        FindPwdActivity find = next(mode, FindPwdActivity.class);
        // Both texts are joined into one assertion, so a failure shows both at once.
        assertEquals(str(R.string.reset_password_via_phone) + ", " + str(R.string.phone_code), ((TextView) find.findViewById(R.id.tv_title_find_way)).getText() + ", " + ((TextView) find.findViewById(R.id.tv_email_code)).getText());
        type(find, R.id.et_email, phone);
        click(find, R.id.btnCode);
        StubServer.passHumanCheck();
        StubServer.waitToast(str(R.string.send_successfully));
        type(find, R.id.et_code, StubServer.code(phone));
        type(find, R.id.et_new_pwd, "New123456");
        type(find, R.id.et_confirm_pwd, "New123456");
        click(find, R.id.btnSubmit);
        StubServer.passHumanCheck();
        StubServer.waitToast(str(R.string.success));
        // After success the screen starts its next activity with mode extra 4.
        assertEquals(4, shadowOf(find).getNextStartedActivity().getIntExtra("mode", 0));
        assertTrue(StubServer.call("/trade-portal/user/signin", "phone=" + phone + "&password="
                + HashUtil.md5Salted("New123456").toLowerCase() + "&validate=x").contains("\"token\""));
    }

    @Test
    public void pickDiallingCode() {
        LoginModeActivity login = passwordLoginScreen();
        click(login, R.id.tv_city_name);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        DiallingCodeListActivity picker = open(DiallingCodeListActivity.class, asked.intent);
        View bar = picker.findViewById(R.id.cityLetterListView);
        // The touch lands at 19.5/27 of the letter bar's height, and the picker is expected to
        // show T for that point.
        float y = bar.getHeight() * (19.5f / 27);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        // The tip is read while the finger is still down; the UP that follows releases it.
        assertEquals("T", ((TextView) picker.findViewById(R.id.tv_tips)).getText().toString());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
        // Lays the picker out again so that the list rows for the chosen letter exist as children.
        layout(picker);
        ViewGroup list = picker.findViewById(R.id.city_list);
        View taiwan = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out rows are searched, which is why the list was jumped to its letter
            // first.
            if ("Taiwan".equals(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString())) taiwan = list.getChildAt(i);
        }
        taiwan.performClick();
        assertTrue(picker.isFinishing());
        // The result is handed to the login screen by hand, because the two activities were built
        // separately.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("+886", ((TextView) login.findViewById(R.id.tv_code)).getText().toString());
        assertEquals("Taiwan", ((TextView) login.findViewById(R.id.tv_city_name)).getText().toString());
    }

    @Test
    public void logOut() throws Exception {
        String phone = StubServer.phone();
        passwordUser(phone);
        LoginModeActivity login = passwordLoginScreen();
        type(login, R.id.et_email, phone);
        type(login, R.id.et_pwd, PWD);
        click(login, R.id.btnLogin);
        StubServer.passHumanCheck();
        StubServer.waitUntil(() -> prefs().isLogin());
        // Kept before logout, so the server session can be checked after the app forgets it.
        String token = prefs().getToken();
        MyInfoActivity info = open(MyInfoActivity.class, new Intent());
        assertEquals(phone, ((TextView) info.findViewById(R.id.tvEmail)).getText().toString());
        click(info, R.id.btnLogout);
        // The local login flag clears right after the click; the server-side end of the session is
        // awaited below.
        assertFalse(prefs().isLogin());
        assertEquals(LoginFirstActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        StubServer.waitUntil(() -> !sessionValid(token));
    }

    @Test
    public void legacyLoginAfterTooManyPatternMisses() throws Exception {
        String phone = StubServer.phone();
        passwordUser(phone);
        // Stores pattern "1235", so the "789" draws below never match.
        MyApplication.getInstance().setGestureLock(new GestureSettings("1235", "1"));
        LockActivity lock = open(LockActivity.class, new Intent());
        // Five misses make the lock screen start the password login screen.
        for (int i = 0; i < 5; i++) StubServer.draw(lock, R.id.gesture_lock_view_group_lock, "789");
        LoginActivity login = next(lock, LoginActivity.class);
        type(login, R.id.et_email, phone);
        type(login, R.id.et_pwd, PWD);
        click(login, R.id.btnLogin);
        StubServer.passHumanCheck();
        StubServer.waitUntil(() -> prefs().isLogin());
        assertTrue(sessionValid(prefs().getToken()));
        // The lock's password login also closes itself on success.
        assertTrue(login.isFinishing());
    }
}
