/*
 * Binds eight view fields of a TransferOrderActivity from its layout and routes clicks on the
 * recharge button to the activity's recharge method. The constructor does every lookup at once and
 * throws if a view is missing or has the wrong type. unbind nulls the fields and detaches the
 * listener, and a second unbind throws because the first one nulls target.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.view.CopyTextView;
import com.vallavo.common.widget.StateButton;

public class TransferOrderActivity_ViewBinding implements Unbinder {
  private TransferOrderActivity target;

  /**
   * Kept apart from target.btnRecharge so unbind can still detach the listener after the
   * activity's field is nulled.
   */
  private View btnRechargeView;

  public TransferOrderActivity_ViewBinding(final TransferOrderActivity target, View source) {
    this.target = target;

    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCorporateName = Utils.findRequiredViewAsType(source, R.id.tv_corporate_name, "field 'tvCorporateName'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'tvBankCardNumber'", CopyTextView.class);
    target.tvTransferAmount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_amount, "field 'tvTransferAmount'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // findRequiredView and then castView are used because the untyped View is needed again below
    // to attach the listener.
    View view = Utils.findRequiredView(source, R.id.btnRecharge, "field 'btnRecharge' and method 'recharge'");
    target.btnRecharge = Utils.castView(view, R.id.btnRecharge, "field 'btnRecharge'", StateButton.class);
    btnRechargeView = view;
    // The debounced listener ignores taps that follow a handled tap in quick succession, so one
    // quick burst of taps calls recharge once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recharge();
      }
    });
  }

  @Override
  public void unbind() {
    TransferOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankIcon = null;
    target.rlBg = null;
    target.tvBankName = null;
    target.tvCorporateName = null;
    target.tvBankCardNumber = null;
    target.tvTransferAmount = null;
    target.tvNote = null;
    target.btnRecharge = null;

    // Detaching the listener drops its reference to the activity, so the button no longer keeps
    // the activity reachable.
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
  }
}
