/*
 * Binds a phone number, in one step when settings hold no phone and in two steps when they do.
 * With no stored phone, the send button requests a type-2 code and submit opens captcha 1002,
 * whose result calls changeBinding. With a stored phone and codeSent false, it requests a type-1
 * code and uses captcha 1004, which leads to verifyBinding. resetForm then sets codeSent, saves
 * the code and number in settings and clears the form. The second pass uses a type-2 code and
 * captcha 1003 with changeBinding. onChanged marks the phone as bound, clears the saved values and
 * closes.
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
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;

import app.net.response.ResponseData;

public class BindPhoneActivity extends BaseActivity<AccountSecurityPresenter> implements BindEmailView, CaptchaResultListener {

    @BindView(R.id.et_phone)
    ClearEditText etPhone;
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
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * One helper serves all three input fields; onKeyDown checks its isShow flag.
     */
    private com.ziyeyouhu.library.KeyboardUtil scrollHelper;

    /**
     * Starts false. resetForm sets it true, which moves both the send button and submit to their
     * new-number branches. Nothing in this class sets it back to false.
     */
    boolean codeSent = false;

    // 为输入框绑定自定义键盘
    private void initKeyboard() {
        scrollHelper = new com.ziyeyouhu.library.KeyboardUtil(BindPhoneActivity.this, rootView, scrollView);
        com.ziyeyouhu.library.KeyboardTouchListener touchListener = new com.ziyeyouhu.library.KeyboardTouchListener(scrollHelper, 1, -1, false);
        etPhone.setOnTouchListener(touchListener);
        com.ziyeyouhu.library.KeyboardTouchListener touchListener1 = new com.ziyeyouhu.library.KeyboardTouchListener(scrollHelper, 6, -1, false);
        etCode.setOnTouchListener(touchListener1);
        com.ziyeyouhu.library.KeyboardTouchListener touchListener2 = new com.ziyeyouhu.library.KeyboardTouchListener(scrollHelper, 6, -1, false);
        etImgCode.setOnTouchListener(touchListener2);
    }


    @Override
    public void showImgCode(ImgCodeModel imgCodeModel) {

        // Base64 text is decoded to bytes and then to a Bitmap; bytes that cannot be decoded give
        // a null bitmap, which clears the image.
        byte[] decodedString = Base64.decode(imgCodeModel.imageData.getBytes(), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        ivCode.setImageBitmap(decodedByte);
        String code = imgCodeModel.imageKey;
    }

    @OnClick(R.id.iv_code)
    void getIvCode() {
        presenter.loadImageCode();
    }

    @Override
    protected void initView() {
        // An empty stored phone means this is a first binding. The hint and the button label
        // differ between the branches, but the title is the same in both.
        if (TextUtils.isEmpty(settings.getPhone())) {//未绑定过手机的用户
            titleView.setTitle(getString(R.string.change_phone));
            etPhone.setHint(getString(R.string.phone));
            btnSubmit.setText(getString(R.string.bind_phone));
        } else {//绑定过手机的用户
            etPhone.setHint(getResources().getString(R.string.old_phone));
            btnSubmit.setText(getString(R.string.next));
            titleView.setTitle(getString(R.string.change_phone));
        }

        CaptchaManager.getInstance().init(context);
        CaptchaManager.getInstance().setCallback(this);

        initKeyboard();

        // The dial code defaults to 86, so a number can be sent before any city is picked;
        // onActivityResult can replace it.
        dialCode = 86;
        tvCode.setText("+" + String.valueOf(dialCode));
    }

    @Override
    public void resetForm() {
        // resetForm separates the two stages for a user with a stored phone. Setting codeSent
        // switches the send and submit buttons to their new-number branches.
        btnSubmit.setText(getString(R.string.submit));
        codeSent = true;

        // Stopping the countdown and restoring the button lets the user request a code for the new
        // number at once instead of waiting out the old 60 s.
        countDownTimer.cancel();
        btnCode.setEnabled(true);
        btnSubmit.setText(getString(R.string.submit));
        btnCode.setBackgroundColor(getResources().getColor(R.color.code_bg));
        btnCode.setText(getString(R.string.email_code));

        // The first code and the formatted number are read before the fields are cleared below; in
        // the other order, empty strings would be saved. The saved code is later sent by the 1003
        // captcha result.
        settings.setLastCode(etCode.getText().toString().trim());

        // This number format is used throughout. With dialCode 86 the trimmed number is kept as
        // typed. With 44 and "12345", the int and the string concatenate to "4412345".
        settings.setOldAccount(dialCode == 86 ? etPhone.getText().toString().trim() : dialCode + etPhone.getText().toString().trim());
        etImgCode.setText("");
        etCode.setText("");
        etPhone.setText("");
        etPhone.requestFocus();

        // Loads a fresh image code for the second stage.
        presenter.loadImageCode();

        etPhone.setHint(getString(R.string.new_phone));
        scrollHelper.hideAllKeyBoard();
    }

    @Override
    public void onChanged() {
        // Clearing lastCode and oldAccount drops the first-stage values once the binding has
        // changed.
        ToastUtil.showSuccess(getString(R.string.success));
        settings.setIsPhone(true);
        settings.setLastCode("");
        settings.setOldAccount("");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result is applied, whatever the requestCode or resultCode. A missing "code"
        // extra sets dialCode to 0, which verifyPhoneSendMsg then rejects.
        if (data != null) {
            String cityName = data.getStringExtra("city");
            tvCityName.setText(cityName);
            dialCode = data.getIntExtra("code", 0);
            tvCode.setText("+" + String.valueOf(dialCode));
        }

    }

    @OnClick(R.id.btnCode)
    void verifyPhoneSendMsg() {

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake);
        String newPhone = etPhone.getText().toString().trim();
        String imageCode = etImgCode.getText().toString().trim();

        // A dialCode of 0 means there is no usable dial code, so the city field shakes and an
        // error toast appears. The phone field must also be non-blank before any code is sent.
        if (dialCode == 0) {
            tvCityName.startAnimation(anim);
            ToastUtil.showError(getString(R.string.dialling_code));
            return;
        }

        if (TextUtils.isEmpty(newPhone)) {
            etPhone.startAnimation(anim);
            return;
        }

        if (dialCode == 0) {
            ToastUtil.showError(getString(R.string.dialling_code));
            return;
        }

        // The number argument uses the same format as in resetForm, and the last argument is the
        // dial code as text, such as "86". Type 2 is requested for a first binding or for the new
        // number, and type 1 for the current number.
        if (TextUtils.isEmpty(settings.getPhone())) {//未绑定过手机的用户
            presenter.sendBindingVcode(dialCode == 86 ? etPhone.getText().toString().trim() : dialCode + etPhone.getText().toString().trim(), "", "",2, String.valueOf(dialCode));
        } else {//绑定过手机的用户
            if (codeSent) {
                //发送新手机号的验证码
                presenter.sendBindingVcode(dialCode == 86 ? etPhone.getText().toString().trim() : dialCode + etPhone.getText().toString().trim(), "", "", 2, String.valueOf(dialCode));
            } else {
                //发送原手机号验证码
                presenter.sendBindingVcode(dialCode == 86 ? etPhone.getText().toString().trim() : dialCode + etPhone.getText().toString().trim(), "", "", 1, String.valueOf(dialCode));
            }
        }


    }

    @OnClick(R.id.tv_city_name)
    void selectCity() {
        // Opens DiallingCodeListActivity to pick a country; onActivityResult reads its "city" and
        // "code" extras.
        startActivityForResult(new Intent(BindPhoneActivity.this, DiallingCodeListActivity.class), 1);
    }

    /**
     * Same 60 s countdown with one-second ticks as the send button uses elsewhere. onTick locks
     * the button and shows whole seconds left, so 30999 ms shows "30s". onFinish unlocks the
     * button with the resend label.
     */
    final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onFinish() {
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.resend));
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_bg));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnCode.setText(millisUntilFinished / 1000 + "s");
            btnCode.setBackgroundResource(R.color.code_pressed);
            btnCode.setEnabled(false);
        }
    };

    /**
     * Stays 0 until initView sets 86, and a 0 read back from onActivityResult again means no valid
     * dial code.
     */
    private int dialCode = 0;

    @OnClick(R.id.btnSubmit)
    void setBtnSubmit() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake);
        String newPhone = etPhone.getText().toString().trim();
        String imageCode = etImgCode.getText().toString().trim();
        String keyCode = etCode.getText().toString().trim();
        // Phone and code must both be non-blank; the first empty field shakes and nothing else
        // happens.
        if (TextUtils.isEmpty(newPhone)) {
            etPhone.startAnimation(anim);
            return;
        }
        if (TextUtils.isEmpty(keyCode)) {
            etCode.startAnimation(anim);
            return;
        }

        // The captcha code chosen here selects the branch in onCaptchaResult: 1002 for a first
        // binding, 1004 to check the current number, and 1003 for the new number after resetForm.
        if (TextUtils.isEmpty(settings.getPhone())) {//未绑定过手机的用户
            CaptchaManager.getInstance().show(settings.getUid(), 1002);
        } else {//绑定过手机的用户
            if (codeSent) {//验证码比对 ，绑定新的手机号
                CaptchaManager.getInstance().show(settings.getUid(), 1003);
            } else {//原手机验证码比对
                CaptchaManager.getInstance().show(settings.getUid(), 1004);
            }
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_bind_phone);
    }

    @Override
    protected AccountSecurityPresenter createPresenter(AccountSecurityPresenter presenter) {
        return new AccountSecurityPresenter();
    }

    @Override
    protected void onPresenterCreated(AccountSecurityPresenter presenter) {
        super.onPresenterCreated(presenter);
        // Loads the first image code as soon as the presenter has been created.
        presenter.loadImageCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown's callbacks from touching views after the activity is
        // destroyed.
        countDownTimer.cancel();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // With the custom keyboard showing, the first back press only hides it; super is not
            // called, so the screen stays open.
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
    public void showMessage(String msg) {
        // Every presenter message also fetches a new image code.
        presenter.loadImageCode();
        super.showMessage(msg);
    }

    @Override
    public void onCaptchaResult(int resultCode, String msg, String validate, String captchaId) {
        // Both changeBinding calls pass settings.getCode(), the value that BindModeActivity's
        // resetForm stores before opening this screen. Case 1002 sends an empty last code, while
        // 1003 sends the first-stage code that resetForm saved.
        switch (resultCode) {
            case 1002:
                //未绑定过手机的用户直接绑定
                presenter.changeBinding(CaptchaManager.captchaAppId, validate, "", dialCode == 86 ? etPhone.getText().toString().trim() : dialCode + etPhone.getText().toString().trim(), settings.getCode(), etCode.getText().toString().trim(), String.valueOf(dialCode));
                break;
            case 1003:
                //原手机号验证通过后绑定新手机号
                presenter.changeBinding(CaptchaManager.captchaAppId, validate, settings.getLastCode(), dialCode == 86 ? etPhone.getText().toString().trim() : dialCode + etPhone.getText().toString().trim(), settings.getCode(), etCode.getText().toString().trim(), String.valueOf(dialCode));
                break;
            case 1004:
                //验证原手机号
                presenter.verifyBinding(CaptchaManager.captchaAppId, validate, dialCode == 86 ? etPhone.getText().toString().trim() : dialCode + etPhone.getText().toString().trim(), etCode.getText().toString().trim(), String.valueOf(dialCode));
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
        // The resend lock starts only when onCodeSent runs, not when the button is tapped.
        countDownTimer.start();
    }
}
