/*
 * Wires a GoogleAuthActivity to its inflated layout. The constructor looks up seven views by
 * resource id and stores them in the activity's fields. It attaches debounced click listeners that
 * forward to download, bindGa and copyAddress. unbind reverses this by nulling the fields and
 * detaching the listeners, and it may run only once per binding.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.StateButton;

public class GoogleAuthActivity_ViewBinding implements Unbinder {
  private GoogleAuthActivity target;

  /**
   * The three clickable views are kept here as well, so unbind can still remove their listeners
   * after it has nulled the activity's own fields.
   */
  private View viewTvGaUrl;

  private View viewBtnSubmit;

  private View viewTvCopyCode;

  public GoogleAuthActivity_ViewBinding(final GoogleAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at binding time if the id is absent from source, and the quoted
    // description names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_ga_url, "field 'tvGaUrl' and method 'download'");
    target.tvGaUrl = Utils.castView(view, R.id.tv_ga_url, "field 'tvGaUrl'", TextView.class);
    viewTvGaUrl = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches download once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.download();
      }
    });
    target.tvGaPwd = Utils.findRequiredViewAsType(source, R.id.tv_ga_pwd, "field 'tvGaPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etGaPwd = Utils.findRequiredViewAsType(source, R.id.et_ga_pwd, "field 'etGaPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'bindGa'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", StateButton.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindGa();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // tvCopyCode has no field in the activity, only a click handler, so it is looked up without a
    // cast and stored only for unbind.
    view = Utils.findRequiredView(source, R.id.tvCopyCode, "method 'copyAddress'");
    viewTvCopyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyAddress();
      }
    });
  }

  @Override
  public void unbind() {
    GoogleAuthActivity target = this.target;
    // A repeat call fails here instead of dereferencing the listener views that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGaUrl = null;
    target.tvGaPwd = null;
    target.etPwd = null;
    target.etGaPwd = null;
    target.btnSubmit = null;
    target.scrollView = null;
    target.rootView = null;

    viewTvGaUrl.setOnClickListener(null);
    viewTvGaUrl = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvCopyCode.setOnClickListener(null);
    viewTvCopyCode = null;
  }
}
