/*
 * Connects NoticeActivity's recyclerView and refresh fields to the views with those ids under a
 * given root view, and clears them again.
 */
package com.lorvino.android.app.assets.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvino.android.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // Each lookup must find its view with the expected type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind call throws, because the target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
  }
}
