/*
 * Binds the fragment's recyclerView field from the layout and clears it in unbind; a second unbind
 * throws because the first one nulls target.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvino.android.R;

public class TransferCoinRecordFragment_ViewBinding implements Unbinder {
  private TransferCoinRecordFragment target;

  public TransferCoinRecordFragment_ViewBinding(TransferCoinRecordFragment target, View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransferCoinRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
