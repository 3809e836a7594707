/*
 * Binds RecordFragment's recyclerView from the inflated layout with ButterKnife and clears it in
 * unbind, which throws if called a second time.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvino.android.R;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  public RecordFragment_ViewBinding(RecordFragment target, View source) {
    this.target = target;

    // Fails at once when the recyclerView id is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
