/*
 * Email binding screen that needs one step when settings holds no email and two steps when it
 * does. In the two-step case the user enters the old email and its emailed code, passes a captcha,
 * and the BIND_NEW branch calls verifyBinding. When resetForm is called, it saves that code and
 * address to settings and clears the form for the new email; the next submit calls changeBinding
 * with the saved code. With no email on file, submit goes straight to changeBinding. A captcha
 * image is loaded once the presenter is created, on a tap and after every message, and a 60-second
 * timer blocks resending the email code.
 */
package com.lorvino.android.app.my.view.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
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

/**
 * 绑定邮件
 */
public class BindEmailActivity extends BaseActivity<AccountSecurityPresenter> implements BindEmailView, CaptchaResultListener {
    @BindView(R.id.et_email)
    ClearEditText etEmail;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_img_code)
    EditText etImgCode;
    @BindView(R.id.btnCode)
    Button btnCode;
    @BindView(R.id.btnSubmit)
    StateButton btnSubmit;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    /**
     * Created in initKeyboard, which initView calls; onKeyDown and resetForm use it, so both
     * depend on initView having run.
     */
    private KeyboardUtil keyboardHelper;

    // Attaches the in-app keyboard to the input fields
    private void initKeyboard() {
        keyboardHelper = new KeyboardUtil(this, rootView, scrollView);

        etEmail.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
        etCode.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
        etImgCode.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));

    }

    /**
     * Email captured at submit; only the REQUEST_CODE_BIND_NEW branch of onCaptchaResult sends
     * this saved value.
     */
    private String email;


    @Override
    public void showImgCode(ImgCodeModel imgCodeModel) {
        // The captcha image arrives as Base64 text and is decoded to bytes, then to a Bitmap.
        byte[] image = android.util.Base64.decode(imgCodeModel.image.getBytes(), android.util.Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not an image, which leaves the ImageView
        // empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        ivCode.setImageBitmap(bitmap);
        String imgCode = imgCodeModel.codeKey;
    }

    @OnClick(R.id.iv_code)
    void getIvCode() {
        // Tapping the image requests a new captcha image.
        mPresenter.loadImageCode();
    }

    /**
     * Runs for 60 seconds with one tick per second and keeps the button disabled; with 42,500 ms
     * left the button reads 42s, because integer division drops the fraction.
     */
    final CountDownTimer codeTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnCode.setText((millisUntilFinished / 1000) + "s");
            btnCode.setBackgroundResource(R.color.code_pressed);
            btnCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // When the count ends, the button is enabled again and shows the resend text.
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.resend));
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_bg));
        }
    };

    @Override
    protected void initView() {
        // No email on file means a first binding; with one, the form starts on the old-address
        // step, so the hint and the button text differ.
        if (TextUtils.isEmpty(settings.getEmail())) {
            titleView.setTitle(getString(R.string.change_email));
            btnSubmit.setText(getString(R.string.submit));
            etEmail.setHint(getResources().getString(R.string.new_email));
        } else {
            titleView.setTitle(getString(R.string.change_email));
            btnSubmit.setText(getString(R.string.next));
            etEmail.setHint(getResources().getString(R.string.old_email));
        }

        // This screen registers itself as the listener of the shared captcha manager.
        CaptchaManager.getInstance().init(context);
        CaptchaManager.getInstance().setCallback((com.netease.nis.captcha.CaptchaListener) this);
        initKeyboard();
    }

    /**
     * Email code read at submit and sent in every captcha branch.
     */
    private String emailCode;
    /**
     * False on the old-address step; only resetForm sets it, and nothing sets it back, so once
     * true the screen stays on the new-address step.
     */
    private boolean oldEmailVerified = false;

    /**
     * Switches the form to the new-address step. The old code and email are saved to settings
     * before the fields are cleared, because later verification reads getLastCode.
     */
    @Override
    public void resetForm() {
        oldEmailVerified = true;
        // Cancelling does not run onFinish, so the button is restored by hand below and a code for
        // the new address can be requested at once.
        codeTimer.cancel();
        btnSubmit.setText(getString(R.string.submit));
        btnCode.setEnabled(true);
        btnCode.setBackgroundColor(getResources().getColor(R.color.code_bg));
        btnCode.setText(getString(R.string.email_code));
        settings.setLastCode(etCode.getText().toString().trim());
        settings.setOldAccount(etEmail.getText().toString().trim());
        etImgCode.setText("");
        etCode.setText("");
        etEmail.setText("");
        etEmail.requestFocus();
        // A new captcha image is requested for the second step.
        mPresenter.loadImageCode();
        etEmail.setHint(getString(R.string.new_email));
        keyboardHelper.hideAllKeyBoard();
    }

    @Override
    public void onChanged() {
        ToastUtil.showSuccess(getString(R.string.success));
        // Clearing the saved code and old account ends the change flow, and setIsEmail records
        // that an email is now bound.
        settings.setLastCode("");
        settings.setOldAccount("");
        settings.setIsEmail(true);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from changing the button after the screen is destroyed.
        codeTimer.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the in-app keyboard if it is showing
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Returning without calling super skips the default back handling, so this press only
            // hides the keyboard and the screen stays open.
            if (keyboardHelper.isShow) {
                keyboardHelper.hideSystemKeyBoard();
                keyboardHelper.hideAllKeyBoard();
                keyboardHelper.hideKeyboardLayout();
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
    @OnClick(R.id.btnCode)
    void sendEmailCode() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        String email = etEmail.getText().toString().trim();
        String imgCode = etImgCode.getText().toString().trim();

        // An empty email only shakes the field and a malformed one shows a toast; no code is
        // requested in either case.
        if (TextUtils.isEmpty(email)) {
            etEmail.startAnimation(shake);
        } else if (!RegexUtils.isEmail(email)) {
            ToastUtil.showError(getString(R.string.invalid_email_address));
        } else {
            // The fourth argument is 2 for a first binding and for the new-address step, and 1 for
            // the old-address step; the other three string arguments are sent empty.
            if (TextUtils.isEmpty(settings.getEmail())) {
                mPresenter.sendBindingVcode(etEmail.getText().toString().trim(), "", "", 2, "");
            } else if (oldEmailVerified) {
                mPresenter.sendBindingVcode(etEmail.getText().toString().trim(), "", "", 2, "");
            } else {
                mPresenter.sendBindingVcode(etEmail.getText().toString().trim(), "", "", 1, "");
            }
        }
    }

    @OnClick(R.id.btnSubmit)
    void setBtnSubmit() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        email = etEmail.getText().toString().trim();
        String imgCode = etImgCode.getText().toString().trim();
        emailCode = etCode.getText().toString().trim();

        // Checks run in order and stop at the first failure: empty email, bad format, then empty
        // code.
        if (TextUtils.isEmpty(email)) {
            etEmail.startAnimation(shake);
        } else if (!RegexUtils.isEmail(email)) {
            ToastUtil.showError(getString(R.string.invalid_email_address));
        } else if (TextUtils.isEmpty(emailCode)) {
            etCode.startAnimation(shake);
        } else {
            // Each branch shows the captcha for the phone in settings, tagged with a request code
            // that onCaptchaResult switches on; the old-address step (email on file,
            // oldEmailVerified false) uses REQUEST_CODE_BIND_NEW, and the step after resetForm
            // uses REQUEST_CODE_VERIFY.
            if (TextUtils.isEmpty(settings.getEmail())) {
                CaptchaManager.getInstance().showWithRequestCode(settings.getPhone(), REQUEST_CODE_CHANGE);
            } else if (oldEmailVerified) {
                CaptchaManager.getInstance().showWithRequestCode(settings.getPhone(), REQUEST_CODE_VERIFY);
            } else {
                CaptchaManager.getInstance().showWithRequestCode(settings.getPhone(), REQUEST_CODE_BIND_NEW);
            }
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_bind_email);
    }

    @Override
    protected AccountSecurityPresenter createPresenter(AccountSecurityPresenter instance) {
        return new AccountSecurityPresenter();
    }

    @Override
    protected void onPresenterCreated(AccountSecurityPresenter presenter) {
        super.onPresenterCreated(presenter);
        // The first captcha image is requested here, once mPresenter is set.
        mPresenter.loadImageCode();
    }

    @Override
    public void showMessage(String msg) {
        // Every message also fetches a new captcha image before the base class shows the text.
        mPresenter.loadImageCode();
        super.showMessage(msg);
    }

    /**
     * Tags passed to the captcha manager and matched in onCaptchaResult; they only need to differ
     * from one another.
     */
    private static final int REQUEST_CODE_CHANGE = 1002;
    private static final int REQUEST_CODE_VERIFY = 1003;
    private static final int REQUEST_CODE_BIND_NEW = 1004;

    /**
     * CHANGE and VERIFY read the email field when the captcha returns; BIND_NEW uses the email
     * saved at submit. Only VERIFY passes the old address's code.
     */
    @Override
    public void onCaptchaResult(int requestCode, String result, String validate, String msg) {
        switch (requestCode) {
            case REQUEST_CODE_CHANGE:
                // Single-step binding: the old-code argument is empty, and settings.getCode is
                // sent along with the email code.
                mPresenter.changeBinding(CaptchaManager.captchaAppId, validate, "", etEmail.getText().toString().trim(), settings.getCode(), emailCode, "");
                break;
            case REQUEST_CODE_VERIFY:
                // settings.getLastCode holds the code typed on the old-address step, sent here
                // with the new email and its code.
                mPresenter.changeBinding(CaptchaManager.captchaAppId, validate, settings.getLastCode(), etEmail.getText().toString().trim(), settings.getCode(), emailCode, "");
                break;
            case REQUEST_CODE_BIND_NEW:
                // Old-address step: the email and the code captured at submit go to verifyBinding.
                mPresenter.verifyBinding(CaptchaManager.captchaAppId, validate, email, emailCode, "");
                break;
            // Unknown request codes are ignored.
            default:
                break;
        }
    }

    /**
     * Left empty: this screen does nothing on this captcha event.
     */
    @Override
    public void onValidate(String code, String message, String desc) {

    }

    /**
     * Left empty: this screen does nothing on captcha errors.
     */
    @Override
    public void onError(String ret) {

    }

    @Override
    public void onCodeSent(ResponseData data) {
        // The countdown is started only here, so the code button stays usable until a send is
        // reported.
        ToastUtil.showSuccess(getString(R.string.send_successfully));
        codeTimer.start();
    }

    /**
     * Left empty: cancelling the captcha leaves the form as it is.
     */
    @Override
    public void onCancel() {

    }
}
