/*
 * Runs the email sign-up screen. It loads an image captcha through AccountPresenter, checks the
 * form locally, and then asks the presenter either to email a code or to register. The presenter
 * answers through the ImgCodeRegisterView callbacks. showImgCode stores codeToken, which both
 * sendEmail and register pass back, so a captcha image has to load before the token is set. A
 * successful code send starts a 60-second countdown that locks the send button, and a successful
 * registration stores the session in settings and closes the login and sign-up screens. A custom
 * keyboard replaces the system one on every field and is dismissed first on back.
 */
package com.lorvino.android.app.my.view.impl;

import android.content.Intent;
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
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.LoginFirstActivity;
import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.app.my.view.ImgCodeRegisterView;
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
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

import org.greenrobot.eventbus.EventBus;

import app.net.response.ResponseData;

/**
 * <br> ClassName:   RegisterActivity
 * <br> Description: 注册
 */
public class RegisterActivity extends BaseActivity<AccountPresenter> implements ImgCodeRegisterView,CaptchaResultListener {


    @BindView(R.id.et_email)
    ClearEditText etEmail;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;

    @BindView(R.id.et_confirm_pwd)
    ClearEditText etConfirmPwd;

    @BindView(R.id.et_email_code)
    EditText etEmailCode;

    @BindView(R.id.et_invited_code)
    EditText etInvitedCode;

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

    @BindView(R.id.btnCode)
    Button btnCode;

    /**
     * Token of the captcha image now on screen. It is null until the first showImgCode call and is
     * replaced on every refresh, so it always pairs with the latest image.
     */
    private String codeToken;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    /**
     * One helper is shared by all six field touch listeners and read by onKeyDown through its
     * isShow flag. It is created in initView through initKeyboard.
     */
    private KeyboardUtil keyboardHelper;



    /**
     * Tapping the captcha image requests a new one. The reply comes back through showImgCode,
     * which swaps both the bitmap and codeToken.
     */
    @OnClick(R.id.iv_code) void refreshCode() {
        presenter.loadRegisterImgCode();
    }



    /**
     * Checks run in a fixed order and stop at the first failure: email format, non-empty password,
     * password pattern, non-empty confirmation, matching confirmation, non-empty image code,
     * non-empty email code. For example, an empty password shows a toast and shakes the field,
     * while an empty confirmation only shakes it. The invitation code is not checked and may be
     * empty.
     */
    @OnClick(R.id.btnRegister) void register() {
        Animation shakeAnimation = AnimationUtils.loadAnimation(this,R.anim.shake);
        String email = etEmail.getText().toString().trim();
        String img = etImgCode.getText().toString().trim();
        String emailCode = etEmailCode.getText().toString().trim();
        String etPwdConfirm = etConfirmPwd.getText().toString().trim();
        String etPwdStr = etPwd.getText().toString().trim();
        String invitedCode = etInvitedCode.getText().toString().trim();
        if (!RegexUtils.isEmail(email)) {
            ToastUtil.show(getString(R.string.invalid_email_address));
            return;
        }
        if(TextUtils.isEmpty(etPwdStr)){
            ToastUtil.show(getString(R.string.input_password));
            etPwd.startAnimation(shakeAnimation);
            return;
        }
        if (!RegexUtils.isPassword(etPwdStr)) {
            ToastUtil.show(getString(R.string.regex_pwd));
            return;
        }
        if(TextUtils.isEmpty(etPwdConfirm)){

            etConfirmPwd.startAnimation(shakeAnimation);
            return;
        }
        if(!etPwdConfirm.equals(etPwdStr)){
            ToastUtil.show(getString(R.string.pwd_do_not));
            return;
        }
        if(TextUtils.isEmpty(img)){

            etImgCode.startAnimation(shakeAnimation);
            return;
        }
        if(TextUtils.isEmpty(emailCode)){

            etEmailCode.startAnimation(shakeAnimation);
            return;
        }

        // The confirmation is passed as the password; by this point it equals etPwdStr.
        presenter.registerByEmail(email,etPwdConfirm,emailCode,codeToken,img,invitedCode);
    }



    /**
     * Repeats register's checks except the email code, so the full password must already be valid
     * before a code can be requested. The presenter receives the email, the image code and the
     * current codeToken, and onCodeSent starts the countdown on success.
     */
    @OnClick(R.id.btnCode) void sendEmail() {


        Animation shakeAnimation = AnimationUtils.loadAnimation(this,R.anim.shake);
        String email = etEmail.getText().toString().trim();
        String img = etImgCode.getText().toString().trim();
        String etPwdConfirm = etConfirmPwd.getText().toString().trim();
        String etPwdStr = etPwd.getText().toString().trim();
        if (!RegexUtils.isEmail(email)) {
            ToastUtil.show(getString(R.string.invalid_email_address));
            return;
        }
        if(TextUtils.isEmpty(etPwdStr)){
            ToastUtil.show(getString(R.string.input_password));
            etPwd.startAnimation(shakeAnimation);
            return;
        }
        if (!RegexUtils.isPassword(etPwdStr)) {
            ToastUtil.show(getString(R.string.regex_pwd));
            return;
        }
        if(TextUtils.isEmpty(etPwdConfirm)){

            etConfirmPwd.startAnimation(shakeAnimation);
            return;
        }
        if(!etPwdConfirm.equals(etPwdStr)){
            ToastUtil.show(getString(R.string.pwd_do_not));
            return;
        }
        if(TextUtils.isEmpty(img)){

            etImgCode.startAnimation(shakeAnimation);
            return;
        }
        presenter.sendEmailRegisterCode(email,img,codeToken);

    }


    private void initKeyboard(){

        // Built once over rootView and scrollView. Each field below gets its own listener, but all
        // of them share this helper.
        keyboardHelper = new KeyboardUtil(this,rootView,scrollView);

        // 所有输入框都使用自定义键盘
        etEmail.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6,-1,false));

        etPwd.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6,-1,false));

        etImgCode.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6,-1,false));

        etConfirmPwd.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6,-1,false));

        etEmailCode.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6,-1,false));
        etInvitedCode.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6,-1,false));

    }





    @OnClick(R.id.ivBack) void back() {
        this.finish();
    }

    @Override
    protected void initView() {
        // Sets up the keyboard and registers this activity as the CaptchaManager callback;
        // onDestroy removes that callback again.
        titleView.setTitle(getString(R.string.register));
        initKeyboard();
        CaptchaManager.getInstance().init(context);
        CaptchaManager.getInstance().setCallback(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so onTick and onFinish do not touch btnCode after destruction.
        // Clearing the callback stops the shared CaptchaManager instance from holding this
        // activity.
        countDownTimer.cancel();
        CaptchaManager.getInstance().setCallback(null);
    }

    /**
     * LoadHtmlActivity receives the page address under "url" and the screen title under "title".
     */
    @OnClick(R.id.ll_user) void setLlUser(){

        Intent intent=new Intent(this, LoadHtmlActivity.class);
        intent.putExtra("url", "https://static.example/serviceAgreement/introduction.html");
        intent.putExtra("title", getString(R.string.agreement));
        startActivity(intent);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected AccountPresenter createPresenter(AccountPresenter presenter) {
        // Ignores the argument and always builds a fresh presenter.
        return new AccountPresenter();
    }

    @Override
    protected void onPresenterCreated(AccountPresenter accountPresenter) {
        // Requests the first captcha as soon as the presenter exists, so the image and codeToken
        // are fetched before the user fills the form.
        accountPresenter.loadRegisterImgCode();
    }

    @Override
    public void showRegister(RegisterModel loginModel) {

        // Stores the token, user id, status and login flag, then posts ClearEvent to any EventBus
        // subscribers. The identity page opens before this screen finishes, so it starts from a
        // live activity. After that, every open LoginFirstActivity, LoginActivity and
        // RegisterActivity is closed so that back does not return to the sign-up flow.
        ToastUtil.showSuccess(getString(R.string.register_success));
        settings.setToken(loginModel.token);
        settings.setUid(String.valueOf(loginModel.userId));
        settings.setStatus(String.valueOf(loginModel.status));
        settings.setIsLogin(true);


        EventBus.getDefault().post(new ClearEvent());

        //注册成功后直接打开身份认证页面
        openUrl(ServiceUrl.advancedIdentificationUrl,getString(R.string.identity_authentication));
        
        finish();
        uiHelper.finishActivitiesOfClass(LoginFirstActivity.class);
        uiHelper.finishActivitiesOfClass(LoginActivity.class);
        uiHelper.finishActivitiesOfClass(RegisterActivity.class);
    }

    @Override
    public void showImgCode(ImgCodeModel imgCodeModel) {
        // The image arrives as Base64 text. It is decoded to bytes, then to a Bitmap, and its
        // token is stored alongside.
        byte[] bit=Base64.decode(imgCodeModel.image.getBytes(),Base64.DEFAULT);
        Bitmap bmp = BitmapFactory.decodeByteArray(bit, 0, bit.length);
        ivCode.setImageBitmap(bmp);
        codeToken = imgCodeModel.token;
    }

    @Override
    public void showLoading2() {
        // Each call fetches a new captcha, which replaces both the image and codeToken.
        presenter.loadRegisterImgCode();
    }

    @Override
    public void onCodeSent(ResponseData responseData) {
        // Locks the send button for 60 seconds through countDownTimer.
        countDownTimer.start();
        ToastUtil.showSuccess(getString(R.string.send_successfully));
    }

    @Override
    public void showRegisterInfo(LoginResponse loginModel) {

        // Unlike showRegister, this path stores no status and opens IdentityAuthActivity as a
        // screen. It finishes the login screen through its static currentInstance before finishing
        // itself.
        settings.setToken(loginModel.data.token);
        settings.setUid(String.valueOf(loginModel.data.userId));
        settings.setIsLogin(true);

        navigateTo(IdentityAuthActivity.class);

        LoginActivity.currentInstance.finish();

        finish();
    }










    /**
     * The first back press while keyboardHelper.isShow is set is consumed without calling super, so the
     * activity stays open. Repeated back events and all other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 返回键先关闭自定义键盘
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (keyboardHelper.isShow) {
                keyboardHelper.hideSystemKeyBoard();
                keyboardHelper.hideAllKeyBoard();
                keyboardHelper.hideKeyboardLayout();
            } else {
                return super.onKeyDown(keyCode, event);
            }

        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }




    @Override
    public void onCaptchaResult(int i, String s, String s1, String s2) {

    }

    @Override
    public void onValidate(String s, String s1, String s2) {

    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * Runs for 60 seconds in 1-second ticks. onTick shows whole seconds left by integer division
     * (59,400 ms remaining shows "59s") and keeps the button disabled. onFinish re-enables the
     * button with the resend label and pressed color. As a field initializer the timer exists from
     * construction, but it only touches btnCode once started.
     */
    final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long l) {
            btnCode.setText(l / 1000 + "s");
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_bg));
            btnCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.resend));
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_pressed));
        }
    };
}
