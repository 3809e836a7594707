/*
 * Drives a registration screen where one input takes either a phone number or, once it contains
 * '@', an email address. The code button shows a captcha through CaptchaManager with request code
 * 1000. onCaptchaResult then asks the presenter to send the verification code, and onCodeSent
 * starts a 60-second resend countdown. Register checks that the account and code fields are
 * non-empty, then passes them, the invite code and the dialling code (empty in email mode) to
 * presenter.signupVcode. The success callbacks store the user's ids and login flag in settings and
 * move to the next screen, while the dialling code comes back from a picker through
 * onActivityResult.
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
import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.app.my.view.ImgCodeRegisterView;
import com.lorvino.android.app.otc.model.CoinCategory;
import com.lorvino.android.auth.view.IdentityAuthActivity;
import com.lorvino.android.base.BaseFragment;
import com.lorvino.android.callback.CaptchaResultListener;
import com.lorvino.android.event.ClearEvent;
import com.lorvino.android.utils.CaptchaManager;
import com.lorvino.android.utils.DebouncedClickListener;
import com.lorvino.android.view.LoadHtmlActivity;
import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.models.my.LoginResponse;
import com.lorvino.models.my.RegisterModel;
import com.vallavo.common.ui.ActivityStack;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;
import com.ziyeyouhu.library.KeyboardUtil;
import com.ziyeyouhu.library.KeyboardTouchListener;
import app.net.response.ResponseData;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * @desc: 手机注册 Fragment
 */
public class PhoneRegisterFragment extends BaseFragment<AccountPresenter> implements ImgCodeRegisterView, CaptchaResultListener {

    public static final String tag = PhoneRegisterFragment.class.getSimpleName();
    /**
     * The bound views below are set by PhoneRegisterFragment_ViewBinding when the fragment is
     * bound, and are nulled again by its unbind.
     */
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

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Created in initKeyboardListeners, which initData calls, and read by handleKeyDown, so key
     * handling relies on initData having run first.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * The etEmail text watcher keeps this current: it is true whenever the field contains '@'. It
     * decides whether the dialling code is sent as an empty string and whether it is prefixed to
     * the captcha user id.
     */
    private boolean isEmailMode = false; // 邮箱模式标志

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_register;
    }

    /**
     * Static, so it is shared by every instance of the fragment; onCodeSent overwrites it with the
     * payload of each code-sent response.
     */
    private static String serverSha1="";

    @Override
    protected AccountPresenter createPresenter(AccountPresenter presenter) {
        return new AccountPresenter();
    }

    /**
     * 初始化键盘监听器
     */
    private void initKeyboardListeners() {
        // 初始化键盘帮助工具类
        keyboardUtil = new KeyboardUtil(getHostActivity(), rootView, scrollView);

        // 为各个输入框设置键盘监听器
        etEmail.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 8, -1, false));
        etPwd.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1, false));
        etImgCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1, false));
        etConfirmPwd.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1, false));
        etEmailCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1, false));
        etInvitedCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1, false));
    }

    /**
     * Starts at 86 and becomes 886 in initData for the Taiwan area. onActivityResult replaces it
     * with the picker result, where a missing 'code' extra gives 0.
     */
    private int countryCode = 86;

    @Override
    protected void initData() {
        etConfirmPwd.hasFocus();

        // Locale.TAIWAN.getCountry() is "TW", so any other current area keeps the default 86.
        if (CoinCategory.getCurrentArea().equals(Locale.TAIWAN.getCountry())) {
            countryCode = 886;
        }

        // Shows the code with a plus sign, e.g. "+86" or "+886"; onActivityResult repeats this
        // after a pick.
        tvCode.setText("+" + String.valueOf(countryCode));

        // 初始化键盘帮助工具类
        initKeyboardListeners();

        // The fragment registers itself as the captcha callback, which is how the outcome of
        // showWithRequestCode reaches onCaptchaResult.
        CaptchaManager.getInstance().init(getHostActivity());
        CaptchaManager.getInstance().setCallback(this);

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every text change: an '@' anywhere switches to email mode and
                // recolours both dialling-code views with text_3b; removing it switches back and
                // turns them white.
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
        // DebouncedClickListener sends presses to either onDebouncedClick or onRapidClick, and
        // only the former sends a code, so quick repeated taps do nothing.
        btnCode.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick() {
                sendVerifyCode();
            }

            @Override
            protected void onRapidClick() {
                // 快速连续点击时忽略
            }
        });

    }

    /**
     * Validation happens before any captcha is shown. A zero dialling code blocks phone mode, and
     * an empty account field blocks both modes; each failure shakes the related view and shows a
     * warning.
     */
    void sendVerifyCode() {
        Animation anim = AnimationUtils.loadAnimation(getHostActivity(), R.anim.shake);
        String email = etEmail.getText().toString().trim();
        etConfirmPwd.getText().toString().trim();
        etPwd.getText().toString().trim();

        if (countryCode == 0 && !isEmailMode) {
            tvCityName.startAnimation(anim);
            ToastUtil.showWarning(getString(R.string.dialling_code));
            return;
        }
        // 验证邮箱
        if (TextUtils.isEmpty(email)) {
            etEmail.startAnimation(anim);
            ToastUtil.showWarning(getString(R.string.mobile_phone));
            return;
        }


        // The captcha user id is the bare input for 86 numbers and for email addresses, and
        // otherwise the dialling code joined in front, e.g. 886 and "912345678" give
        // "886912345678". Request code 1000 is the value onCaptchaResult checks for.
        CaptchaManager.getInstance().showWithRequestCode(countryCode == 86 || isEmailMode ? email : (countryCode + email), 1000);


    }

    @OnClick(R.id.ivBack)
    void back() {
        // Reopens LoginModeActivity with the same argument toLogin uses, then closes the host.
        LoginModeActivity.start(getHostActivity(), 2);
        finishHost();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned Intent is read as a picker result whatever the request and result codes
        // are. A missing 'code' extra sets countryCode to 0, which sendVerifyCode then rejects in
        // phone mode.
        if(data != null){
            tvCityName.setText(data.getStringExtra("city"));
            this.countryCode = data.getIntExtra("code", 0);
            tvCode.setText("+"+String.valueOf(countryCode));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the resend countdown so its ticks no longer touch btnCode once the fragment is
        // gone.
        countDownTimer.cancel();
    }

    @OnClick(R.id.iv_code)
    void refreshCode() {
        // Asks the presenter for a fresh image captcha; showImgCode is the view method that
        // displays such an image.
        presenter.loadRegisterImgCode();
    }

    //注册获取输入框中信息
    @OnClick(R.id.btnRegister)
    void register() {
        // Only the account and code fields are checked, and the first empty one is shaken with no
        // message before returning.
        Animation anim = AnimationUtils.loadAnimation(getHostActivity(), R.anim.shake);
        String email = etEmail.getText().toString().trim();
        etImgCode.getText().toString().trim();
        String emailConde = etEmailCode.getText().toString().trim();
        etConfirmPwd.getText().toString().trim();
        etPwd.getText().toString().trim();
        etInvitedCode.getText().toString().trim();


        // 验证邮箱
        if (TextUtils.isEmpty(email)) {
            etEmail.startAnimation(anim);
            return;
        }

        if (TextUtils.isEmpty(emailConde)) {
            etEmailCode.startAnimation(anim);
            return;
        }

        // Phone mode sends the dialling code as a string such as "86"; email mode sends an empty
        // string in its place.
        presenter.signupVcode(email, emailConde, etInvitedCode.getText().toString().trim(), isEmailMode ? "" : String.valueOf(countryCode));
    }

    /**
     * 60秒后允许点击正常倒数
     */
    final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,800 ms left shows "59s". Every tick also disables
            // the button and sets the pressed colour.
            btnCode.setText(millisUntilFinished / 1000 + "s");
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_pressed));
            btnCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // After 60 seconds the button is enabled again and labelled with the resend text.
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.resend));
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_bg));
        }
    };

    @Override
    public void onValidate(String type, String msg, String vCode) {

    }

    @Override
    public void onCodeSent(ResponseData responseData) {
        // The payload is cast to String before the timer starts, so a non-String payload throws
        // ClassCastException and the countdown never begins.
        serverSha1 = (String) responseData.data;
        countDownTimer.start();
        ToastUtil.showSuccess(getString(R.string.send_successfully));
    }

    //选择城市
    @OnClick(R.id.tv_city_name)
    void selectCity() {
        // The picker answers through onActivityResult with 'city' and 'code' extras.
        Intent intent = new Intent(getHostActivity(), DiallingCodeListActivity.class);
        startActivityForResult(intent, 1);
    }

    //用户协议
    @OnClick(R.id.ll_user)
    void setLlUser() {
        // Opens the agreement page in LoadHtmlActivity using the 'url' and 'title' extras.
        Intent intent = new Intent(getHostActivity(), LoadHtmlActivity.class);
        intent.putExtra("url", "https://image.exchange.example/serviceAgreement/introduction.html");
        intent.putExtra("title", getString(R.string.agreement));
        startActivity(intent);
    }

    @OnClick(R.id.btnLogin)
    void toLogin() {
        LoginModeActivity.start(getHostActivity(), 2);
        finishHost();
    }


    @Override
    protected void onPresenterCreated(AccountPresenter presenter) {
        // Loads the first image captcha as soon as the presenter exists, because refreshCode and
        // showLoading2 only run later.
        presenter.loadRegisterImgCode();
    }


    @Override
    public void showLoading2() {

        // A loading request from the presenter is answered by reloading the image captcha.
        presenter.loadRegisterImgCode();
    }

    //显示图片验证码
    @Override
    public void showImgCode(ImgCodeModel imgCodeModel) {
        // 显示图片验证码
        byte[] decodedString = Base64.decode(imgCodeModel.image.getBytes(), Base64.DEFAULT);
        // The Base64 'image' text is decoded to bytes and then to a Bitmap. If BitmapFactory
        // cannot decode it, null is set and the image view is cleared.
        Bitmap home_word1 = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        ivCode.setImageBitmap(home_word1);
        String captcha = imgCodeModel.captchaId;//验证码下标
    }

    /**
     * 处理键盘返回键事件
     */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled, not auto-repeats. When keyboardUtil.isShow is true the
        // event is consumed; otherwise false lets the host handle back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (keyboardUtil.isShow) {
                keyboardUtil.hideSystemKeyBoard();
                keyboardUtil.hideAllKeyBoard();
                keyboardUtil.hideKeyboardLayout();
                return true;
            }
        }
        return false;
    }

    //注册返回成功
    @Override
    public void showRegisterInfo(LoginResponse loginResponse) {
        ToastUtil.showSuccess(getString(R.string.register_success));

        // Stores the server id, the numeric user id as a string and the login flag, but no token
        // or account, unlike showRegister. It then opens identity verification.
        settings.setUuid(loginResponse.user.bqexId);
        settings.setUid(String.valueOf(loginResponse.user.id));
        settings.setIsLogin(true);
        //注册成功跳转实名认证页
        navigateTo(IdentityAuthActivity.class);
        finishHost();
    }

    /**
     * 注册成功回调
     *
     */
    @Override
    public void showRegister(RegisterModel registerModel) {
        ToastUtil.showSuccess(getString(R.string.register_success));
        // Saves the ids, the token and the trimmed account text, then posts a ClearEvent for
        // EventBus subscribers.
        settings.setUuid(registerModel.bqexId);
        settings.setUid(String.valueOf(registerModel.userId));
        settings.setToken(String.valueOf(registerModel.token));
        settings.setAccount(etEmail.getText().toString().trim());
        settings.setIsLogin(true);
        EventBus.getDefault().post(new ClearEvent());
        navigateTo(MainActivity.class);
        finishHost();
        // After MainActivity is opened, any LoginFirstActivity or LoginActivity left in
        // ActivityStack is finished, so back does not lead into the login flow.
        ActivityStack.getInstance().finishActivitiesOfClass(LoginFirstActivity.class);
        ActivityStack.getInstance().finishActivitiesOfClass(LoginActivity.class);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * 验证码回调
     */
    @Override
    public void onCaptchaResult(int result, String registerCode, String randStr, String sign) {
        // 1000 为发送验证码时传入的请求码
        if (result == 1000) {
            String email = etEmail.getText().toString().trim();
            // Passes the trimmed account, the dialling code (or "" in email mode), a fixed 0, the
            // captcha app id and randStr; registerCode and sign are not used.
            presenter.sendPhoneVcode(email, isEmailMode ? "" : String.valueOf(countryCode), 0, CaptchaManager.captchaAppId, randStr);
        }
    }
}
