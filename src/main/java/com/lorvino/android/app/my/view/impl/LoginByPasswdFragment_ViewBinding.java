/*
 * Binds LoginByPasswdFragment's views and click handlers. The constructor looks up each required
 * id in the source view, stores the typed views in the fragment's fields, and attaches debounced
 * click listeners that call selectCity, findPwd, loginMode, register and back. The clicked views
 * are also kept in private fields so unbind can detach their listeners. unbind clears the
 * fragment's fields and these references and can run only once; a second call throws
 * IllegalStateException.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;

public class LoginByPasswdFragment_ViewBinding implements Unbinder {
  private LoginByPasswdFragment target;

  private View viewCityName;

  private View viewFindPwd;

  private View viewSwitchMode;

  private View viewRegister;

  private View viewBack;

  public LoginByPasswdFragment_ViewBinding(final LoginByPasswdFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups raise an error when an id is missing, so the layout must contain every id
    // used here.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", ClearEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", StateButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // tv_city_name is both a field and a click target, so it is found once, cast to TextView and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName' and method 'selectCity'");
    target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    viewCityName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_pwd, "method 'findPwd'");
    viewFindPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_mode, "method 'loginMode'");
    viewSwitchMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'register'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means unbind has already run.
    LoginByPasswdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPwd = null;
    target.btnLogin = null;
    target.scrollView = null;
    target.rootView = null;
    target.tvCode = null;
    target.tvCityName = null;

    // Removing the listeners means the views no longer hold callbacks into the fragment.
    viewCityName.setOnClickListener(null);
    viewCityName = null;
    viewFindPwd.setOnClickListener(null);
    viewFindPwd = null;
    viewSwitchMode.setOnClickListener(null);
    viewSwitchMode = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
