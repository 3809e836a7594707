/*
 * Resets a forgotten password through either an email address or a phone number, chosen by the
 * "isEmail" extra read in initView. Sending a code and submitting both open the captcha through
 * CaptchaManager first, with request code 1000 or 1001. onCaptchaResult then branches on that code
 * and calls sendVerificationCode or resetPassword on AccountPresenter. The presenter answers
 * through onCodeSent, which starts the 60-second resend countdown, and onReset, which opens the
 * login screen and closes this one. countryCode is shared state that shapes the account string in
 * both getCode and onCaptchaResult.
 */
package com.lorvino.android.app.my.view.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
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

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.app.my.view.ImgCodeView;
import com.lorvino.android.app.otc.model.CoinCategory;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.callback.CaptchaResultListener;
import com.lorvino.android.utils.CaptchaManager;
import com.lorvino.models.my.ImgCodeModel;
import com.netease.nis.captcha.CaptchaListener;
import com.lorvino.android.utils.RegexUtils;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

import java.util.Locale;

public class FindPwdActivity extends BaseActivity<AccountPresenter> implements ImgCodeView, CaptchaResultListener {

    @BindView(R.id.et_email)
    ClearEditText etEmail;
    @BindView(R.id.et_img_code)
    EditText etImgCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btnCode)
    Button btnCode;
    @BindView(R.id.et_new_pwd)
    ClearEditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    ClearEditText etConfirmPwd;
    @BindView(R.id.btnSubmit)
    StateButton btnSubmit;
    @BindView(R.id.tv_title_find_way)
    TextView tv_title_find_way;
    @BindView(R.id.tv_find_way)
    TextView tv_find_way;
    @BindView(R.id.tv_email_code)
    TextView tv_email_code;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.rl_country)
    View rl;
    @BindView(R.id.rl_line)
    View rlLine;

    /**
     * Set from the intent in initView. When true, the account field is treated as an email, no
     * country code is sent and the country row stays hidden.
     */
    boolean isEmailMode = false;
    private KeyboardUtil keyboardHelper;
    /**
     * Dialling code used to build phone accounts. It starts at 86 and becomes 886 in initView when
     * the current area equals Taiwan's country code. It is then replaced by whatever
     * DiallingCodeListActivity returns, or by 0 if that result has no "code" extra.
     */
    private int countryCode = 86;

    @OnClick(R.id.ivBack)
    void back() {
        finish();
    }

    @OnClick(R.id.iv_code)
    void getIvCode() {
        mPresenter.loadImgCode();
    }

    /**
     * Checks the account locally and then shows the captcha; the code itself is only requested in
     * onCaptchaResult, once the captcha reports request code 1000.
     */
    @OnClick(R.id.btnCode)
    void getCode() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);//加载动画资源文件
        String account = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            etEmail.startAnimation(shake);
            return;
        }

        if (isEmailMode) {
            if (!RegexUtils.isEmail(account)) {
                ToastUtil.showError(getString(R.string.invalid_email_address));
                return;
            }
        } else {
            // A code of 0 comes from a picker result without a "code" extra, so nothing is sent.
            if (countryCode == 0) return;
            // Only codes other than 86 are prefixed, with no plus sign. For example, code 886 and
            // input 912345678 give 886912345678, while code 86 leaves the input unchanged.
            account = countryCode != 86 ? countryCode + account : account;
        }

        CaptchaManager.getInstance().showWithRequestCode(account, 1000);

    }

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.forgot_password));
        // Defaults to false, so launching without the extra gives phone mode.
        isEmailMode = getIntent().getBooleanExtra("isEmail", false);

        if (isEmailMode) {
            etEmail.setHint(getString(R.string.your_email));
            etCode.setHint(getString(R.string.captcha));
            tv_title_find_way.setText(R.string.find_pwd_email);
            tv_email_code.setText(R.string.email_verification_code);
        } else {
            // The country row and its divider are shown only in phone mode.
            rl.setVisibility(View.VISIBLE);
            rlLine.setVisibility(View.VISIBLE);
            etEmail.setHint(getString(R.string.phone));
            etCode.setHint(getString(R.string.phone_code));
            tv_find_way.setText(R.string.phone);
            if (CoinCategory.getCurrentArea().equals(Locale.TAIWAN.getCountry())) {
                countryCode = 886;
            }
            tvCode.setText("+" + String.valueOf(countryCode));
        }

        CaptchaManager.getInstance().init(context);
        // Registering this activity as the callback routes each captcha outcome to onCaptchaResult
        // below.
        CaptchaManager.getInstance().setCallback((CaptchaListener) this);

        initKeyboard();
    }

    /**
     * Attaches one keyboard helper to all five input fields, so any of them can raise the custom
     * keyboard inside rootView and scrollView. onKeyDown relies on keyboardHelper having been set
     * here.
     */
    private void initKeyboard() {
        keyboardHelper = new KeyboardUtil(this, rootView, scrollView);

        etEmail.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
        etCode.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
        etImgCode.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
        etNewPwd.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
        etConfirmPwd.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
    }

    @Override
    public void onCodeSent() {
        ToastUtil.showSuccess(getString(R.string.send_successfully));
        countDownTimer.start();
    }

    @OnClick(R.id.tv_city_name)
    void selectCity() {
        // Request code 1 opens the dialling code picker; its result is handled in
        // onActivityResult.
        startActivityForResult(new Intent(this, DiallingCodeListActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no data comes back, the current city and code stay as they are.
        if (null != data) {
            tvCityName.setText(data.getStringExtra("city"));
            // Falls back to 0 when the extra is missing, which makes getCode stop early.
            countryCode = data.getIntExtra("code", 0);
            tvCode.setText("+" + String.valueOf(countryCode));
        }
    }

    // 按钮可以切换为不可点击状态,并且按钮的文字显示正在倒数
    final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds left; for example, 59999 ms left shows "59s".
            // Each tick also reapplies the disabled look and state.
            btnCode.setText((millisUntilFinished / 1000) + "s");
            btnCode.setBackgroundResource(R.color.text_color);
            btnCode.setTextColor(getResources().getColor(R.color.white));
            btnCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Once the 60 seconds, ticking every 1000 ms, have run out, the button is enabled
            // again with the resend label.
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.resend));
            btnCode.setTextColor(getResources().getColor(R.color.code_bg));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks from writing to btnCode after the activity is gone.
        countDownTimer.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键:自定义键盘显示时先将其收起
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                // While the custom keyboard is up, the first back press only closes it, and super
                // is skipped so the screen stays open. Repeated presses and other keys go to super
                // as usual.
                if (keyboardHelper.isShow) {
                    keyboardHelper.hideSystemKeyBoard();
                    keyboardHelper.hideAllKeyBoard();
                    keyboardHelper.hideKeyboardLayout();
                    return false;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick(R.id.btnSubmit)
    void submit() {

        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);//加载动画资源文件

        String account = etEmail.getText().toString().trim();

        if (TextUtils.isEmpty(account)) {
            etEmail.startAnimation(shake);
            return;
        }

        String code = etCode.getText().toString().trim();

        if (TextUtils.isEmpty(code)) {
            etCode.startAnimation(shake);
            return;
        }

        String newPwd = etNewPwd.getText().toString().trim();

        if (TextUtils.isEmpty(newPwd)) {
            etNewPwd.startAnimation(shake);
            return;
        }

        if (!RegexUtils.isPassword(newPwd)) {
            ToastUtil.showError(getString(R.string.regex_pwd));
            return;
        }


        String confirmPwd = etConfirmPwd.getText().toString().trim();

        if (TextUtils.isEmpty(confirmPwd)) {
            etConfirmPwd.startAnimation(shake);
            return;
        }

        // Both values are trimmed before comparing, so surrounding spaces never cause a mismatch.
        if (!newPwd.equals(confirmPwd)) {
            ToastUtil.showError(getString(R.string.pwd_do_not));
            return;
        }

        CaptchaManager.getInstance().showWithRequestCode(account, 1001);
    }

    @Override
    public void onReset() {
        ToastUtil.showSuccess(getString(R.string.success));
        LoginModeActivity.start(this, 4);
        finish();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_find_pwd);
    }

    @Override
    protected AccountPresenter createPresenter(AccountPresenter cardPresenter) {
        return new AccountPresenter();
    }

    @Override
    protected void onPresenterCreated(AccountPresenter presenter) {
        super.onPresenterCreated(presenter);
        mPresenter.loadImgCode();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void showLoading2() {
        mPresenter.loadImgCode();
    }


    @Override
    public void showImgCode(ImgCodeModel model) {
        String decode = model.imageData;
        String session = model.session;

        byte[] decodedBytes = android.util.Base64.decode(decode.getBytes(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        ivCode.setImageBitmap(bitmap);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onCaptchaResult(int result, String message, String validate, String msg) {
        // 1000:发送验证码;1001:重置密码
        if (result == 1000) {
            String account = etEmail.getText().toString().trim();
            // Uses the same prefix rule as getCode, so the account sent here matches the one
            // checked there.
            account = countryCode != 86 ? countryCode + account : account;
            mPresenter.sendVerificationCode(account, isEmailMode ? "" : String.valueOf(countryCode));
        } else if (result == 1001) {
            // Email accounts are sent unchanged; phone accounts get the country code as a prefix
            // unless it is 86.
            String account = isEmailMode ? etEmail.getText().toString().trim() :
                    countryCode == 86 ? etEmail.getText().toString().trim() :
                            countryCode + etEmail.getText().toString().trim();

            // Sends the new password, the captcha app id, the captcha validate value and the
            // entered verification code. Phone mode also sends the country code on its own, while
            // email mode sends an empty string in its place.
            mPresenter.resetPassword(account, etNewPwd.getText().toString().trim(), CaptchaManager.captchaAppId, validate, etCode.getText().toString().trim(), isEmailMode ? "" : String.valueOf(countryCode));
        }
    }

    @Override
    public void onValidate(String validate, String message, String msg) {

    }
}
