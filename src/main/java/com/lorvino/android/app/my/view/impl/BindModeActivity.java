/*
 * Asks for a verification code, checks it through a captcha and the presenter, then opens the
 * email or phone binding screen chosen by the "type" extra. initView reads that extra and sets the
 * title and hint. It also registers this activity as the captcha listener and attaches the custom
 * keyboard. Submit checks the code field and opens captcha 1001; onCaptchaResult then sends the
 * captcha's validate value and the code to presenter.verifyBinding. The view callbacks finish the
 * flow: resetForm saves the code in settings and moves on, onChanged moves on without saving, and
 * onCodeSent starts the 60-second resend countdown.
 */
package com.lorvino.android.app.my.view.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountSecurityPresenter;
import com.lorvino.android.app.my.view.BindEmailView;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.callback.CaptchaResultListener;
import com.lorvino.android.utils.CaptchaManager;
import com.lorvino.models.my.ImgCodeModel;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.StateButton;

import app.net.response.ResponseData;

public class BindModeActivity extends BaseActivity<AccountSecurityPresenter> implements BindEmailView, CaptchaResultListener {


    @BindView(R.id.et_img_code)
    EditText etImgCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btnCode)
    Button btnCode;
    @BindView(R.id.btnSubmit)
    StateButton btnSubmit;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Shared by the touch listeners of both code fields; onKeyDown reads its isShow flag to decide
     * whether the back key only hides the keyboard.
     */
    private com.ziyeyouhu.library.KeyboardUtil scrollHelper;
    /**
     * Read from the "type" extra in initView, defaulting to 1. Only 1 and 2 are handled by
     * initView, resetForm and onChanged.
     */
    private int bindType = 1;


    // 为输入框绑定自定义键盘
    private void initKeyboard() {
        scrollHelper = new com.ziyeyouhu.library.KeyboardUtil(BindModeActivity.this, rootView, scrollView);
        com.ziyeyouhu.library.KeyboardTouchListener touchListener1 = new com.ziyeyouhu.library.KeyboardTouchListener(scrollHelper, 6, -1, false);
        etCode.setOnTouchListener(touchListener1);
        com.ziyeyouhu.library.KeyboardTouchListener touchListener2 = new com.ziyeyouhu.library.KeyboardTouchListener(scrollHelper, 6, -1, false);
        etImgCode.setOnTouchListener(touchListener2);
    }

    @Override
    public void showImgCode(ImgCodeModel imgCodeModel) {
        // imageData is Base64 text that is decoded to raw image bytes and then to a Bitmap; if the
        // bytes are not a decodable image, BitmapFactory returns null and the image view is
        // cleared.
        byte[] decodedString = Base64.decode(imgCodeModel.imageData.getBytes(), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        ivCode.setImageBitmap(decodedByte);
        String code = imgCodeModel.imageKey;
    }

    @OnClick(R.id.iv_code)
    void getCode() {
        // Tapping the image asks the presenter for a new image code.
        presenter.loadImageCode();
    }


    @Override
    protected void initView() {
        bindType = this.getIntent().getIntExtra("type", 1);
        if (bindType == 1) {//绑定邮箱
            titleView.setTitle(getString(R.string.change_email));
            etCode.setHint(getResources().getString(R.string.phone_code));
        } else if (bindType == 2) {//绑定手机
            titleView.setTitle(getString(R.string.change_phone));
            etCode.setHint(getResources().getString(R.string.email_hint_code));
        }

        // setCallback makes this activity the receiver of onCaptchaResult and the other
        // CaptchaResultListener methods below.
        CaptchaManager.getInstance().init(context);
        CaptchaManager.getInstance().setCallback(this);

        initKeyboard();
    }

    @Override
    public void resetForm() {
        Intent intent = null;
        if (bindType == 1) {// 绑定邮箱
            intent = new Intent(BindModeActivity.this, BindEmailActivity.class);
            String verificationCode = etCode.getText().toString();
            // Stored so the next screen can read it back, as BindPhoneActivity does with
            // settings.getCode().
            settings.setCode(verificationCode);
        } else if (bindType == 2) {// 绑定手机
            intent = new Intent(BindModeActivity.this, BindPhoneActivity.class);
            String verificationCode = etCode.getText().toString();
            settings.setCode(verificationCode);
        }
        // Finishing right after starting the next screen removes this one from the back stack, so
        // pressing back there does not return to the code check.
        startActivity(intent);
        finish();
    }

    @Override
    public void onChanged() {
        Intent intent = null;
        // Chooses the same destination as resetForm, but nothing is written to settings.
        if (bindType == 1) {
            intent = new Intent(BindModeActivity.this, BindEmailActivity.class);

        } else if (bindType == 2) {
            intent = new Intent(BindModeActivity.this, BindPhoneActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btnCode)
    void sendEmailCode() {
        String imgCode = etImgCode.getText().toString().trim();
        presenter.sendBindingVcode("", "", "", 3, "");
    }

    /**
     * Resend countdown of 60 s with one tick per second. onTick locks the button and shows whole
     * seconds left by integer division, so 42350 ms shows "42s". onFinish unlocks the button and
     * restores the resend label and the normal background.
     */
    final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onFinish() {
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.resend));
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_bg
            ));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnCode.setText(millisUntilFinished / 1000 + "s");
            btnCode.setBackgroundResource(R.color.code_pressed);
            btnCode.setEnabled(false);
        }
    };

    @OnClick(R.id.btnSubmit)
    void verifyBind() {
        String emailCode = etCode.getText().toString().trim();
        // trim runs before the check, so a blank code stops here with an error toast and no
        // captcha is shown.
        if (TextUtils.isEmpty(emailCode)) {
            ToastUtil.showError(getResources().getString(R.string.code_cannot_be_empty));
            return;
        }
        // 1001 is the only result code onCaptchaResult acts on, so this number and that case must
        // stay in step.
        CaptchaManager.getInstance().show(settings.getUid(), 1001);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_bind_mode);
    }

    @Override
    protected AccountSecurityPresenter createPresenter(AccountSecurityPresenter presenter) {
        return new AccountSecurityPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick or onFinish calls from touching views after the activity
        // is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // While the custom keyboard is showing, the first back press hides every keyboard
            // layer and is not passed to super, so the screen stays open.
            if (scrollHelper.isShow) {//如果键盘正在显示那么让键盘隐藏
                scrollHelper.hideSystemKeyBoard();
                scrollHelper.hideAllKeyBoard();
                scrollHelper.hideKeyboardLayout();
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the image code each time the screen comes back to the foreground, which replaces
        // any code shown earlier.
        presenter.loadImageCode();
    }

    @Override
    public void showMessage(String msg) {
        // Every message from the presenter also fetches a new image code before the message is
        // shown.
        presenter.loadImageCode();
        super.showMessage(msg);
    }

    @Override
    public void onCaptchaResult(int resultCode, String msg, String validate, String captchaId) {
        switch (resultCode) {
            case 1001:
                // Passes the captcha app id, the validate token returned by the captcha and the
                // trimmed code typed by the user.
                presenter.verifyBinding(CaptchaManager.captchaAppId, validate, "", etCode.getText().toString().trim(), "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onValidate(String msg, String validate, String captchaId) {
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onCodeSent(ResponseData response) {
        ToastUtil.showSuccess(getString(R.string.send_successfully));
        // The countdown starts only when onCodeSent runs, not when the button is tapped.
        countDownTimer.start();
    }
}
