/*
 * Connects RegisterActivity to its layout. Each annotated field is looked up by id in source,
 * checked to exist and to have the expected type, and then assigned. Five clickable views get
 * listeners that forward to the matching activity method. The clickable views are also kept in
 * this object, so unbind can detach their listeners after clearing the activity's fields. unbind
 * may run only once; a second call throws.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private RegisterActivity target;

  private View ivCodeView;

  private View llUserView;

  private View btnRegisterView;

  private View btnCodeView;

  private View ivBackView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", ClearEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", ClearEditText.class);
    target.etEmailCode = Utils.findRequiredViewAsType(source, R.id.et_email_code, "field 'etEmailCode'", EditText.class);
    target.etInvitedCode = Utils.findRequiredViewAsType(source, R.id.et_invited_code, "field 'etInvitedCode'", EditText.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
    // Clickable views are first found as plain Views and then cast, because the same object serves
    // both the field and the listener. The description string names both in the error raised if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'refreshCode'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, which keeps a
    // double tap from calling refreshCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'setLlUser'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLlUser();
      }
    });
    // The same pattern applies here, so the debounce also guards register against a quick double
    // tap.
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'register'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", StateButton.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'sendEmail'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // The back icon has only a method and no field, so its view is kept solely in ivBackView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above.
    this.target = null;

    target.etEmail = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
    target.etEmailCode = null;
    target.etInvitedCode = null;
    target.iv = null;
    target.etImgCode = null;
    target.ivCode = null;
    target.llUser = null;
    target.btnRegister = null;
    target.btnCode = null;
    target.scrollView = null;
    target.rootView = null;

    // Listeners are detached through the views kept here, because ivBack has no activity field and
    // the other fields were already nulled above.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
