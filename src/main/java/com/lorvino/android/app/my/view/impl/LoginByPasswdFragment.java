/*
 * Handles password login. It checks the account and password fields, runs a captcha through
 * CaptchaManager, and in onCaptchaResult sends the account, a salted MD5 of the password and the
 * captcha ticket to AccountPresenter. Replies come back through the RegisterView methods:
 * showChoice either stores the session and closes the host activity, or opens a Google code dialog
 * whose submission goes to loginWithGoogleAuth and is completed in showRegisterInfo. countryCode,
 * isEmailInput and loginAccount are state shared by the dial-code picker, the account text watcher
 * and the captcha callback. login can only be reached through the button listener that initData
 * installs, after initData has made this fragment the captcha callback.
 */
package com.lorvino.android.app.my.view.impl;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.lorvino.datasource.HashUtil;
import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.models.my.LoginResponse;
import com.lorvino.models.my.RegisterModel;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;

import app.net.response.ResponseData;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class LoginByPasswdFragment extends BaseFragment<AccountPresenter> implements RegisterView, CaptchaResultListener {

    public static final String TAG = LoginByPasswdFragment.class.getSimpleName();

    /**
     * Dial code for accounts that are not emails. 86 is the default and the only value sent
     * without a prefix. initData switches it to 886 for the Taiwan area, and 0 means the picker
     * returned no code.
     */
    private int countryCode = 86;

    @BindView(R.id.et_email)
    ClearEditText etEmail;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;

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
    /**
     * True while the account text contains '@'. It decides whether the dial code is prefixed and
     * sent, and whether login requires a dial code.
     */
    private boolean isEmailInput = false;
    /**
     * Account string last passed to signIn, including any dial-code prefix. The Google code dialog
     * sends it again so both steps name the same account.
     */
    private String loginAccount;


    /**
     * 显示验证码弹框
     */
    @TargetApi(21)
    private void showGoogleCodeDialog() {
        final View view = View.inflate(getHostActivity(), R.layout.ga_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity(), 4);
        EditText et_pwd = view.findViewById(R.id.et_pwd);
        // The layout's password field is hidden, so only the Google code field is read.
        et_pwd.setVisibility(View.GONE);
        builder.setTitle(getString(R.string.Enter_the_Google_verification_code));
        builder.setView(view);
        // Passing null here and replacing the button's click listener after show() stops the
        // builder from dismissing automatically, so an empty code keeps the dialog open.
        builder.setPositiveButton(getString(R.string.sure), null);
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Back presses and outside touches do not close the dialog; only Cancel, or
        // showRegisterInfo on success, dismisses it.
        builder.setCancelable(false);
        // Kept in the field so showRegisterInfo can dismiss it once the Google step succeeds.
        loginDialog = builder.create();
        loginDialog.show();

        // getButton only returns a button after show(), which is why this step comes last.
        loginDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText et_ga_pwd = view.findViewById(R.id.et_ga_pwd);
                String userPwd = et_pwd.getText().toString().trim();
                String userGaPwd = et_ga_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(userGaPwd)) {
                    ToastUtil.show(getString(R.string.Enter_the_Google_verification_code));
                    return;
                }
                // Sends the Google code together with the account the password was sent for. The
                // reply is expected through showRegisterInfo.
                presenter.loginWithGoogleAuth(userGaPwd, loginAccount);
            }
        });
    }

    @OnClick(R.id.ivBack)
    void back() {
        navigateTo(MainActivity.class);
    }

    @Override
    public void onValidate(String phone, String pwd, String securityCode) {

    }

    @Override
    public void showImgCode(ImgCodeModel bean) {

    }

    AlertDialog loginDialog;


    @Override
    public void onCancel() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showFdPwdEnabled(String enabled) {
        // "1" turns phone mode on and "2" turns it off. Any other value leaves the setting
        // unchanged.
        if (enabled.equals("1")) {
            settings.setIsVisibility(true);
        } else if (enabled.equals("2")) {
            settings.setIsVisibility(false);
        }

    }

    @Override
    public void onCodeSent(ResponseData<Object> objectResponseData) {

    }

    @OnClick(R.id.find_pwd)
    void findPwd() {
        LoginDialogUtils.showFindPasswordSheet(getHostActivity());
    }


    /**
     * Validates the account, then the password, then the dial code, shaking the first view that
     * fails and showing a toast. Only when all three pass does it open the captcha, whose result
     * arrives in onCaptchaResult.
     */
    void login() {
        Animation shake = AnimationUtils.loadAnimation(getHostActivity(), R.anim.shake);
        if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
            etEmail.startAnimation(shake);
            ToastUtil.show(getResources().getString(R.string.user_name_empty));
            return;
        }


        if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
            etPwd.startAnimation(shake);
            ToastUtil.show(getResources().getString(R.string.pwd_cannot_be_empty));
            return;
        }
        // A zero dial code blocks only phone logins; an email account skips this check.
        if (countryCode == 0 && !isEmailInput) {
            tvCityName.startAnimation(shake);
            ToastUtil.show(getString(R.string.dialling_code));
            return;
        }
        CaptchaManager.getInstance().show(etEmail.getText().toString().trim());

    }

    @OnClick(R.id.tv_switch_mode)
    void loginMode() {
        // 4 is the mode that LoginModeActivity maps to this password fragment.
        LoginDialogUtils.showLoginModeSheet(getHostActivity(), 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned data updates the dial code, whatever the request code. A missing "code"
        // extra gives 0, which login then rejects for phone accounts.
        if (data != null) {
            tvCityName.setText(data.getStringExtra("city"));
            countryCode = data.getIntExtra("code", 0);
            tvCode.setText("+" + String.valueOf(countryCode));
        }
    }

    @OnClick(R.id.tv_city_name)
    void selectCity() {
        Intent intent = new Intent(getHostActivity(), DiallingCodeListActivity.class);
        // Request code 1; the chosen city and dial code come back in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.btnRegister)
    void register() {
        navigateToAndFinish(NewRegisterActivity.class, true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        String lastAccount = settings.getAccount();
        // When the current area equals Locale.TAIWAN's country code, the dial code starts at 886
        // instead of 86.
        if (CoinCategory.getCurrentArea().equals(Locale.TAIWAN.getCountry())) {
            countryCode = 886;
        }
        tvCode.setText("+" + String.valueOf(countryCode));


        // Reclassifies the account on every edit. With '@' it is an email and the dial-code views
        // take the text_3b color; otherwise they turn white.
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains("@")) {
                    isEmailInput = true;
                    tvCityName.setTextColor(getResources().getColor(R.color.text_3b));
                    tvCode.setTextColor(getResources().getColor(R.color.text_3b));
                } else {
                    isEmailInput = false;

                    tvCityName.setTextColor(getResources().getColor(R.color.white));
                    tvCode.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The saved account is filled in after the watcher is attached, so it is classified as
        // email or phone at once. The cursor is then moved to the end.
        etEmail.setText(lastAccount);
        etEmail.setSelection(etEmail.getText().length());
        // Registers this fragment to receive onCaptchaResult, which login depends on.
        CaptchaManager.getInstance().init(getHostActivity());
        CaptchaManager.getInstance().setCallback(this);

        // Rapid repeated taps go to onRapidClick, which does nothing, so each debounced click
        // starts a single login attempt.
        btnLogin.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick() {
                login();
            }

            @Override
            protected void onRapidClick() {

            }
        });
    }

    @Override
    protected void onPresenterCreated(AccountPresenter tAccountPresenter) {


        // Fetches an image code as soon as the presenter exists; showChoice fetches a fresh one
        // after a failed login.
        tAccountPresenter.loadLoginImgCode();

    }

    @Override
    public void showRegisterInfo(LoginResponse registerInfoResponse) {
        // Handles the result of the Google code step. Any code other than 200 only shows the
        // message and leaves the dialog open for another try.
        if (registerInfoResponse.code != 200) {
            ToastUtil.show(registerInfoResponse.message.toString());
            return;
        }
        settings.setToken(registerInfoResponse.data.token);
        settings.setUid(String.valueOf(registerInfoResponse.data.userId));
        settings.setStatus(String.valueOf(registerInfoResponse.data.userStatus));
        settings.setUsername(String.valueOf(registerInfoResponse.data.nickname));
        settings.setIsLogin(true);
        ToastUtil.showSuccess(getString(R.string.login_success));
        // Dismisses the dialog from showGoogleCodeDialog, then closes the host activity.
        loginDialog.dismiss();
        getHostActivity().finish();
    }


    @Override
    protected AccountPresenter createPresenter(AccountPresenter presenter) {
        return new AccountPresenter();
    }

    @Override
    public void showChoice(LoginResponse loginResponse) {
        // A 200 reply either asks for a Google code, leaving the session to showRegisterInfo, or
        // stores the token, user id, status, nickname and typed account right away.
        if (loginResponse.code == 200) {
            if (loginResponse.needGoogleAuth()) {
                showGoogleCodeDialog();
            } else {
                settings.setToken(loginResponse.data.token);
                settings.setUid(String.valueOf(loginResponse.data.userId));
                settings.setStatus(String.valueOf(loginResponse.data.userStatus));
                settings.setUsername(String.valueOf(loginResponse.data.nickname));
                settings.setAccount(etEmail.getText().toString());
                settings.setIsLogin(true);
                ToastUtil.showSuccess(getString(R.string.login_success));
                // Posts a ClearEvent and marks data for refresh. It then asks the presenter for
                // the setting that showFdPwdEnabled applies, before finishing the host activity.
                EventBus.getDefault().post(new ClearEvent());
                settings.setNeedRefresh(true);
                presenter.loadFdPwdEnabled(String.valueOf(settings.getUid()), settings.getToken(), true);
                getHostActivity().finish();
            }

        } else {
            // On a failed login, reloads the image code before showing the server message.
            presenter.loadLoginImgCode();
            ToastUtil.show(loginResponse.message.toString());
        }
    }

    @Override
    public void showRegister(RegisterModel registerModel) {
        // Replies other than 200 show the message only when it is non-empty.
        if (registerModel.code != 200) {
            if (!TextUtils.isEmpty(registerModel.message)) {
                ToastUtil.show(registerModel.message.toString());
            }
            return;
        }
        settings.setToken(registerModel.token);
        settings.setUid(String.valueOf(registerModel.userId));
        settings.setUsername(String.valueOf(registerModel.nickname));
        settings.setAccount(etEmail.getText().toString());
        settings.setIsLogin(true);
        ToastUtil.showSuccess(getString(R.string.login_success));
        EventBus.getDefault().post(new ClearEvent());
        settings.setNeedRefresh(true);
        presenter.loadFdPwdEnabled(String.valueOf(settings.getUid()), settings.getToken(), true);
        // Opens MainActivity before finishing the host activity, which showChoice does not do.
        navigateTo(MainActivity.class);
        getHostActivity().finish();
    }

    @Override
    public void onCaptchaResult(int errorCode, String msg, String ticket, String randStr) {

        String pwd = etPwd.getText().toString().trim();
        String email;
        // Builds the account string. An email or a number with dial code 86 is sent as typed;
        // other numbers get the dial code prefixed, e.g. code 886 and "912345678" give
        // "886912345678".
        if (isEmailInput) {
            email = etEmail.getText().toString().trim();

        } else {

            if (countryCode == 86) {
                email = etEmail.getText().toString().trim();
            } else {
                email = countryCode + etEmail.getText().toString().trim();
            }
        }
        loginAccount = email;

        // The password is hashed with HashUtil.md5Salted and lowercased. The dial code goes as its
        // own argument for phone accounts and as an empty string for emails.
        presenter.signIn(email, HashUtil.md5Salted(pwd).toLowerCase(), CaptchaManager.captchaAppId, ticket, isEmailInput ? "" : String.valueOf(countryCode), true);

    }

}
