/*
 * Binds ModifyTradePwdActivity's view fields and click handlers to a layout. The constructor looks
 * up each view by id in source and assigns it to the matching target field. For the five clickable
 * views it also attaches a DebouncingOnClickListener that calls the target's handler method.
 * unbind reverses all of this once, clearing the fields and detaching the listeners.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.Button;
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

public class ModifyTradePwdActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private ModifyTradePwdActivity target;

  /**
   * The five clickable views are kept so unbind can remove their listeners after the target fields
   * are cleared.
   */
  private View viewIvCode;

  private View viewBtnCode;

  private View viewBtnSubmit;

  private View viewTvEmailMode;

  private View viewTvPhoneMode;

  public ModifyTradePwdActivity_ViewBinding(final ModifyTradePwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", ClearEditText.class);
    // A view with both a field and a handler is found once as a plain View, cast for the field and
    // stored, and then gets its listener; the description string names both for the lookup's error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'getIvCode'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    viewIvCode = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, so a quick double tap does
    // not request two captcha images.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getIvCode();
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    // btnCode runs verifyPhoneSendMsg, the code-request path.
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'verifyPhoneSendMsg'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    viewBtnCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.verifyPhoneSendMsg();
      }
    });
    // btnSubmit runs setBtnSubmit, which opens the captcha before the change is sent.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'setBtnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", StateButton.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setBtnSubmit();
      }
    });
    // Bound as a field only, with no click handler.
    target.llOldAccount = Utils.findRequiredViewAsType(source, R.id.ll_old_account, "field 'llOldAccount'", LinearLayout.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_email_mode, "field 'tvEmailMode' and method 'setEtEmailCode'");
    target.tvEmailMode = Utils.castView(view, R.id.tv_email_mode, "field 'tvEmailMode'", TextView.class);
    viewTvEmailMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setEtEmailCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_mode, "field 'tvPhoneMode' and method 'setEtPhoneCode'");
    target.tvPhoneMode = Utils.castView(view, R.id.tv_phone_mode, "field 'tvPhoneMode'", TextView.class);
    viewTvPhoneMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setEtPhoneCode();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  /**
   * A second call throws because target is already null. Clearing the fields stops the activity
   * from holding the views, and detaching the listeners stops clicks from calling into it.
   */
  @Override
  public void unbind() {
    ModifyTradePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call hits the check above.
    this.target = null;

    target.etPwd = null;
    target.etImgCode = null;
    target.ivCode = null;
    target.etCode = null;
    target.btnCode = null;
    target.btnSubmit = null;
    target.llOldAccount = null;
    target.etConfirmPwd = null;
    target.tvEmailMode = null;
    target.tvPhoneMode = null;
    target.scrollView = null;
    target.rootView = null;

    viewIvCode.setOnClickListener(null);
    viewIvCode = null;
    viewBtnCode.setOnClickListener(null);
    viewBtnCode = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvEmailMode.setOnClickListener(null);
    viewTvEmailMode = null;
    viewTvPhoneMode.setOnClickListener(null);
    viewTvPhoneMode = null;
  }
}
