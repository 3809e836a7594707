/*
 * Binds the fields of AddTakeCoinActivity to views found by id in the given source view, and
 * routes clicks on the scan icon and the commit button to setIvScanBarcode and addTakeCoinAddress.
 * Both clicks go through DebouncingOnClickListener, which ignores quick repeat taps, so a double
 * tap does not send two requests. unbind reverses this: it nulls every bound field, removes both
 * click listeners and clears the target, so a second call throws IllegalStateException.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;

public class AddTakeCoinActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private AddTakeCoinActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View scanBarcodeView;

  private View commitView;

  public AddTakeCoinActivity_ViewBinding(final AddTakeCoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class, and the
    // quoted text names the field in that error.
    target.etWalletName = Utils.findRequiredViewAsType(source, R.id.et_wallet_name, "field 'etWalletName'", ClearEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);
    // Clickable views are looked up once, cast for the field, and then given the listener, so the
    // field and the handler share one view.
    view = Utils.findRequiredView(source, R.id.iv_scan_barcode, "field 'ivScanBarcode' and method 'setIvScanBarcode'");
    target.ivScanBarcode = Utils.castView(view, R.id.iv_scan_barcode, "field 'ivScanBarcode'", ImageView.class);
    scanBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvScanBarcode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'addTakeCoinAddress'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", StateButton.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTakeCoinAddress();
      }
    });
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_manage_coin_name, "field 'tvCoinName'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddTakeCoinActivity target = this.target;
    // The target is cleared first, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWalletName = null;
    target.etAddress = null;
    target.ivScanBarcode = null;
    target.btnCommit = null;
    target.tvCoinName = null;
    target.scrollView = null;
    target.rootView = null;

    // Removing the listeners drops their captured reference to the activity.
    scanBarcodeView.setOnClickListener(null);
    scanBarcodeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
