/*
 * Binds SelectedCoinsActivity's three view fields by id on construction and clears them on unbind.
 */
package com.lorvino.android.app.market.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvino.android.R;

public class SelectedCoinsActivity_ViewBinding implements Unbinder {
  private SelectedCoinsActivity target;

  public SelectedCoinsActivity_ViewBinding(SelectedCoinsActivity target, View source) {
    this.target = target;

    // Each lookup fails at once when the id is absent or the view has another type, so the layout
    // must contain all three views.
    target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.baseRecyclerView, "field 'baseRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSelectCoins = Utils.findRequiredViewAsType(source, R.id.tv_select_coins, "field 'tvSelectCoins'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectedCoinsActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecyclerView = null;
    target.recyclerView = null;
    target.tvSelectCoins = null;
  }
}
