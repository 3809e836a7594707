/*
 * Runs the registration screen, where a user enters a phone number or an email address, a password
 * and its confirmation, a verification code and an invitation code, and submits them through
 * AccountPresenter. The presenter is asked for a captcha image as soon as it is set. It answers
 * through the ImgCodeRegisterView callbacks: showImgCode draws the image, onCodeSent starts the
 * resend countdown, and showRegister or showRegisterInfo store the session in settings and leave
 * the screen. countryCode and isEmailMode are shared state: initView, the dialling-code picker
 * result and the text watcher change them, and sendPhone and register both read them to build the
 * account string sent to the server.
 */
package com.lorvino.android.app.my.view.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.LoginFirstActivity;
import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.app.my.view.ImgCodeRegisterView;
import com.lorvino.android.app.otc.model.CoinCategory;
import com.lorvino.android.auth.view.IdentityAuthActivity;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.callback.CaptchaResultListener;
import com.lorvino.android.event.ClearEvent;
import com.lorvino.android.utils.CaptchaManager;
import com.lorvino.android.view.LoadHtmlActivity;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.models.my.LoginResponse;
import com.lorvino.models.my.RegisterModel;
import com.lorvino.android.utils.RegexUtils;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;

import app.net.response.ResponseData;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * @Description: 手机注册页
 */
public class PhoneRegisterActivity extends BaseActivity<AccountPresenter> implements ImgCodeRegisterView, CaptchaResultListener {
    @BindView(R.id.et_email)
    ClearEditText etEmail;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;

    @BindView(R.id.et_confirm_pwd)
    ClearEditText etConfirmPwd;
    @BindView(R.id.et_email_code)
    EditText etEmailCode;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.et_img_code)
    EditText etImgCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.btnRegister)
    StateButton btnRegister;

    @BindView(R.id.et_invited_code)
    EditText etInvitedCode;

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.btnCode)
    Button btnCode;

    /**
     * Set by the text watcher in initView whenever the account field contains an '@'. When true,
     * the account is sent without a dialling-code prefix, and a zero countryCode no longer blocks
     * sending a code.
     */
    private boolean isEmailMode = false;
    /**
     * Sixty-second countdown with one-second ticks that locks btnCode after a code is sent;
     * onCodeSent starts it and onDestroy cancels it. Integer division truncates, so 42500 ms left
     * shows as 42s. onFinish re-enables the button and shows the resend label.
     */
    final CountDownTimer codeTimer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            btnCode.setText(millisUntilFinished / 1000 + "s");
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_pressed));
            btnCode.setEnabled(false);
        }

        public void onFinish() {
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.resend));
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_bg));
        }
    };

    /**
     * Starts at 86 and becomes 886 in initView when the current area matches the country of
     * Locale.TAIWAN. onActivityResult replaces it with the picker result, and sendPhone treats 0
     * as no dialling code chosen.
     */
    private int countryCode = 86; // 区号

    @Override
    protected void setPresenter(AccountPresenter presenter) {
        // Called when the presenter is attached, so the captcha image is requested as soon as the
        // screen is ready rather than waiting for a tap.
        presenter.loadRegisterImgCode();
    }

    /**
     * Tapping the captcha image asks the presenter for a fresh one; the new image comes back
     * through showImgCode.
     */
    @OnClick(R.id.iv_code)
    void refreshCode() {
        presenter.loadRegisterImgCode();

    }

    private com.ziyeyouhu.library.KeyboardUtil keyboardHelper;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Attaches the library keyboard to every input field, so touching a field opens it inside
     * rootView, with scrollView passed to the helper as well. The account field passes 8 as the
     * second listener argument, while every other field passes 6. onKeyDown reads
     * keyboardHelper.isShow, so this must run in initView before any back press.
     */
    private void initKeyboardHelper() {
        keyboardHelper = new com.ziyeyouhu.library.KeyboardUtil(this, rootView, scrollView);
        etEmail.setOnTouchListener(new com.ziyeyouhu.library.KeyboardTouchListener(keyboardHelper, 8
                , -1, false));
        etPwd.setOnTouchListener(new com.ziyeyouhu.library.KeyboardTouchListener(keyboardHelper, 6
                , -1, false));
        etImgCode.setOnTouchListener(new com.ziyeyouhu.library.KeyboardTouchListener(keyboardHelper, 6
                , -1, false));
        etConfirmPwd.setOnTouchListener(new com.ziyeyouhu.library.KeyboardTouchListener(keyboardHelper, 6
                , -1, false));
        etEmailCode.setOnTouchListener(new com.ziyeyouhu.library.KeyboardTouchListener(keyboardHelper, 6
                , -1, false));
        etInvitedCode.setOnTouchListener(new com.ziyeyouhu.library.KeyboardTouchListener(keyboardHelper, 6
                , -1, false));
    }

    /**
     * Submits the form through presenter.signupByPhone once every check passes; the invitation
     * code is optional, since no check covers it.
     */
    @OnClick(R.id.btnRegister)
    void register() {
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        String email = etEmail.getText().toString().trim();
        String imgCode = etImgCode.getText().toString().trim();
        String emailCode = etEmailCode.getText().toString().trim();
        String confirm = etConfirmPwd.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String invitedCode=etInvitedCode.getText().toString().trim();
        // Checks run in screen order and stop at the first failure, either shaking the field or
        // showing a toast. Only the password must match RegexUtils.isPassword; the confirmation
        // only has to equal it.
        if (TextUtils.isEmpty(email)) {
            etEmail.startAnimation(shakeAnimation);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            etPwd.startAnimation(shakeAnimation);
            return;
        }

        if (!RegexUtils.isPassword(pwd)) {
            ToastUtil.show(getString(R.string.regex_pwd));
            return;
        }
        if (TextUtils.isEmpty(confirm)) {
            etConfirmPwd.startAnimation(shakeAnimation);
            return;
        }
        if (!confirm.equals(pwd)) {
            ToastUtil.show(getString(R.string.pwd_do_not));
            return;
        }
        if (TextUtils.isEmpty(emailCode)) {
            etEmailCode.startAnimation(shakeAnimation);
            return;
        }
        // With the default code 86, or in email mode, the account text is sent unchanged;
        // otherwise the dialling code is prefixed, so code 886 and input 912345678 give
        // 886912345678.
        String signatureNum = (countryCode == 86 || isEmailMode == true) ? email : "" + countryCode + email;
        // The confirmation field is sent as the password, which equals pwd by this point, and the
        // dialling code also goes separately as a string.
        presenter.signupByPhone(signatureNum, etEmailCode.getText().toString().trim(),
                etConfirmPwd.getText().toString().trim(),  etInvitedCode.getText().toString().trim(),String.valueOf(countryCode));
    }

    @OnClick(R.id.tv_city_name)
    void selectCity() {
        // Request code 1 is not checked in onActivityResult, which applies any result that carries
        // data.
        startActivityForResult(new Intent(this, DiallingCodeListActivity.class), 1);
    }

    /**
     * Requests a verification code. Checks run in order: a zero countryCode outside email mode
     * shakes the city label, an empty account shows a toast, and differing password fields show a
     * toast. Two empty password fields count as equal and pass. The account string is built the
     * same way as in register, and the presenter reports success through onCodeSent.
     */
    @OnClick(R.id.btnCode)
    void sendPhone() {
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        String email = etEmail.getText().toString().trim();
        String imgCode = etImgCode.getText().toString().trim();
        String confirm = etConfirmPwd.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (countryCode == 0 && isEmailMode == false) {
            tvCityName.startAnimation(shakeAnimation);
            ToastUtil.show(getString(R.string.dialling_code));
            return;
        }
        if (TextUtils.isEmpty(email)) {
            ToastUtil.show(getString(R.string.mobile_phone));
            return;
        }
        if (!confirm.equals(pwd)) {
            ToastUtil.show(getString(R.string.pwd_do_not));
            return;
        }
        String signatureNum = (countryCode == 86 || isEmailMode == true) ? email : "" + countryCode + email;
        presenter.getVerifyCode(signatureNum, String.valueOf(countryCode));
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_phone_register);

    }

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.register));
        etConfirmPwd.hasFocus();
        etEmail.setHint(getString(R.string.mobile_phone));
        etEmailCode.setHint(getString(R.string.phone_code));
        // Runs before tvCode is set, so when the area matches it the label shows +886 from the
        // start.
        if (CoinCategory.getCurrentArea().equals(Locale.TAIWAN.getCountry())) {
            countryCode = 886;
        }
        tvCode.setText("+" + String.valueOf(countryCode));
        // Registers this activity as the captcha callback. onCaptchaResult, onError, onCancel and
        // onValidate all have empty bodies, so those results change nothing here.
        CaptchaManager.getInstance().init(context);
        CaptchaManager.getInstance().setCallback(this);
        initKeyboardHelper();
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any '@' switches to email mode and dims both dialling-code labels; removing it
                // switches back and restores white.
                if (s.toString().contains("@")) {
                    isEmailMode = true;
                    tvCityName.setTextColor(getResources().getColor(R.color.text_3b));
                    tvCode.setTextColor(getResources().getColor(R.color.text_3b));
                } else {
                    isEmailMode = false;
                    tvCityName.setTextColor(getResources().getColor(R.color.white));
                    tvCode.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @OnClick(R.id.ivBack)
    void back() {
        finish();
    }

    @OnClick(R.id.ll_user)
    void setLlUser() {
        Intent intent = new Intent(this, LoadHtmlActivity.class);
        // Opens the service agreement page in LoadHtmlActivity, with the page address and title
        // passed as the url and title extras.
        intent.putExtra("url", "https://images.exchange.example/serviceAgreement/introduction.html");
        intent.putExtra("title", getString(R.string.agreement));
        startActivity(intent);
    }

    @Override
    protected AccountPresenter createPresenter(AccountPresenter presenter) {
        // Ignores the presenter passed in and always builds a new AccountPresenter.
        return new AccountPresenter();
    }

    @Override
    public void closeWindow() {
        // Each call requests a fresh captcha image, which again arrives through showImgCode.
        presenter.loadRegisterImgCode();
    }

    @Override
    public void showRegister(RegisterModel model) {
        // First success path. It stores token, uid and status in settings, marks the user logged
        // in and posts ClearEvent on the default EventBus. It then opens the identity verification
        // page and finishes this screen along with any open LoginFirstActivity and LoginActivity,
        // so back does not return to a login screen.
        ToastUtil.showSuccess(getString(R.string.register_success));
        settings.setToken(model.token);
        settings.setUid(String.valueOf(model.uid));
        settings.setStatus(String.valueOf(model.status));
        settings.setIsLogin(true);
        EventBus.getDefault().post(new ClearEvent());
        openUrl(ServiceUrl.advancedIdentificationUrl, getString(R.string.identity_authentication));
        finish();
        uiHelper.finishActivitiesOfClass(LoginFirstActivity.class);
        uiHelper.finishActivitiesOfClass(LoginActivity.class);
    }

    @Override
    public void onCaptchaResult(int result, String message, String validate,
                                String msg) {
    }

    @Override
    public void onCodeSent(ResponseData response) {
        codeTimer.start();
        ToastUtil.showSuccess(getString(R.string.send_successfully));
    }

    @Override
    public void showImgCode(ImgCodeModel model) {
        // The image arrives as Base64 text, which is decoded to bytes and then to a bitmap for
        // ivCode.
        byte[] decodedString = Base64.decode(model.imageBase64.getBytes(), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        ivCode.setImageBitmap(decodedByte);
        String imageId = model.imageId;
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onValidate(String email, String account, String status) {
    }

    @Override
    public void showRegisterInfo(LoginResponse response) {
        // Second success path. It reads token and uid from response.data, stores no status, posts
        // no event, and moves to IdentityAuthActivity before finishing only this screen.
        ToastUtil.showSuccess(getString(R.string.register_success));
        settings.setToken(response.data.token);
        settings.setUid(String.valueOf(response.data.uid));
        settings.setIsLogin(true);
        navigateTo(IdentityAuthActivity.class);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a null Intent is ignored; neither requestCode nor resultCode is checked. A result
        // without a code extra sets countryCode to 0, which sendPhone then rejects unless the
        // account is in email mode.
        if (data != null) {
            tvCityName.setText(data.getStringExtra("city"));
            countryCode = data.getIntExtra("code", 0);
            tvCode.setText("+" + String.valueOf(countryCode));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the timer no longer updates btnCode after the activity is
        // destroyed.
        codeTimer.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a held back key is handled here. When keyboardHelper.isShow is
        // set, super is not called, so this back press leaves the screen open.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {       //如果有滑动键盘并且键盘是打开的就先执行这里
            boolean isCloseKeyBoard = keyboardHelper.isShow;
            if (isCloseKeyBoard) {
                keyboardHelper.hideSystemKeyBoard();
                keyboardHelper.hideAllKeyBoard();
                keyboardHelper.hideKeyboardLayout();
                return false;      //拦截点击事件
            } else {
                return super.onKeyDown(keyCode, event);  //调用系统默认方法
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
