/*
 * Connects IdentityAuthActivity's annotated fields and click handlers to the views under a layout
 * root. The constructor looks up each id, casts the view into the matching field and, for the six
 * clickable views, installs a debouncing listener that calls the activity's handler. Those six
 * views are kept in fields so that unbind can detach their listeners. unbind clears every field
 * and listener once and throws if called again.
 */
package com.lorvino.android.auth.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.StateButton;

public class IdentityAuthActivity_ViewBinding implements Unbinder {
  private IdentityAuthActivity target;

  private View ivPositiveView;
  private View ivOppositeView;
  private View ivHandView;
  private View btnSubmitView;
  private View tvStartTimeView;
  private View tvEndTimeView;

  public IdentityAuthActivity_ViewBinding(final IdentityAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent; the description string
    // only feeds that message.
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'setIvPositive'");
    // castView throws when the found view is not an instance of the given class.
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    ivPositiveView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap calls setIvPositive once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIvPositive();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_opposite, "field 'ivOpposite' and method 'setIvOpposite'");
    target.ivOpposite = Utils.castView(view, R.id.iv_opposite, "field 'ivOpposite'", ImageView.class);
    ivOppositeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIvOpposite();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hand, "field 'ivHand' and method 'setHandImg'");
    target.ivHand = Utils.castView(view, R.id.iv_hand, "field 'ivHand'", ImageView.class);
    ivHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setHandImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'setBtnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", StateButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnSubmit();
      }
    });
    // The text fields have no click handler, so they are only looked up and cast, and no view
    // reference is kept for them.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.etIdNumber, "field 'etIdNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'startTime'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'endTime'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endTime();
      }
    });
  }

  @Override
  public void unbind() {
    IdentityAuthActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPositive = null;
    target.ivOpposite = null;
    target.ivHand = null;
    target.btnSubmit = null;
    target.etAddress = null;
    target.etName = null;
    target.etIdNumber = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Detaching the listeners drops the anonymous listeners' reference to the activity.
    ivPositiveView.setOnClickListener(null);
    ivPositiveView = null;
    ivOppositeView.setOnClickListener(null);
    ivOppositeView = null;
    ivHandView.setOnClickListener(null);
    ivHandView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
  }
}
