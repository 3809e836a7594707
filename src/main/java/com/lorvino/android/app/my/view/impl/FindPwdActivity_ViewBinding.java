/*
 * Connects FindPwdActivity to its layout. The constructor looks up each needed view in source,
 * casts it to the field's type and stores it on the activity. It also attaches click listeners
 * that call the activity's handler methods. Clickable views are kept here, so unbind can detach
 * their listeners and clear every field; after that the binding cannot be used again.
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

public class FindPwdActivity_ViewBinding  implements Unbinder {
  /**
   * Held only until unbind; null marks the binding as cleared.
   */
  private FindPwdActivity target;

  /**
   * Views that got click listeners, kept so unbind can remove each listener.
   */
  private View ivCodeView;
  private View btnCodeView;
  private View btnSubmitView;
  private View cityNameView;
  private View backView;

  public FindPwdActivity_ViewBinding(FindPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description when the id is missing from the
    // layout or the view has another type, so a layout mismatch shows up at bind time.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", ClearEditText.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
    // Views with both a field and a click handler are found once, cast for the field, and then
    // given a listener.
    View view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'getIvCode'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    // DebouncingOnClickListener ignores a click that lands before the previous one has been
    // processed, so a double tap runs getIvCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getIvCode();
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'getCode'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", ClearEditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", StateButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tv_title_find_way = Utils.findRequiredViewAsType(source, R.id.tv_title_find_way, "field 'tv_title_find_way'", TextView.class);
    target.tv_find_way = Utils.findRequiredViewAsType(source, R.id.tv_find_way, "field 'tv_find_way'", TextView.class);
    target.tv_email_code = Utils.findRequiredViewAsType(source, R.id.tv_email_code, "field 'tv_email_code'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName' and method 'selectCity'");
    target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    cityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    // rl and rlLine are plain View fields, so no cast is needed.
    target.rl = Utils.findRequiredView(source, R.id.rl_country, "field 'rl'");
    target.rlLine = Utils.findRequiredView(source, R.id.rl_line, "field 'rlLine'");
    // The back icon has a handler but no field, so only its view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    FindPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etImgCode = null;
    target.ivCode = null;
    target.etCode = null;
    target.btnCode = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.btnSubmit = null;
    target.tv_title_find_way = null;
    target.tv_find_way = null;
    target.tv_email_code = null;
    target.tvTip = null;
    target.scrollView = null;
    target.rootView = null;
    target.tvCode = null;
    target.tvCityName = null;
    target.rl = null;
    target.rlLine = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    cityNameView.setOnClickListener(null);
    cityNameView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
