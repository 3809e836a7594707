/*
 * Lets the user choose how to recover a password. The email item and the phone item each open
 * FindPwdActivity, passing "isEmail" as true or false, so that screen switches its fields and its
 * verification flow.
 */
package com.lorvino.android.app.my.view.impl;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.base.BaseActivity;
import com.vallavo.common.widget.CommonValueItemView;

public class FindPwdModeActivity extends BaseActivity {

    @BindView(R.id.cv_email)
    CommonValueItemView cvEmail;
    @BindView(R.id.cv_phone)
    CommonValueItemView cvPhone;



    @OnClick(R.id.cv_email)
    void setCvEmail() {
        // FindPwdActivity reads this extra in initView; true selects email mode.
        Intent intent = new Intent(this, FindPwdActivity.class);
        intent.putExtra("isEmail", true);
        startActivity(intent);
    }

    @OnClick(R.id.cv_phone)
    void setCvPhone(){
        // False selects phone mode, which adds the country code row.
        Intent intent = new Intent(this, FindPwdActivity.class);
        intent.putExtra("isEmail", false);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.forgot_password));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_find_pwd_mode);
    }

}
