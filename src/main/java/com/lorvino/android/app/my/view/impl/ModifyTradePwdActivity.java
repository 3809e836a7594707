/*
 * Screen for setting or changing the trade password. The user picks email or phone verification,
 * types the new password twice, requests a code with btnCode and then submits. Submitting opens a
 * CaptchaManager check, and only its result in onCaptchaResult sends the change through
 * AccountSecurityPresenter. The presenter reports back through onCodeSent, which starts the
 * 60-second resend countdown, and onChanged, which records success and closes the screen. An image
 * captcha is loaded when the presenter is attached and whenever the image is tapped, and a custom
 * keyboard is attached to the input fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.android.utils.RegexUtils;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

import app.net.response.ResponseData;

public class ModifyTradePwdActivity extends BaseActivity<AccountSecurityPresenter> implements BindEmailView, CaptchaResultListener {


    /**
     * Request codes passed to CaptchaManager and handed back in onCaptchaResult to tell which
     * action the captcha was for; setBtnSubmit is the only caller here and uses
     * SUBMIT_REQUEST_CODE, and the SEND_REQUEST_CODE case does nothing.
     */
    private static final int SEND_REQUEST_CODE = 1000;
    private static final int SUBMIT_REQUEST_CODE = 1001;

    @BindView(R.id.et_code)
    ClearEditText etCode;

    @BindView(R.id.et_img_code)
    ClearEditText etImgCode;

    @BindView(R.id.iv_code)
    ImageView ivCode;    // 图形验证码

    @BindView(R.id.btnCode)
    Button btnCode;

    @BindView(R.id.btnSubmit)
    StateButton btnSubmit;

    @BindView(R.id.ll_old_account)
    LinearLayout llOldAccount;

    @BindView(R.id.et_pwd)
    ClearEditText etPwd;


    @BindView(R.id.et_confirm_pwd)
    ClearEditText etConfirmPwd;

    @BindView(R.id.tv_email_mode)
    TextView tvEmailMode;

    @BindView(R.id.tv_phone_mode)
    TextView tvPhoneMode;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Chosen verification channel: -1 means none yet, 1 is email (set in setEtEmailCode) and 2 is
     * phone (set in setEtPhoneCode); the value is passed as is to sendUcVcode.
     */
    private int selectedMode = -1;

    /**
     * Created in initKeyboard from initView; onKeyDown reads its isShow flag on every back press.
     */
    private KeyboardUtil keyboardHelper;


    @Override
    protected void initLayout() {

        setContentView(R.layout.activity_deal_pwd);

    }



    @Override
    protected AccountSecurityPresenter createPresenter(AccountSecurityPresenter presenter) {
        return new AccountSecurityPresenter();
    }

    /**
     * Requests the first image captcha right after the base call, so the image appears as soon as
     * the presenter is attached.
     */
    @Override
    protected void setPresenter(AccountSecurityPresenter presenter) {
        super.setPresenter(presenter);
        this.presenter.loadImageCode();
    }

    /**
     * Called after the code was sent; the countdown disables btnCode and shows the remaining
     * seconds until it may be pressed again.
     */
    @Override
    public void onCodeSent(ResponseData responseData) {
        countDownTimer.start();
        ToastUtil.showSuccess(getString(R.string.success));
        //这里禁用按钮
        countDownTimer.start();

    }

    /**
     * Marks the trade password as set in settings, so initView shows the modify title on the next
     * visit, then closes the screen.
     */
    @Override
    public void onChanged() {
        ToastUtil.showSuccess(getString(R.string.success));
        settings.setIsValidatePass(true);
        finish();
    }

    @Override
    public void resetForm() {

    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    /**
     * Showing this loading state also requests a new image captcha.
     */
    @Override
    public void showLoading2() {
        super.showLoading2();
        presenter.loadImageCode();
    }

    /**
     * The captcha image arrives as Base64 text; it is decoded to bytes and then to a Bitmap for
     * ivCode.
     */
    @Override
    public void showImgCode(ImgCodeModel img) {
        byte[] mImage = Base64.decode(img.imageData.getBytes(), Base64.DEFAULT);
        Bitmap imgCodeBitmap = BitmapFactory.decodeByteArray(mImage, 0, mImage.length);
        // 设置获取的验证码图片
        ivCode.setImageBitmap(imgCodeBitmap);
        String captchaKey = img.captchaKey;
    }

    @OnClick(R.id.iv_code)
    void getIvCode(){
        // 刷新验证码
        presenter.loadImageCode();
    }

    /**
     * The title depends on whether a trade password is already recorded in settings. The activity
     * registers itself as the captcha callback so that onCaptchaResult receives the submit result.
     */
    @Override
    protected void initView() {
        if (settings.isValidatePass()) {
            titleView.setTitle(getString(R.string.modify_trade_password));
        }else {
            titleView.setTitle(getString(R.string.trade_password));
        }

        //验证码初始化
        CaptchaManager.getInstance().init(context);
        CaptchaManager.getInstance().setCallback(this);
        initKeyboard();
    }

    /**
     * Second half of the submit path: the fields are read again here, at callback time, and sent
     * trimmed with the captcha app id and the msg returned by the captcha.
     */
    @Override
    public void onCaptchaResult(int requestCode, String data, String msg, String sessionId) {
        switch (requestCode) {
            case SEND_REQUEST_CODE:
                break;
            case SUBMIT_REQUEST_CODE:
                presenter.changeTradePassword(etCode.getText().toString().trim(),etPwd.getText().toString().trim(), "", CaptchaManager.captchaAppId, msg);
                break;
        }
    }

    @Override
    public void onValidate(String captchaId, String authCode, String password) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onCancel() {

    }



    /**
     * Cancels the countdown so no tick updates btnCode after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }


    /**
     * Checks stop at the first failure, in this order: empty password, empty confirmation,
     * password pattern, mismatch, empty code. For example, password "x" with an empty confirmation
     * only shakes the confirmation field, and the pattern is never checked. Only when every check
     * passes does the captcha open; the change itself is sent from onCaptchaResult.
     */
    @OnClick(R.id.btnSubmit)
    void setBtnSubmit() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        String strPwd = etPwd.getText().toString().trim();
        String confirmPwd = etConfirmPwd.getText().toString().trim();
        String strImageCode = etImgCode.getText().toString().trim();
        String code = etCode.getText().toString().trim();

        if (TextUtils.isEmpty(strPwd)) {
            etPwd.startAnimation(shake);
            return;
        } else if (TextUtils.isEmpty(confirmPwd)) {
            etConfirmPwd.startAnimation(shake);
            return;
        } else if (!RegexUtils.isPassword(strPwd)) {
            ToastUtil.showToast(getString(R.string.pwd_trade));
            return;
        } else if (!strPwd.equals(confirmPwd)) {
            ToastUtil.showToast(getString(R.string.pwd_do_not));
            etConfirmPwd.startAnimation(shake);
            return;
        } else if (TextUtils.isEmpty(code)) {
            etCode.startAnimation(shake);
            return;
        }
        CaptchaManager.getInstance().showWithRequestCode(settings.getUid(), SUBMIT_REQUEST_CODE);
    }

    /**
     * Email mode needs a bound email; otherwise a toast is shown and selectedMode keeps its old
     * value.
     */
    @OnClick(R.id.tv_email_mode)
    void setEtEmailCode() {
        if (!settings.isEmail()) {
            ToastUtil.showToast(getString(R.string.bind_email_first));
            return;
        }

        selectedMode = 1;

        // Highlights the chosen mode and dims the other, so only one looks selected.
        tvEmailMode.setBackgroundResource(R.drawable.take_mode_select);
        tvEmailMode.setTextColor(getResources().getColor(R.color.white));

        tvPhoneMode.setBackgroundResource(R.drawable.take_mode);
        tvPhoneMode.setTextColor(getResources().getColor(R.color.code_bg));
        etCode.setHint(getResources().getString(R.string.email_hint_code));
    }

    /**
     * Without a bound phone the user is sent to BindPhoneActivity, and selectedMode stays
     * unchanged.
     */
    @OnClick(R.id.tv_phone_mode)
    void setEtPhoneCode() {
        if (!settings.isPhone()) {
            navigateTo(BindPhoneActivity.class);
            return;

        }
        tvPhoneMode.setBackgroundResource(R.drawable.take_mode_select);
        tvPhoneMode.setTextColor(getResources().getColor(R.color.white));

        tvEmailMode.setBackgroundResource(R.drawable.take_mode);
        tvEmailMode.setTextColor(getResources().getColor(R.color.code_bg));
        etCode.setHint(getResources().getString(R.string.phone_code));

        selectedMode = 2;

    }

    //先验证手机或邮
    @OnClick(R.id.btnCode)
    void verifyPhoneSendMsg() {
        // Runs the same password checks as submit, without the code check, so a code is only
        // requested for a valid password pair.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        String strPwd = etPwd.getText().toString().trim();
        String confirmPwd = etConfirmPwd.getText().toString().trim();
        String strImageCode = etImgCode.getText().toString().trim();


        if (TextUtils.isEmpty(strPwd)) {
            etPwd.startAnimation(shake);
            return;
        } else if (TextUtils.isEmpty(confirmPwd)) {
            etConfirmPwd.startAnimation(shake);
            return;
        } else if (!RegexUtils.isPassword(strPwd)) {
            ToastUtil.showToast(getString(R.string.pwd_trade));
            return;
        } else if (!strPwd.equals(confirmPwd)) {
            ToastUtil.showToast(getString(R.string.pwd_do_not));
            etConfirmPwd.startAnimation(shake);
            return;
        }


        // The mode is checked after the passwords, so a password problem is reported first.
        if(selectedMode == -1){
            ToastUtil.showToast(getString(R.string.auth_method));
            return;
        }

        // btnCode stays enabled until onCodeSent starts the countdown.
        presenter.sendUcVcode("", "", selectedMode);

    }

    /**
     * Runs for 60000 ms with 1000 ms ticks; the label shows whole seconds by integer division, so
     * 42700 ms left shows "42s". Every tick keeps the button disabled, and onFinish enables it
     * again with the resend text.
     */
    final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            btnCode.setText((millisUntilFinished / 1000) + "s");
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_bg));
            btnCode.setEnabled(false);
        }

        public void onFinish() {
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.resend));
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_pressed));
        }
    };


    // Attaches the custom keyboard to the input fields
    private void initKeyboard() {
        // The helper gets the root layout and the scroll view; each input field then gets a touch
        // listener with the same arguments, so touching any field goes through keyboardHelper.
        keyboardHelper = new KeyboardUtil(this, rootView, scrollView);

        etPwd.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
        etConfirmPwd.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));

        etPwd.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));

        etImgCode.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
        etCode.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Close the custom keyboard first if it is showing
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // When keyboardHelper.isShow is true, the three helper calls run and false is returned. The
            // back press then never reaches super, so the activity stays open.
            if (keyboardHelper.isShow) {
                keyboardHelper.hideSystemKeyBoard();
                keyboardHelper.hideAllKeyBoard();
                keyboardHelper.hideKeyboardLayout();
                // And do not trigger the original back operation
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            // Keys other than back, and repeated back events, go straight to default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

}
