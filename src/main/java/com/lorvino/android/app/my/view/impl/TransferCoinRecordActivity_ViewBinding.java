/*
 * Fills four view fields of a TransferCoinRecordActivity from its layout by resource id and clears
 * them again in unbind. No click listeners are attached, so unbind only nulls the fields. A second
 * unbind throws because target is already null.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.view.NoPreloadViewPager;
import com.vallavo.common.view.SlidingTabLayout;

public class TransferCoinRecordActivity_ViewBinding implements Unbinder {
  private TransferCoinRecordActivity target;

  public TransferCoinRecordActivity_ViewBinding(TransferCoinRecordActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoPreloadViewPager.class);
    // Looked up in the activity's layout. The popup's views with the same ids are found separately
    // in buildFilterPopup.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferCoinRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
  }
}
