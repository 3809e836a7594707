/*
 * Binds SettingActivity's item_gesture row: the constructor finds it, casts it into itemGesture
 * and sends debounced clicks to gesture(). It keeps the view so unbind can detach the listener.
 * unbind clears the field and the listener, and throws IllegalStateException if called a second
 * time.
 */
package com.lorvino.android.app.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.CommonValueItemView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View itemGestureView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_gesture, "field 'itemGesture' and method 'gesture'");
    target.itemGesture = Utils.castView(view, R.id.item_gesture, "field 'itemGesture'", CommonValueItemView.class);
    itemGestureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gesture();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target also serves as the bound flag, so once it is null any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGesture = null;

    itemGestureView.setOnClickListener(null);
    itemGestureView = null;
  }
}
