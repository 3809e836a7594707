/*
 * Connects LoginByCodeFragment to its layout: the constructor looks up each view by id, stores it
 * in the fragment field and attaches debounced click listeners that call the fragment's handler
 * methods. It keeps its own references to the clickable views so that unbind can detach their
 * listeners and null every field. unbind may run only once per binding.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;

public class LoginByCodeFragment_ViewBinding implements Unbinder {
    private LoginByCodeFragment target;

    /**
     * Kept only so unbind can remove the listener from each clickable view.
     */
    private View viewBtnLogin;
    private View viewTvCityName;
    private View viewFindPwd;
    private View viewIvBack;
    private View viewTvSwitchMode;
    private View viewBtnRegister;

    /**
     * Every lookup is required, so a layout without one of these ids fails here with the quoted
     * field or method description.
     */
    public LoginByCodeFragment_ViewBinding(final LoginByCodeFragment target, View source) {
        this.target = target;

        View view;
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", ClearEditText.class);
        // One lookup serves both the btnLogin field and the login click handler.
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'login'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", StateButton.class);
        viewBtnLogin = view;
        // Butter Knife's debouncing listener drops repeat clicks that arrive before the previous
        // click has been handled, so one tap runs login once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName' and method 'selectCity'");
        target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
        viewTvCityName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCity();
            }
        });
        target.etEmailCode = Utils.findRequiredViewAsType(source, R.id.et_email_code, "field 'etEmailCode'", EditText.class);
        // btnCode is bound without a click handler; the fragment sets its own debounced listener
        // in initData.
        target.btnCode = Utils.findRequiredViewAsType(source, R.id.btnCode, "field 'btnCode'", Button.class);
        // find_pwd, ivBack, tv_switch_mode and btnRegister are looked up only to wire their click
        // methods, not stored in fragment fields.
        view = Utils.findRequiredView(source, R.id.find_pwd, "method 'findPwd'");
        viewFindPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.findPwd();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch_mode, "method 'loginMode'");
        viewTvSwitchMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginMode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRegister, "method 'register'");
        viewBtnRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register();
            }
        });
    }

    @Override
    public void unbind() {
        LoginByCodeFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so a later call is caught by the check above.
        this.target = null;

        target.etEmail = null;
        target.btnLogin = null;
        target.scrollView = null;
        target.rootView = null;
        target.tvCode = null;
        target.tvCityName = null;
        target.etEmailCode = null;
        target.btnCode = null;

        // Detaching the listeners drops the anonymous classes that keep the fragment reachable
        // from its views.
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewTvCityName.setOnClickListener(null);
        viewTvCityName = null;
        viewFindPwd.setOnClickListener(null);
        viewFindPwd = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSwitchMode.setOnClickListener(null);
        viewTvSwitchMode = null;
        viewBtnRegister.setOnClickListener(null);
        viewBtnRegister = null;
    }
}
