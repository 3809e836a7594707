/*
 * Connects PhoneRegisterActivity to its layout. The constructor looks up each view by id in
 * source, stores it in the matching activity field, and gives each clickable view a
 * DebouncingOnClickListener that calls the activity's handler. The clickable views are also kept
 * in this object's own fields so that unbind can detach their listeners. unbind clears every
 * injected field and listener and may run only once.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.Button;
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

public class PhoneRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the bindings as already released.
   */
  private PhoneRegisterActivity target;

  private View viewIvCode;

  private View viewLlUser;

  private View viewBtnRegister;

  private View viewTvCityName;

  private View viewBtnCode;

  private View viewIvBack;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent from source or has the
   * wrong type, naming the field or method in the message. So a layout that drops one of these ids
   * fails here, as the screen opens.
   */
  public PhoneRegisterActivity_ViewBinding(final PhoneRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", ClearEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", ClearEditText.class);
    target.etEmailCode = Utils.findRequiredViewAsType(source, R.id.et_email_code, "field 'etEmailCode'", EditText.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the field and the listener share the same object.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'refreshCode'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    viewIvCode = view;
    // DebouncingOnClickListener ignores a click that follows another before it re-enables itself,
    // so a fast double tap runs refreshCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'setLlUser'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    viewLlUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLlUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'register'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", StateButton.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    target.etInvitedCode = Utils.findRequiredViewAsType(source, R.id.et_invited_code, "field 'etInvitedCode'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'sendPhone'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    viewBtnCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendPhone();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // ivBack has no matching field in the activity; only its click is bound, to back.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneRegisterActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
    target.etEmailCode = null;
    target.iv = null;
    target.etImgCode = null;
    target.ivCode = null;
    target.llUser = null;
    target.btnRegister = null;
    target.etInvitedCode = null;
    target.tvCode = null;
    target.tvCityName = null;
    target.btnCode = null;
    target.scrollView = null;
    target.rootView = null;

    // Removing each listener breaks the link from the view back to the activity's handler, and the
    // stored view is then dropped.
    viewIvCode.setOnClickListener(null);
    viewIvCode = null;
    viewLlUser.setOnClickListener(null);
    viewLlUser = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewTvCityName.setOnClickListener(null);
    viewTvCityName = null;
    viewBtnCode.setOnClickListener(null);
    viewBtnCode = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
