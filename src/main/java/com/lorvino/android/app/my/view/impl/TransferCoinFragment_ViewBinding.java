/*
 * Looks up each view of a TransferCoinFragment's layout by resource id and stores it in the
 * fragment's fields. It also wires three of those views to fragment methods through debounced
 * click listeners. The constructor does every lookup at once and throws if a view is missing or
 * has the wrong type. unbind reverses this by nulling the fragment's fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;

public class TransferCoinFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TransferCoinFragment target;

  /**
   * Kept apart from target.ivCode so unbind can still remove its click listener after the
   * fragment's field is nulled.
   */
  private View ivCodeView;

  /**
   * Same role as ivCodeView, for the button that calls getSmsCode.
   */
  private View btnCodeView;

  /**
   * Same role as ivCodeView, for the button that calls transferCoin.
   */
  private View btnCommitView;

  public TransferCoinFragment_ViewBinding(final TransferCoinFragment target, View source) {
    this.target = target;

    View view;
    target.tvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'tvTotalTitle'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etUid = Utils.findRequiredViewAsType(source, R.id.et_uid, "field 'etUid'", ClearEditText.class);
    target.etUname = Utils.findRequiredViewAsType(source, R.id.et_uname, "field 'etUname'", ClearEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvAmountLowLimit = Utils.findRequiredViewAsType(source, R.id.tv_amountLowLimit, "field 'tvAmountLowLimit'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.tvImgCode = Utils.findRequiredViewAsType(source, R.id.tv_img_code, "field 'tvImgCode'", TextView.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
    // findRequiredView and then castView are used instead of findRequiredViewAsType because the
    // same untyped View is also needed here to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'getImgCode'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after a handled
    // one, so rapid taps call getImgCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getImgCode();
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'getSmsCode'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getSmsCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'transferCoin'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", StateButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.transferCoin();
      }
    });
  }

  @Override
  public void unbind() {
    TransferCoinFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalTitle = null;
    target.tvAccount = null;
    target.etUid = null;
    target.etUname = null;
    target.tvTitle = null;
    target.etAmount = null;
    target.tvFee = null;
    target.tvDes = null;
    target.tvAmountLowLimit = null;
    target.etPwd = null;
    target.tvImgCode = null;
    target.etImgCode = null;
    target.ivCode = null;
    target.tvCode = null;
    target.etPhoneCode = null;
    target.btnCode = null;
    target.btnCommit = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
