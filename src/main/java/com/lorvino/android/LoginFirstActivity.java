package com.lorvino.android;

import butterknife.OnClick;

import com.lorvino.android.app.my.view.impl.FindPwdModeActivity;
import com.lorvino.android.app.my.view.impl.LoginModeActivity;
import com.lorvino.android.app.my.view.impl.NewRegisterActivity;
import com.lorvino.android.app.my.view.impl.RegisterModeActivity;
import com.lorvino.android.base.BaseActivity;

/**
 * The landing screen opened wherever a login is needed: log in (by password or by code), sign up,
 * or recover the password. A finished registration closes it by class.
 */
public class LoginFirstActivity extends BaseActivity {

    @OnClick(R.id.login)
    void login() {
        LoginModeActivity.start(this, 4);
    }

    @OnClick(R.id.tv_login_code)
    void loginByCode() {
        LoginModeActivity.start(this, 2);
    }

    @OnClick(R.id.tv_register)
    void register() {
        navigateTo(NewRegisterActivity.class);
    }

    @OnClick(R.id.tv_register_mode)
    void registerMode() {
        navigateTo(RegisterModeActivity.class);
    }

    @OnClick(R.id.find_pwd)
    void findPwd() {
        navigateTo(FindPwdModeActivity.class);
    }

    @Override
    protected void initData2() {
        setContentView(R.layout.activity_login_first);
    }

    @Override
    protected void initView() {
    }
}
