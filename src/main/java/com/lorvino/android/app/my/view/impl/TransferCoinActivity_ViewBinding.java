/*
 * Binds TransferCoinActivity's tab strip and view pager from its layout, throwing if either id is
 * missing or has the wrong class; unbind clears both fields once and throws on a second call.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.view.NoPreloadViewPager;
import com.vallavo.common.view.SlidingTabLayout;

public class TransferCoinActivity_ViewBinding implements Unbinder {
  private TransferCoinActivity target;

  public TransferCoinActivity_ViewBinding(TransferCoinActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoPreloadViewPager.class);
  }

  @Override
  public void unbind() {
    TransferCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
