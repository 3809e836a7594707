/*
 * Connects a RechargeActivity to its inflated layout with ButterKnife. The constructor looks up
 * each view under source, stores it in the activity's fields, and routes clicks on four views to
 * activity methods; unbind reverses all of this. Every lookup is required, so construction fails
 * when an id is absent or the view has another type. The binder keeps its own references to the
 * four clickable views so unbind can detach their listeners, including the two views that have no
 * field in the activity.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.view.CopyTextView;
import com.vallavo.common.widget.StateButton;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Held only so unbind can detach click listeners; rlCopy and tv_PaymentID are reachable nowhere
   * else.
   */
  private View coinsNameView;
  private View saveImgView;
  private View copyView;
  private View paymentIdView;

  public RechargeActivity_ViewBinding(RechargeActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivCoinsCode = Utils.findRequiredViewAsType(source, R.id.iv_coins_code, "field 'ivCoinsCode'", ImageView.class);
    target.tvCoinAddress = Utils.findRequiredViewAsType(source, R.id.tv_coin_address, "field 'tvCoinAddress'", CopyTextView.class);
    target.tvCoinsText = Utils.findRequiredViewAsType(source, R.id.tv_coins_text, "field 'tvCoinsText'", TextView.class);
    // tv_coins_name is both a field and a click target, so it is fetched once as a plain View,
    // cast for the field and kept for its listener; the quoted text goes into the error when the
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_coins_name, "field 'tvCoinsName' and method 'selectCoins'");
    target.tvCoinsName = Utils.castView(view, R.id.tv_coins_name, "field 'tvCoinsName'", TextView.class);
    coinsNameView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a fast
    // double tap calls selectCoins once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCoins();
      }
    });
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.cvPaymentID = Utils.findRequiredViewAsType(source, R.id.cv_PaymentID, "field 'cvPaymentID'", CopyTextView.class);
    target.llPayment = Utils.findRequiredView(source, R.id.ll_payment, "field 'llPayment'");
    view = Utils.findRequiredView(source, R.id.btnSaveImg, "field 'btnSaveImg' and method 'saveImg'");
    target.btnSaveImg = Utils.castView(view, R.id.btnSaveImg, "field 'btnSaveImg'", StateButton.class);
    saveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveImg();
      }
    });
    target.rbOmni = Utils.findRequiredViewAsType(source, R.id.rb_omni, "field 'rbOmni'", AppCompatRadioButton.class);
    target.rbErc20 = Utils.findRequiredViewAsType(source, R.id.rb_erc20, "field 'rbErc20'", AppCompatRadioButton.class);
    target.radioGroupContractType = Utils.findRequiredViewAsType(source, R.id.rg_contract_type, "field 'radioGroupContractType'", RadioGroup.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    // rlCopy only triggers copyCode and has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.rlCopy, "method 'copyCode'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_PaymentID, "method 'copyPaymentID'");
    paymentIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyPaymentID();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind finds target null and throws, so the listener views below are never
    // dereferenced after being cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoinsCode = null;
    target.tvCoinAddress = null;
    target.tvCoinsText = null;
    target.tvCoinsName = null;
    target.tvId = null;
    target.tvFee = null;
    target.cvPaymentID = null;
    target.llPayment = null;
    target.btnSaveImg = null;
    target.rbOmni = null;
    target.rbErc20 = null;
    target.radioGroupContractType = null;
    target.tvContractType = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so views that
    // outlive this binding do not keep it reachable.
    coinsNameView.setOnClickListener(null);
    coinsNameView = null;
    saveImgView.setOnClickListener(null);
    saveImgView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    paymentIdView.setOnClickListener(null);
    paymentIdView = null;
  }
}
