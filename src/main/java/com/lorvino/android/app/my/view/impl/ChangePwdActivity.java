/*
 * Drives a change-password screen where the user types the old, new and confirm passwords, picks
 * email or phone verification, requests a code and then passes a captcha before the change is
 * sent. The presenter calls back into the view methods: onCodeSent starts a 60-second resend
 * countdown, showImgCode fills the image code, and onChanged logs out and opens the login screen.
 * Submitting opens a captcha under request code 1001, and onCaptchaResult sends the actual change
 * only when that code comes back. authMode is shared state: the mode taps set it, and the code
 * request refuses to run while it is still -1. Text fields use a custom keyboard, which the back
 * key hides first.
 */
package com.lorvino.android.app.my.view.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountSecurityPresenter;
import com.lorvino.android.app.my.view.BindEmailView;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.callback.CaptchaResultListener;
import com.lorvino.android.utils.CaptchaManager;
import com.lorvino.android.utils.TradeAuthUtils;
import com.lorvino.datasource.HashUtil;
import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.android.utils.RegexUtils;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;
import app.net.response.ResponseData;

/**
 * Serves as the presenter's view through BindEmailView and receives captcha outcomes through
 * CaptchaResultListener, so every callback below runs in response to a presenter call or a captcha
 * event.
 */
public class ChangePwdActivity extends BaseActivity<AccountSecurityPresenter> implements BindEmailView, CaptchaResultListener {

    @BindView(R.id.et_new_pwd)
    ClearEditText etNewPwd;
    @BindView(R.id.et_old_pwd)
    ClearEditText etOldPwd;
    @BindView(R.id.ll_old_account)
    LinearLayout llOldAccount;
    @BindView(R.id.et_img_code)
    EditText etImgCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btnCode)
    Button btnCode;
    @BindView(R.id.btnSubmit)
    StateButton btnSubmit;
    @BindView(R.id.et_confirm_pwd)
    ClearEditText etConfirmPwd;
    @BindView(R.id.tv_email_mode)
    TextView tvEmailMode;
    @BindView(R.id.tv_phone_mode)
    TextView tvPhoneMode;
    // -1: no verification method chosen, 1: email, 2: phone
    private int authMode = -1;

    /**
     * Reached after a code request succeeds; starting codeTimer disables btnCode until the
     * countdown ends, so the user cannot request another code during those 60 seconds.
     */
    @Override
    public void onCodeSent(ResponseData response) {
        ToastUtil.showSuccess(getString(R.string.success));
        codeTimer.start();
    }

    @Override
    public void showImgCode(ImgCodeModel model) {
        String base64 = model.imageBase64;
        // The image arrives as Base64 text and is decoded to raw bytes; Base64.decode throws
        // IllegalArgumentException on malformed input.
        byte[] bytes = Base64.decode(base64.getBytes(), Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not a decodable image, and
        // setImageBitmap(null) then leaves the view empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        ivCode.setImageBitmap(bitmap);
        String codeKey = model.codeKey;
    }

    @Override
    public void onValidate(String url, String fileName, String metaData) {

    }

    /**
     * Runs after the presenter confirms the change: it opens LoginModeActivity with 4, clears the
     * trading login through TradeAuthUtils.logout(), and finishes this screen so back does not
     * return to it.
     */
    @Override
    public void onChanged() {
        ToastUtil.showSuccess(getString(R.string.change_success));
        LoginModeActivity.start(this, 4);
        TradeAuthUtils.logout();
        finish();
    }

    @Override
    public void resetForm() {

    }

    /**
     * Tapping the image asks the presenter for a fresh image code, which returns through
     * showImgCode.
     */
    @OnClick(R.id.iv_code)
    void getImgCode() {
        presenter.loadImageCode();
    }

    /**
     * Runs 60000 ms in total with a tick every 1000 ms; integer division truncates the label, so
     * 42300 ms left shows "42s".
     */
    final CountDownTimer codeTimer = new CountDownTimer(60000, 1000) {//倒计时
        @Override
        public void onTick(long millisUntilFinished) {
            btnCode.setText((millisUntilFinished / 1000) + "s");
            // Every tick applies the grey disabled look again; onFinish re-enables the button with
            // a different colour and the resend text.
            btnCode.setBackgroundResource(R.color.unable_text_color);
            btnCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.resend));
            btnCode.setBackgroundColor(getResources().getColor(R.color.sell_price_color));
        }
    };
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Created in initKeyboard from initView and read in onKeyDown, so a back press before initView
     * has run would find it null.
     */
    private KeyboardUtil keyboardHelper;

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.change_pwd));
        // The captcha singleton is initialised with this context and given this activity as its
        // callback before any captcha is shown.
        CaptchaManager.getInstance().init(context);
        CaptchaManager.getInstance().setCallback((com.netease.nis.captcha.CaptchaListener) this);
        initKeyboard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from touching btnCode after the
        // activity is gone.
        codeTimer.cancel();
    }

    private void initKeyboard() {
        // The helper is tied to rootView and scrollView, and every text field below gets an
        // identical touch listener built on it.
        keyboardHelper = new KeyboardUtil(this, rootView, scrollView);
        //老密码
        etOldPwd.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
        //新密码
        etNewPwd.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
        //图片验证码
        etImgCode.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
        //确认密码
        etConfirmPwd.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
        etCode.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press counts, not auto-repeat; if the custom keyboard is showing, it
        // is hidden and super is skipped, so the screen stays open and a second press closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Back closes the custom keyboard first when it is showing
            if (keyboardHelper.isShow) {
                keyboardHelper.hideSystemKeyBoard();
                keyboardHelper.hideAllKeyBoard();
                keyboardHelper.hideKeyboardLayout();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_change_pwd);
    }

    @Override
    protected AccountSecurityPresenter createPresenter(AccountSecurityPresenter presenter) {
        // The incoming argument is ignored, and a new presenter is built each time.
        return new AccountSecurityPresenter();
    }

    /**
     * Checks run in a fixed order and the first failure stops the request: new password empty
     * (shake), failing RegexUtils.isPassword, confirm empty (shake), a mismatch such as "Abc12345"
     * against "Abc12346", then no verification mode chosen.
     */
    @OnClick(R.id.btnCode)
    void setBtnCode() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);//shake为动画资源文件，注意命名
        String newPwd = etNewPwd.getText().toString().trim();
        String oldPwd = etOldPwd.getText().toString().trim();
        String etConfirmPwdStr = etConfirmPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            etNewPwd.startAnimation(shake);
            return;
        }
        if (!RegexUtils.isPassword(newPwd)) {
            ToastUtil.showWarning(getString(R.string.regex_pwd));
            return;
        }
        if (TextUtils.isEmpty(etConfirmPwdStr)) {
            etConfirmPwd.startAnimation(shake);
            return;
        }
        if (!newPwd.equals(etConfirmPwdStr)) {
            ToastUtil.showWarning(getString(R.string.pwd_do_not));
            return;
        }
        if (authMode == -1) {
            ToastUtil.showWarning(getString(R.string.auth_method));
            return;
        }
        // Past the checks, authMode is 1 or 2, telling the presenter to send the code by email or
        // by phone.
        presenter.sendUcVcode("", "", authMode);
    }


    /**
     * 完成
     */
    @OnClick(R.id.btnSubmit)
    void setBtnSubmit() {
        // Repeats the new and confirm password checks, then requires the verification code; it
        // sends nothing itself but opens the captcha.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);//shake为动画资源文件，注意命名
        String newPwd = etNewPwd.getText().toString().trim();
        String etConfirmPwdStr = etConfirmPwd.getText().toString().trim();
        String oldPwd = etOldPwd.getText().toString().trim();
        String etAuth = etImgCode.getText().toString().trim();
        String etCodeStr = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            etNewPwd.startAnimation(shake);
            return;
        }
        if (!RegexUtils.isPassword(newPwd)) {
            ToastUtil.showWarning(getString(R.string.regex_pwd));
            return;
        }
        if (TextUtils.isEmpty(etConfirmPwdStr)) {
            etConfirmPwd.startAnimation(shake);
            return;
        }
        if (!newPwd.equals(etConfirmPwdStr)) {
            ToastUtil.showWarning(getString(R.string.pwd_do_not));
            return;
        }
        if (TextUtils.isEmpty(etCodeStr)) {
            etCode.startAnimation(shake);
            return;
        }
        // Request code 1001 is the one that onCaptchaResult turns into the password change call.
        CaptchaManager.getInstance().showWithRequestCode(settings.getUid(), 1001);
    }

    /**
     * Any message from the presenter also requests a new image code before the message is shown.
     */
    @Override
    public void showMessage(String message) {
        presenter.loadImageCode();
        super.showMessage(message);
    }

    @Override
    protected void onPresenterCreated(AccountSecurityPresenter presenter) {
        super.onPresenterCreated(presenter);
        // The first image code is requested as soon as the presenter exists, because the load goes
        // through it.
        presenter.loadImageCode();
    }

    @Override
    public void onCaptchaResult(int requestCode, String captchaId, String validate, String message) {
        // Only 1001 acts; 1000 and any other code do nothing.
        switch (requestCode) {
            case 1000:
                break;
            case 1001:
                // The new password is sent trimmed. The old password is trimmed, salted-MD5 hashed
                // and lowercased first. The captcha's validate token is passed along with
                // CaptchaManager.captchaAppId.
                presenter.changePassword(etCode.getText().toString().trim(), etNewPwd.getText().toString().trim(), HashUtil.md5Salted(etOldPwd.getText().toString().trim()).toLowerCase(), CaptchaManager.captchaAppId, validate);
                break;
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void closeWindow() {

    }

    @Override
    public void onError(String messageId) {

    }

    /**
     * 设置点击邮箱验证事件
     */
    @OnClick(R.id.tv_email_mode)
    void setEtEmailCode() {
        // Email mode is allowed only when settings report a bound email; otherwise a warning is
        // shown and authMode keeps its previous value.
        if (!settings.isEmail()) {
            ToastUtil.showWarning(getString(R.string.bind_email_first));
            return;
        }
        // Setting 1 lets setBtnCode proceed; the two tabs swap selected and unselected looks, and
        // the code field hint switches to the email hint.
        authMode = 1;
        tvEmailMode.setBackgroundResource(R.drawable.take_mode_select);
        tvEmailMode.setTextColor(getResources().getColor(R.color.white));
        tvPhoneMode.setBackgroundResource(R.drawable.take_mode);
        tvPhoneMode.setTextColor(getResources().getColor(R.color.code_bg));
        etCode.setHint(getResources().getString(R.string.email_hint_code));
    }

    /**
     * 设置点击手机验证事件
     */
    @OnClick(R.id.tv_phone_mode)
    void setEtPhoneCode() {
        // Without a bound phone, the user is sent to BindPhoneActivity and authMode is left
        // unchanged; otherwise the phone tab is highlighted and authMode becomes 2.
        if (!settings.isPhone()) {
            navigateTo(BindPhoneActivity.class);
        } else {
            tvPhoneMode.setBackgroundResource(R.drawable.take_mode_select);
            tvPhoneMode.setTextColor(getResources().getColor(R.color.white));
            tvEmailMode.setBackgroundResource(R.drawable.take_mode);
            tvEmailMode.setTextColor(getResources().getColor(R.color.code_bg));
            etCode.setHint(getResources().getString(R.string.phone_code));
            authMode = 2;
        }
    }
}
