/*
 * Binds ManageCoinAddressActivity's RecyclerView and coin-name TextView, and routes debounced
 * clicks on btnSubmit to add_addr. The submit view is kept so unbind can remove its listener.
 * unbind clears the activity's fields and throws IllegalStateException if called twice.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;

public class ManageCoinAddressActivity_ViewBinding implements Unbinder {
  private ManageCoinAddressActivity target;

  private View viewSubmit;

  public ManageCoinAddressActivity_ViewBinding(final ManageCoinAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups raise an error if the layout lacks the id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewAddress, "field 'recyclerView'", RecyclerView.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_manage_coin_name, "field 'tvCoinName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'add_addr'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_addr();
      }
    });
  }

  @Override
  public void unbind() {
    ManageCoinAddressActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCoinName = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
