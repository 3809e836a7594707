/*
 * Fills the ten view fields of an InvitedInfoActivity from the inflated layout and clears them
 * again in unbind. No listeners are attached here, because the activity sets its own in initView.
 * Every lookup is required, so a layout that lacks any of these ids, or holds a view of another
 * type, fails during binding.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvino.android.R;

public class InvitedInfoActivity_ViewBinding implements Unbinder {
  private InvitedInfoActivity target;

  public InvitedInfoActivity_ViewBinding(InvitedInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step, and the quoted text names the field in
    // the error raised for a missing id or a wrong type.
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCopyUrl = Utils.findRequiredViewAsType(source, R.id.tvCopyUrl, "field 'tvCopyUrl'", TextView.class);
    target.tvCopyCode = Utils.findRequiredViewAsType(source, R.id.tvCopyCode, "field 'tvCopyCode'", TextView.class);
    target.tvCopyQrCode = Utils.findRequiredViewAsType(source, R.id.tvCopyQrCode, "field 'tvCopyQrCode'", TextView.class);
    target.tvRecords = Utils.findRequiredViewAsType(source, R.id.tvRecords, "field 'tvRecords'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tvToday, "field 'tvToday'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    InvitedInfoActivity target = this.target;
    // unbind works only once; after target is nulled, any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUrl = null;
    target.tvCode = null;
    target.tvCount = null;
    target.tvCopyUrl = null;
    target.tvCopyCode = null;
    target.tvCopyQrCode = null;
    target.tvRecords = null;
    target.tvToday = null;
    target.tvTotal = null;
    target.ivBarcode = null;
  }
}
