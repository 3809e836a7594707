package com.lorvino.android;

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

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_login_first);
    }

    @Override
    protected void initView() {
        findViewById(R.id.login).setOnClickListener(v -> LoginModeActivity.start(this, 4));
        findViewById(R.id.tv_login_code).setOnClickListener(v -> LoginModeActivity.start(this, 2));
        findViewById(R.id.tv_register).setOnClickListener(v -> navigateTo(NewRegisterActivity.class));
        findViewById(R.id.tv_register_mode).setOnClickListener(v -> navigateTo(RegisterModeActivity.class));
        findViewById(R.id.find_pwd).setOnClickListener(v -> navigateTo(FindPwdModeActivity.class));
    }
}
