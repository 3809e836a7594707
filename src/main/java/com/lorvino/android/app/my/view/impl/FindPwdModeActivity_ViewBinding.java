/*
 * Binds FindPwdModeActivity's two items. The constructor finds each view, stores it in the
 * activity's field and attaches a click listener that calls setCvEmail or setCvPhone. unbind
 * reverses all of this and can run only once.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.CommonValueItemView;

public class FindPwdModeActivity_ViewBinding  implements Unbinder {
  private FindPwdModeActivity target;

  /**
   * Kept so unbind can detach the listeners set in the constructor.
   */
  private View cvEmailView;
  private View cvPhoneView;

  public FindPwdModeActivity_ViewBinding(FindPwdModeActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.cv_email, "field 'cvEmail' and method 'setCvEmail'");
    target.cvEmail = Utils.castView(view, R.id.cv_email, "field 'cvEmail'", CommonValueItemView.class);
    cvEmailView = view;
    // The debouncing listener ignores a second tap that lands before the first is processed, so a
    // double tap opens FindPwdActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCvEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_phone, "field 'cvPhone' and method 'setCvPhone'");
    target.cvPhone = Utils.castView(view, R.id.cv_phone, "field 'cvPhone'", CommonValueItemView.class);
    cvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCvPhone();
      }
    });
  }

  @Override
  public void unbind() {
    FindPwdModeActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvEmail = null;
    target.cvPhone = null;

    // Detaching the listeners drops their references to the activity.
    cvEmailView.setOnClickListener(null);
    cvEmailView = null;
    cvPhoneView.setOnClickListener(null);
    cvPhoneView = null;
  }
}
