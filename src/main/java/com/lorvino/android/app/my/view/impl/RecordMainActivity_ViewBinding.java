/*
 * Attaches RecordMainActivity's tab strip, pager and coin item with ButterKnife, failing at once
 * if any id is missing or has another type, and sends debounced clicks on the coin item to
 * setItemCoinsAddress.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.view.NoPreloadViewPager;
import com.vallavo.common.view.SlidingTabLayout;
import com.vallavo.common.widget.CommonValueItemView;

public class RecordMainActivity_ViewBinding implements Unbinder {
  private RecordMainActivity target;

  /**
   * Kept so unbind can remove the listener, which holds the activity.
   */
  private View itemCoinsAddressView;

  public RecordMainActivity_ViewBinding(final RecordMainActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoPreloadViewPager.class);
    view = Utils.findRequiredView(source, R.id.item_coins_address, "field 'itemCoinsAddress' and method 'setItemCoinsAddress'");
    target.itemCoinsAddress = Utils.castView(view, R.id.item_coins_address, "field 'itemCoinsAddress'", CommonValueItemView.class);
    itemCoinsAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setItemCoinsAddress();
      }
    });
  }

  @Override
  public void unbind() {
    RecordMainActivity target = this.target;
    // Nulling target before the other steps makes a second unbind throw instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.itemCoinsAddress = null;

    // Detaching before dropping the reference stops the view from keeping the activity reachable.
    itemCoinsAddressView.setOnClickListener(null);
    itemCoinsAddressView = null;
  }
}
