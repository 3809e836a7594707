/*
 * Binds the fields of BindEmailActivity to views found by id in the source view and wires three
 * clicks: the captcha image to getIvCode, the code button to sendEmailCode and the submit button
 * to setBtnSubmit. Each click goes through DebouncingOnClickListener, which ignores quick repeat
 * taps, so a double tap does not request two codes. unbind nulls every field, detaches the three
 * listeners and clears the target, so calling it twice throws IllegalStateException.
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

public class BindEmailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check there uses it to reject a second call.
   */
  private BindEmailActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View codeImageView;

  private View codeButtonView;

  private View submitView;

  public BindEmailActivity_ViewBinding(final BindEmailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this throw, and the quoted text names the
    // field in the message.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Clickable views are found once, cast for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'getIvCode'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    codeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the activity method by name, so renaming that method means changing
        // this call as well.
        target.getIvCode();
      }
    });
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'sendEmailCode'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    codeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmailCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'setBtnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", StateButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnSubmit();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.etEmail = null;
    target.etCode = null;
    target.ivCode = null;
    target.etImgCode = null;
    target.btnCode = null;
    target.btnSubmit = null;
    target.scrollView = null;
    target.rootView = null;

    // Detaching the listeners drops their captured reference to the activity.
    codeImageView.setOnClickListener(null);
    codeImageView = null;
    codeButtonView.setOnClickListener(null);
    codeButtonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
