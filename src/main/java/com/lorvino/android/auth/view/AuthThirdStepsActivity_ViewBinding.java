/*
 * Wires AuthThirdStepsActivity's three image views and submit button to the inflated layout and
 * releases them on unbind. The constructor finds each required view by id, casts it to ImageView
 * or StateButton and assigns it to the activity. It sets a DebouncingOnClickListener that forwards
 * to setIvPositive, setIvOpposite, setHandImg or setBtnSubmit. Each clickable view is also kept in
 * its own field so unbind can detach its listener.
 */
package com.lorvino.android.auth.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.StateButton;

public class AuthThirdStepsActivity_ViewBinding implements Unbinder {
  private AuthThirdStepsActivity target;

  private View view2131427749;

  private View view2131427746;

  private View view2131427724;

  /**
   * Holds btn_submit so its listener can be removed on unbind.
   */
  private View view2131427421;

  public AuthThirdStepsActivity_ViewBinding(final AuthThirdStepsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the error raised when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'setIvPositive'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    view2131427749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvPositive();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_opposite, "field 'ivOpposite' and method 'setIvOpposite'");
    target.ivOpposite = Utils.castView(view, R.id.iv_opposite, "field 'ivOpposite'", ImageView.class);
    view2131427746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvOpposite();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hand, "field 'ivHand' and method 'setHandImg'");
    target.ivHand = Utils.castView(view, R.id.iv_hand, "field 'ivHand'", ImageView.class);
    view2131427724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHandImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'setBtnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", StateButton.class);
    view2131427421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnSubmit();
      }
    });
  }

  /**
   * A second unbind throws because target is cleared first; after a successful call the four
   * activity fields are null and no view keeps its click listener.
   */
  @Override
  public void unbind() {
    AuthThirdStepsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPositive = null;
    target.ivOpposite = null;
    target.ivHand = null;
    target.btnSubmit = null;

    view2131427749.setOnClickListener(null);
    view2131427749 = null;
    view2131427746.setOnClickListener(null);
    view2131427746 = null;
    view2131427724.setOnClickListener(null);
    view2131427724 = null;
    view2131427421.setOnClickListener(null);
    view2131427421 = null;
  }
}
