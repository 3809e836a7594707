/*
 * Runs a login screen where the user enters a phone number or an email address, gets a
 * verification code and signs in with it. A debounced tap on btnCode runs sendCode, which checks
 * the input and opens a captcha tagged 1001. onCaptchaResult then asks the presenter to send the
 * code, and onCodeSent starts the 60-second resend countdown. login sends the account and code
 * through presenter.signupVcode, and the outcome comes back through the RegisterView callbacks,
 * which save the session in settings and close the host activity. countryCode and isEmailMode are
 * shared by every step; the city picker result and the text watcher on etEmail keep them up to
 * date.
 */
package com.lorvino.android.app.my.view.impl;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.app.my.view.RegisterView;
import com.lorvino.android.app.otc.model.CoinCategory;
import com.lorvino.android.base.BaseFragment;
import com.lorvino.android.callback.CaptchaResultListener;
import com.lorvino.android.event.ClearEvent;
import com.lorvino.android.utils.CaptchaManager;
import com.lorvino.android.utils.DebouncedClickListener;
import com.lorvino.android.utils.LoginDialogUtils;
import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.models.my.LoginResponse;
import com.lorvino.models.my.RegisterModel;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;

import app.net.response.ResponseData;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class LoginByCodeFragment extends BaseFragment<AccountPresenter> implements RegisterView, CaptchaResultListener {

    public static final String TAG = LoginByCodeFragment.class.getSimpleName();

    /**
     * Dialling code sent with phone numbers. It starts at 86, becomes 886 in initData for the
     * Taiwan area, and is replaced by the picker result in onActivityResult; 0 blocks sendCode and
     * login unless the account is an email.
     */
    private int countryCode = 86;

    /**
     * True while etEmail contains "@". In that mode the country-code checks are skipped, the
     * captcha account is left unprefixed and the presenter calls get an empty country code.
     */
    private boolean isEmailMode = false;

    @BindView(R.id.et_email)
    ClearEditText etEmail;
    @BindView(R.id.btnLogin)
    StateButton btnLogin;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.et_email_code)
    EditText etEmailCode;
    /**
     * Set each time showGoogleAuthDialog runs; showChoice dismisses it after a successful
     * second-step login.
     */
    AlertDialog dialog;

    @BindView(R.id.btnCode)
    Button btnCode;

    /**
     * Resend countdown of 60 seconds with 1-second ticks. onCodeSent starts it and onDestroy
     * cancels it. While it runs btnCode stays disabled and shows the seconds left; when it
     * finishes the button is enabled again with the resend label.
     */
    final CountDownTimer codeTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59999 ms left shows "59s".
            btnCode.setText(millisUntilFinished / 1000 + "s");
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_pressed));
            btnCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.resend));
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_bg));
        }
    };

    /**
     * Builds a dark, non-cancelable dialog from the ga_dialog layout with its password field
     * hidden, so only the Google code is asked for.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showGoogleAuthDialog() {
        View view = View.inflate(getHostActivity(), R.layout.ga_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity(), AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        EditText etPwd = view.findViewById(R.id.et_pwd);
        etPwd.setVisibility(View.GONE);
        builder.setTitle(getString(R.string.Enter_the_Google_verification_code));
        builder.setView(view);
        // The positive listener is left null here and set after show() so that a click does not
        // dismiss the dialog on its own; with an empty code the dialog stays open and shows an
        // error.
        builder.setPositiveButton(getString(R.string.sure), null);
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
        // AlertDialog.getButton only returns the button once the dialog has been shown, so this
        // must come after dialog.show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText et = view.findViewById(R.id.et_ga_pwd);
                String p = etPwd.getText().toString().trim();
                String ga = et.getText().toString().trim();
                if (TextUtils.isEmpty(ga)) {
                    ToastUtil.showError(getString(R.string.Enter_the_Google_verification_code));
                    return;
                }
                // Sends the Google code together with the trimmed account typed in etEmail.
                presenter.loginWithGoogleAuth(ga, etEmail.getText().toString().trim());
            }
        });
    }

    void sendCode() {
        Animation shake = AnimationUtils.loadAnimation(getHostActivity(), R.anim.shake);
        String eamil = etEmail.getText().toString().trim();
        // Checks run in order: a missing dialling code (phone mode only), then an empty account.
        // Each failure shakes the field at fault and shows a toast.
        if (countryCode == 0 && !isEmailMode) {
            tvCityName.startAnimation(shake);
            ToastUtil.showError(getString(R.string.dialling_code));
            return;
        }
        if (TextUtils.isEmpty(eamil)) {
            etEmail.startAnimation(shake);
            ToastUtil.showError(getString(R.string.mobile_phone));
            return;
        }
        // The captcha account is prefixed with the dialling code only for non-86 phone numbers:
        // 886 and "912345678" give "886912345678", while 86 or an email pass through unchanged.
        // The tag 1001 is matched in onCaptchaResult.
        CaptchaManager.getInstance().showWithRequestCode(
                (countryCode != 86 && !isEmailMode) ? countryCode + eamil : eamil,
                1001);
    }

    @OnClick(R.id.ivBack)
    void back() {
        navigateTo(MainActivity.class);
    }

    /**
     * 找回密码
     */
    @OnClick(R.id.find_pwd)
    void findPwd() {
        LoginDialogUtils.showFindPasswordSheet(getHostActivity());
    }

    /**
     * 登录
     */
    @OnClick(R.id.btnLogin)
    void login() {
        // Validation order is empty account, then missing dialling code in phone mode, then empty
        // verification code; the last one only shakes the field and shows no toast.
        Animation shake = AnimationUtils.loadAnimation(getHostActivity(), R.anim.shake);
        String eamil_code = etEmailCode.getText().toString().trim();
        if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
            etEmail.startAnimation(shake);
            ToastUtil.showError(getResources().getString(R.string.user_name_empty));
            return;
        }
        if (countryCode == 0 && !isEmailMode) {
            tvCityName.startAnimation(shake);
            ToastUtil.showError(getString(R.string.dialling_code));
            return;
        }
        if (TextUtils.isEmpty(eamil_code)) {
            etEmailCode.startAnimation(shake);
            return;
        }
        String emailOrPhone = etEmail.getText().toString().trim();
        // The third argument is always empty, and the country code goes as text only in phone
        // mode.
        presenter.signupVcode(emailOrPhone, eamil_code, "", isEmailMode ? "" : String.valueOf(countryCode));
    }

    @OnClick(R.id.tv_switch_mode)
    void loginMode() {
        LoginDialogUtils.showLoginModeSheet(getHostActivity(), 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result is applied whatever the request or result code. A result without a
        // "code" extra sets countryCode to 0, which blocks phone-mode sendCode and login until
        // another code is picked.
        if (data != null) {
            tvCityName.setText(data.getStringExtra("city"));
            countryCode = data.getIntExtra("code", 0);
            tvCode.setText("+" + String.valueOf(countryCode));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching btnCode after the fragment is destroyed.
        codeTimer.cancel();
    }

    @OnClick(R.id.btnRegister)
    void register() {
        navigateToAndFinish(NewRegisterActivity.class, true);
    }

    @OnClick(R.id.tv_city_name)
    void selectCity() {
        Intent intent = new Intent(getHostActivity(), DiallingCodeListActivity.class);
        // Request code 1; the chosen city and code come back in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_bycode;
    }

    @Override
    protected void initData() {

        String userName = settings.getUsername();

        // Locale.TAIWAN.getCountry() is "TW", so this switches the default dialling code when the
        // current area is TW.
        if (CoinCategory.getCurrentArea().equals(Locale.TAIWAN.getCountry())) {
            countryCode = 886;
        }

        tvCode.setText("+" + String.valueOf(countryCode));

        // The watcher is added before setText(userName) below, so a saved email already sets
        // isEmailMode and dims the dialling-code views.
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().contains("@")) {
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
            public void afterTextChanged(Editable editable) {

            }
        });

        etEmail.setText(userName);
        // Puts the cursor after the prefilled username.
        etEmail.setSelection(etEmail.getText().length());

        CaptchaManager.getInstance().init(getHostActivity());

        // Registering this fragment as the callback is what sends captcha results to
        // onCaptchaResult.
        CaptchaManager.getInstance().setCallback(this);

        // Only debounced clicks send a code; onRapidClick drops the extra taps.
        btnCode.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick() {
                sendCode();
            }

            @Override
            protected void onRapidClick() {

            }
        });
    }

    @Override
    protected void setPresenter(AccountPresenter presenter) {
        // Asks the presenter for the login image code as soon as it is handed over.
        presenter.loadLoginImgCode();
    }

    @Override
    public void showFdPwdEnabled(String enabled) {
        // "1" turns verification on and "2" turns it off; any other value leaves the setting
        // unchanged.
        if (enabled.equals("1")) {
            settings.setIsVisibility(true);
        } else if (enabled.equals("2")) {
            settings.setIsVisibility(false);
        }
    }

    @Override
    public void showImgCode(ImgCodeModel result) {
        // Turns the Base64 image data into a Bitmap.
        byte[] decode = Base64.decode(result.imageData.getBytes(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        String index = result.index;
    }

    @Override
    protected AccountPresenter createPresenter(AccountPresenter presenter) {
        return new AccountPresenter();
    }

    @Override
    public void showRegisterInfo(LoginResponse result) {
        // A 200 response either opens the Google verification dialog when a second step is
        // required, or stores the session right away.
        if (result.code == 200) {
            //二次验证登录
            boolean secondLoginVerify = result.needSecondVerify();
            if (secondLoginVerify) {
                showGoogleAuthDialog();
            } else {
                // Token and uid are stored first because loadFdPwdEnabled below reads them back
                // from settings.
                settings.setToken(result.data.token);
                settings.setUid(String.valueOf(result.data.userId));
                settings.setStatus(String.valueOf(result.data.userStatus));
                settings.setUsername(etEmail.getText().toString());
                settings.setIsLogin(true);
                ToastUtil.showSuccess(getString(R.string.login_success));
                // The ClearEvent and the refresh flag are set before the host activity finishes.
                EventBus.getDefault().post(new ClearEvent());
                settings.setNeedRefresh(true);
                presenter.loadFdPwdEnabled(String.valueOf(settings.getUid()), settings.getToken(), true);
                getHostActivity().finish();
            }
        } else {
            // On failure presenter.loadLoginImgCode() is called as well as showing the server message.
            presenter.loadLoginImgCode();
            ToastUtil.showError(result.msg.toString());
        }
    }

    @Override
    public void showChoice(LoginResponse result) {
        // Completes a second-step login. It stores token, uid, status and login state but not the
        // username, then closes the Google dialog and the host.
        if (result.code == 200) {
            settings.setToken(result.data.token);
            settings.setUid(String.valueOf(result.data.userId));
            settings.setStatus(String.valueOf(result.data.userStatus));
            settings.setIsLogin(true);
            ToastUtil.showSuccess(getString(R.string.login_success));
            dialog.dismiss();
            getHostActivity().finish();
        } else {
            ToastUtil.showError(result.msg.toString());
        }
    }

    @Override
    public void showRegister(RegisterModel result) {
        // Counts as success only on 200; any other code shows the server message, if there is one.
        if (result.code == 200) {
            settings.setToken(result.token);
            settings.setUid(String.valueOf(result.userId));
            settings.setStatus(String.valueOf(result.userStatus));
            settings.setUsername(etEmail.getText().toString());
            settings.setIsLogin(true);
            ToastUtil.showSuccess(getString(R.string.login_success));
            EventBus.getDefault().post(new ClearEvent());
            settings.setNeedRefresh(true);
            // Follows the same session steps as showRegisterInfo, then opens MainActivity before
            // finishing the host.
            presenter.loadFdPwdEnabled(String.valueOf(settings.getUid()), settings.getToken(), true);
            navigateTo(MainActivity.class);
            getHostActivity().finish();
        } else if (!TextUtils.isEmpty(result.msg)) {
            ToastUtil.showError(result.msg.toString());
        }
    }

    @Override
    public void onCodeSent(ResponseData data) {
        //启动定时器
        codeTimer.start();
        // Confirms the send to the user; the timer above keeps btnCode disabled for the next 60
        // seconds.
        ToastUtil.showSuccess(getString(R.string.send_successfully));
    }

    @Override
    public void onValidate(String token, String secretkey, String gt_model) {

    }

    @Override
    public void onCaptchaResult(int responseCode, String result, String validate, String message) {
        // Only captchas tagged 1001 by sendCode send a code. Here the raw account and the country
        // code go separately, with the captcha's validate token and CaptchaManager.captchaAppId.
        if (responseCode == 1001) {
            String eamil = etEmail.getText().toString().trim();
            presenter.sendPhoneVcode(eamil, isEmailMode ? "" : String.valueOf(countryCode), 0, CaptchaManager.captchaAppId, validate);
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(String info) {

    }
}
