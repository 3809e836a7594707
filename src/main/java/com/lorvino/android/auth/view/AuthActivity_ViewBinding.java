/*
 * Connects AuthActivity's annotated fields and click methods to views in an inflated layout, and
 * undoes that on unbind. The constructor finds each required view by id and assigns it to the
 * activity. It wraps the two row clicks in DebouncingOnClickListener instances that call
 * setRlPrimary and setRlSenior, and keeps the clickable views in fields so unbind can remove their
 * listeners.
 */
package com.lorvino.android.auth.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  private View view2131428059;

  private View view2131428061;

  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    target.tvPrimaryStatus = Utils.findRequiredViewAsType(source, R.id.tv_primary_status, "field 'tvPrimaryStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_primary, "field 'rlPrimary' and method 'setRlPrimary'");
    target.rlPrimary = Utils.castView(view, R.id.rl_primary, "field 'rlPrimary'", RelativeLayout.class);
    // Kept so unbind can detach the rl_primary listener later.
    view2131428059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRlPrimary();
      }
    });
    target.tvSeniorStatus = Utils.findRequiredViewAsType(source, R.id.tv_senior_status, "field 'tvSeniorStatus'", TextView.class);
    target.tvErrorDes = Utils.findRequiredViewAsType(source, R.id.tv_error_des, "field 'tvErrorDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_senior, "field 'rlSenior' and method 'setRlSenior'");
    target.rlSenior = Utils.castView(view, R.id.rl_senior, "field 'rlSenior'", RelativeLayout.class);
    view2131428061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRlSenior();
      }
    });
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // nulled fields; afterwards the activity's view fields are null and both rows carry no
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrimaryStatus = null;
    target.rlPrimary = null;
    target.tvSeniorStatus = null;
    target.tvErrorDes = null;
    target.rlSenior = null;

    view2131428059.setOnClickListener(null);
    view2131428059 = null;
    view2131428061.setOnClickListener(null);
    view2131428061 = null;
  }
}
