/*
 * Connects SelectCoinsActivity's recyclerView and tvSelectCoins fields to the views with those ids
 * under a given root view, and clears them again.
 */
package com.lorvino.android.app.assets.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvino.android.R;

public class SelectCoinsActivity_ViewBinding implements Unbinder {
  private SelectCoinsActivity target;

  public SelectCoinsActivity_ViewBinding(SelectCoinsActivity target, View source) {
    this.target = target;

    // Each lookup must find its view with the expected type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSelectCoins = Utils.findRequiredViewAsType(source, R.id.tv_select_coins, "field 'tvSelectCoins'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCoinsActivity target = this.target;
    // A second unbind call throws, because the target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSelectCoins = null;
  }
}
