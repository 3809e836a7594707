/*
 * Offers phone or email sign-up, but both choices open NewRegisterActivity, so the choice is not
 * passed on. The layout is set in initLayout, and initView and onCreate add nothing to the base
 * setup.
 */
package com.lorvino.android.app.my.view.impl;

import android.os.Bundle;

import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.base.BaseActivity;

/**
 * <br> ClassName:   RegisterModeActivity
 * <br> Description: 注册方式
 */
public class RegisterModeActivity extends BaseActivity {


    @OnClick(R.id.ll_phone)
    void phoneRegister(){
        navigateTo(NewRegisterActivity.class);
    }

    @OnClick(R.id.ll_email)
    void emailRegister(){
        navigateTo(NewRegisterActivity.class);
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_register_mode);
    }
}
