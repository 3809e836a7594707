/*
 * Runs the login screen. It prefills the stored email and tracks whether the typed account is an
 * email or a phone number. On the login button it builds the account string and passes it to
 * CaptchaManager. When the captcha passes, onValidate sends the account, a salted MD5 of the
 * password and the captcha result to AccountPresenter.signIn. The response reaches
 * showRegisterInfo, which either reports an error and reloads the image code, opens a Google
 * verification dialog, or saves the session to settings and closes. loginAccount and isEmailMode
 * carry state from the click to these later callbacks.
 */
package com.lorvino.android.app.my.view.impl;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.app.otc.model.CoinCategory;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.app.my.view.RegisterView;
import com.lorvino.android.event.ClearEvent;
import com.lorvino.android.utils.CaptchaManager;
import com.lorvino.android.utils.LoginDialogUtils;
import com.lorvino.datasource.HashUtil;
import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.models.my.LoginResponse;
import com.lorvino.models.my.RegisterModel;
import com.netease.nis.captcha.CaptchaListener;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;

import app.net.response.ResponseData;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * Implements CaptchaListener so that CaptchaManager can call onValidate on this activity once the
 * captcha is solved.
 */
public class LoginActivity extends BaseActivity<AccountPresenter> implements RegisterView, CaptchaListener {

    @BindView(R.id.et_email)
    ClearEditText etEmail;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R.id.et_img_code)
    EditText etImgCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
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
     * The dialling code, shown as "+N" in tvCode. It starts at 86, becomes 886 when the current
     * area is Taiwan, and is replaced by any code returned from DiallingCodeListActivity. A value
     * of 0 blocks phone login.
     */
    private int countryCode = 86;


    @Override
    protected void initView() {
        titleView.setTitle(getResources().getString(R.string.login));
        String userName = settings.getEmail();
        etEmail.setText(userName);
        // Puts the cursor after the prefilled name, so typing appends to it.
        etEmail.setSelection(etEmail.getText().length());

        // The current area is compared with the country part of Locale.TAIWAN, so other areas keep
        // the default.
        if (CoinCategory.getCurrentArea().equals(Locale.TAIWAN.getCountry())) {
            countryCode = 886;
        }
        tvCode.setText("+" + String.valueOf(countryCode));

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any '@' switches to email mode. That greys both dialling-code labels, and login
                // then neither prefixes nor sends the code. Removing the '@' restores the white
                // labels and phone mode.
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

    /**
     * True while the account field contains '@'. It is read by login and again later by
     * onValidate.
     */
    private boolean isEmailMode = false;

    @OnClick(R.id.iv_code)
    void getIvCode() {
        // Tapping the image asks the presenter for a new image code, which comes back through
        // showImgCode.
        presenter.loadLoginImgCode();
    }

    @OnClick(R.id.btnLogin)
    void login() {
        // The shake is only played when a phone login has no dialling code.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);

        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showToast(getResources().getString(R.string.user_name_empty));
            return;
        }

        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(getResources().getString(R.string.pwd_cannot_be_empty));
            return;
        }

        // Only phone logins need a dialling code. countryCode is 0 only after a picker result that
        // lacks the "code" extra.
        if (countryCode == 0 && !isEmailMode) {
            tvCityName.startAnimation(shake);
            ToastUtil.showToast(getString(R.string.dialling_code));
            return;
        }

        String password = etPwd.getText().toString().trim();
        String account;
        if (isEmailMode) {
            account = etEmail.getText().toString().trim();
        } else {
            // Example: with countryCode 886 and input 912345678, the account is 886912345678. With
            // 86, the input is used unprefixed, as it is for email accounts.
            if (countryCode == 86) {
                account = etEmail.getText().toString().trim();
            } else {
                account = countryCode + etEmail.getText().toString().trim();
            }
        }
        // Saved for onValidate and the Google dialog, which run after the captcha and use this
        // value rather than the current field text.
        loginAccount = account;
        // No request is sent here. signIn goes out from onValidate once CaptchaManager reports
        // success to the callback registered in onResume.
        CaptchaManager.getInstance().show(account);
    }

    private String loginAccount;

    @OnClick(R.id.find_pwd)
    void findPwd() {
        LoginDialogUtils.showFindPasswordSheet(this);
    }

    @OnClick(R.id.tv_switch_mode)
    void register() {
        LoginDialogUtils.showRegisterModeSheet(this);
    }

    @OnClick(R.id.tv_city_name)
    void selectCity() {
        Intent intent = new Intent(this, DiallingCodeListActivity.class);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.ivBack)
    void back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is applied, whatever the request or result code. A missing
        // "code" extra yields 0, which login then rejects for phone accounts.
        if (data != null) {
            tvCityName.setText(data.getStringExtra("city"));
            countryCode = data.getIntExtra("code", 0);
            tvCode.setText("+" + String.valueOf(countryCode));
        }
    }


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_login);

    }

    /**
     * Set in onCreate; cleared in onDestroy.
     */
    public static LoginActivity currentInstance;


    @Override
    protected void setPresenter(AccountPresenter presenter) {
        // Loads the first image code as soon as the presenter is attached, using the parameter
        // rather than the field.
        presenter.loadLoginImgCode();
    }


    @Override
    public void showImgCode(ImgCodeModel imgCodeModel) {
        // The image arrives as Base64 text and is decoded to bytes, then to a Bitmap for ivCode.
        byte[] decode = Base64.decode(imgCodeModel.image.getBytes(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        ivCode.setImageBitmap(bitmap);
        String captchaId = imgCodeModel.captchaId;
    }

    @Override
    protected AccountPresenter createPresenter(AccountPresenter presenter) {
        // Ignores its argument and always builds a new AccountPresenter.
        return new AccountPresenter();
    }

    @Override
    public void showRegister(RegisterModel registerModel) {

    }

    @Override
    public void showRegisterInfo(LoginResponse loginResponse) {
        // Any code other than 200 is a failure. A fresh image code is requested and the server
        // message is shown, and the screen stays open for another try.
        if (loginResponse.code != 200) {
            presenter.loadLoginImgCode();
            ToastUtil.showToast(loginResponse.message.toString());
            return;
        } else if (loginResponse.hasGoogleAuth()) {
            showGoogleCodeDialog();
        } else {
            settings.setToken(loginResponse.data.token);
            settings.setUid(String.valueOf(loginResponse.data.userId));
            settings.setPoint(String.valueOf(loginResponse.data.memberLevel));
            // Stores the raw field text, not loginAccount, so the next visit prefills the input
            // without the dialling prefix.
            settings.setEmail(etEmail.getText().toString());
            settings.setIsLogin(true);
            ToastUtil.showSuccessToast(getString(R.string.login_success));//登陆成功显示
            EventBus.getDefault().post(new ClearEvent());
            settings.setNeedRefresh(true);
            // Asks for the flag that showFdPwdEnabled stores, using the uid and token just saved.
            presenter.loadFdPwdEnabled(String.valueOf(settings.getUid()) + "", settings.getToken(), true);

            finish();
        }
    }

    /**
     * Created by showGoogleCodeDialog and dismissed in showChoice.
     */
    AlertDialog googleAuthDialog;

    @TargetApi(21)
    private void showGoogleCodeDialog() {
        // 自定义对话框样式api大于21
        final View dialogView = View.inflate(this, R.layout.ga_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 4);
        final EditText gaPwd = dialogView.findViewById(R.id.et_pwd);
        // The dialog layout also contains a password field; it is hidden so that only the Google
        // code is asked for.
        gaPwd.setVisibility(View.GONE);
        builder.setTitle(getString(R.string.Enter_the_Google_verification_code));
        builder.setView(dialogView);
        // The null listener is replaced after show(). Tapping confirm with an empty code then
        // shows a toast instead of closing the dialog.
        builder.setPositiveButton(getString(R.string.sure), null);
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The dialog cannot be cancelled with back or an outside tap, only through Cancel or
        // showChoice.
        builder.setCancelable(false);
        googleAuthDialog = builder.create();
        googleAuthDialog.show();
        googleAuthDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText gaCode = dialogView.findViewById(R.id.et_ga_pwd);
                final String pwd = gaPwd.getText().toString().trim();
                final String googleCode = gaCode.getText().toString().trim();
                if (TextUtils.isEmpty(googleCode)) {
                    ToastUtil.showToast(getString(R.string.Enter_the_Google_verification_code));
                } else {
                    // Sends the code together with the account saved at login time. The dialog
                    // stays open until showChoice dismisses it.
                    presenter.loginWithGoogleAuth(googleCode, loginAccount);
                }
            }
        });
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onCodeSent(ResponseData data) {

    }

    @Override
    public void showChoice(LoginResponse loginResponse) {
        // On failure the Google dialog stays open, so the code can be entered again.
        if (loginResponse.code != 200) {
            ToastUtil.showToast(loginResponse.message.toString());
            return;
        }
        settings.setToken(loginResponse.data.token);
        settings.setUid(String.valueOf(loginResponse.data.userId));
        settings.setPoint(String.valueOf(loginResponse.data.memberLevel));
        settings.setIsLogin(true);
        ToastUtil.showSuccessToast(getString(R.string.login_success));
        // Relies on showGoogleCodeDialog having created googleAuthDialog. It is dismissed before finish() so
        // it does not outlive the activity.
        googleAuthDialog.dismiss();
        finish();

    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentInstance = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so CaptchaManager's callback points back at this activity after
        // returning from the picker or another screen.
        CaptchaManager.getInstance().init(context);
        CaptchaManager.getInstance().setCallback(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only if no newer LoginActivity has replaced it.
        if (currentInstance == this) {
            currentInstance = null;
        }
    }

    // "1" switches the stored flag on, "2" switches it off
    @Override
    public void showFdPwdEnabled(String enabled) {
        // Any value other than "1" or "2" leaves the stored flag unchanged.
        if (enabled.equals("1")) {
            settings.setIsVisibility(true);
        } else if (enabled.equals("2")) {
            settings.setIsVisibility(false);
        }
    }

    @Override
    public void onValidate(String token, String validate, String memberLevel) {
        // The password is read again from the field, trimmed, salted-hashed and lowercased. The
        // captcha's validate string goes along with captchaAppId. The dialling code is sent as
        // empty text for email accounts. The token and memberLevel arguments are not used.
        presenter.signIn(loginAccount, HashUtil.md5Salted(etPwd.getText().toString().trim()).toLowerCase(), CaptchaManager.captchaAppId, validate, isEmailMode ? "" : String.valueOf(countryCode), false);
    }


}
