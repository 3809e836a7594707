/*
 * Connects LoginActivity to its inflated layout. The constructor looks up each view by id, casts
 * it to the type of the matching activity field and assigns it. For the six clickable views it
 * installs a DebouncingOnClickListener that calls the matching activity handler. Those views are
 * also kept here, so unbind can detach their listeners before nulling the activity's fields;
 * unbind may run only once.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null after unbind, which is how a second unbind is detected.
     */
    private LoginActivity target;

    /**
     * Kept only so unbind can remove the listeners; find_pwd, tv_switch_mode and ivBack have no
     * activity field.
     */
    private View viewIvCode;
    private View viewBtnLogin;
    private View viewTvCityName;
    private View viewFindPwd;
    private View viewSwitchMode;
    private View viewBack;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, quoting the given field text, when the id is missing or
        // of another type. A layout change therefore fails at bind time rather than as a later
        // null.
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", ClearEditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
        target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
        // A view that is both a field and a click target is found once, then cast separately so
        // that an error names the field.
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'getIvCode'");
        target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
        viewIvCode = view;
        // The debouncing listener filters rapid repeated taps before the activity handler runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getIvCode();
            }
        });
        // Debouncing here keeps a quick double tap on login from starting the captcha flow twice.
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'login'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", StateButton.class);
        viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
            public void doClick(View v) {
                target.selectCity();
            }
        });
        // find_pwd, tv_switch_mode and ivBack are only click targets, so they are looked up
        // without a cast and are stored only here.
        view = Utils.findRequiredView(source, R.id.find_pwd, "method 'findPwd'");
        viewFindPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.findPwd();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch_mode, "method 'register'");
        viewSwitchMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.register();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws rather than working on an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the check above catches any later call.
        this.target = null;

        // Nulling the fields stops the activity from holding on to views after unbind.
        target.etEmail = null;
        target.etPwd = null;
        target.etImgCode = null;
        target.ivCode = null;
        target.btnLogin = null;
        target.scrollView = null;
        target.rootView = null;
        target.tvCode = null;
        target.tvCityName = null;

        // Removing the listeners cuts the link from each view back to the activity, which the
        // anonymous listeners hold through target.
        viewIvCode.setOnClickListener(null);
        viewIvCode = null;
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewTvCityName.setOnClickListener(null);
        viewTvCityName = null;
        viewFindPwd.setOnClickListener(null);
        viewFindPwd = null;
        viewSwitchMode.setOnClickListener(null);
        viewSwitchMode = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
