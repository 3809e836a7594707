/*
 * Attaches debounced click listeners to the phone and email rows of RegisterModeActivity,
 * forwarding to phoneRegister and emailRegister. unbind detaches them and throws if run twice.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;

public class RegisterModeActivity_ViewBinding implements Unbinder {
  private RegisterModeActivity target;

  private View llPhoneView;

  private View llEmailView;

  public RegisterModeActivity_ViewBinding(final RegisterModeActivity target, View source) {
    this.target = target;

    View view;
    // Neither row has a field in the activity, only a method, so the views are held here solely so
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'phoneRegister'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'emailRegister'");
    llEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailRegister();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterModeActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llEmailView.setOnClickListener(null);
    llEmailView = null;
  }
}
