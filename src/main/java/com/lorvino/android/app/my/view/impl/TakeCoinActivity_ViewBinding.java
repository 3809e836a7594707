/*
 * Connects the views of TakeCoinActivity's layout to that activity's fields and routes their
 * clicks to its handler methods. The constructor looks up each view under the given root, casts it
 * and stores it in the activity. For clickable views it also keeps its own reference, so unbind
 * can later detach the listener. unbind must run at most once, after the constructor; it clears
 * the activity's fields and every click listener installed here.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.StateButton;

public class TakeCoinActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private TakeCoinActivity target;

  /**
   * Views kept only so unbind can remove the click listeners attached here. Each is the same
   * object the activity holds, except the scan and add-address icons, which have no activity
   * field.
   */
  private View viewTvSelectAddress;

  private View viewTvAllTake;

  private View viewBtnCode;

  private View viewIvCode;

  private View viewBtnSubmit;

  private View viewTvEmailMode;

  private View viewTvPhoneMode;

  private View viewIvScanQrcode;

  private View viewIvAddAddr;

  /**
   * All lookups run in one pass. If an id is absent from the source hierarchy, or a view has the
   * wrong class, ButterKnife throws with the quoted description, so the failure names the field or
   * method involved.
   */
  public TakeCoinActivity_ViewBinding(final TakeCoinActivity target, View source) {
    this.target = target;

    View view;
    // Where a view also gets a listener, the untyped view from findRequiredView is kept for unbind
    // and the cast copy goes to the field.
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'setTvSelectAddress'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    viewTvSelectAddress = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvSelectAddress();
      }
    });
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_take, "field 'tvAllTake' and method 'allTake'");
    target.tvAllTake = Utils.castView(view, R.id.tv_all_take, "field 'tvAllTake'", TextView.class);
    viewTvAllTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allTake();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'sendEmail'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    viewBtnCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    target.tvCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tvCashAmount'", TextView.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tvCoinName'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    // The field etAddress is bound to the et_receive_address id; field and id names differ here,
    // so renaming either needs the other side checked.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_receive_address, "field 'etAddress'", EditText.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
    target.etEmailCode = Utils.findRequiredViewAsType(source, R.id.et_email_code, "field 'etEmailCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'setIvCode'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    viewIvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvCode();
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPaymentID = Utils.findRequiredViewAsType(source, R.id.et_PaymentID, "field 'etPaymentID'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    // The view is cast to StateButton, so the layout must declare that widget class or castView
    // throws.
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", StateButton.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.llCoins = Utils.findRequiredViewAsType(source, R.id.ll_coins, "field 'llCoins'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_email_mode, "field 'tvEmailMode' and method 'setEtEmailCode'");
    target.tvEmailMode = Utils.castView(view, R.id.tv_email_mode, "field 'tvEmailMode'", TextView.class);
    viewTvEmailMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEtEmailCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_mode, "field 'tvPhoneMode' and method 'setEtPhoneCode'");
    target.tvPhoneMode = Utils.castView(view, R.id.tv_phone_mode, "field 'tvPhoneMode'", TextView.class);
    viewTvPhoneMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEtPhoneCode();
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // Only a click handler is bound here; the activity gets no field for this icon, which is why
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_scan_qrcode, "method 'setIvScanBarcode'");
    viewIvScanQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvScanBarcode();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_addr, "method 'manageAddr'");
    viewIvAddAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageAddr();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target locally before clearing the field, so the lines below can still null the
    // activity's fields.
    TakeCoinActivity target = this.target;
    // A second call finds target null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping these views alive after its view
    // hierarchy is gone.
    target.tvSelectAddress = null;
    target.tvId = null;
    target.tvAllTake = null;
    target.btnCode = null;
    target.tvCashAmount = null;
    target.tvCoinName = null;
    target.tvFee = null;
    target.tvActual = null;
    target.etAmount = null;
    target.etAddress = null;
    target.etImgCode = null;
    target.etEmailCode = null;
    target.ivCode = null;
    target.etPwd = null;
    target.etPaymentID = null;
    target.btnSubmit = null;
    target.llCoins = null;
    target.tvEmailMode = null;
    target.tvPhoneMode = null;
    target.llCode = null;
    target.llPayment = null;
    target.scrollView = null;
    target.rootView = null;

    // Removing each listener drops the reference its anonymous class holds to the activity; the
    // order of these pairs does not matter.
    viewTvSelectAddress.setOnClickListener(null);
    viewTvSelectAddress = null;
    viewTvAllTake.setOnClickListener(null);
    viewTvAllTake = null;
    viewBtnCode.setOnClickListener(null);
    viewBtnCode = null;
    viewIvCode.setOnClickListener(null);
    viewIvCode = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvEmailMode.setOnClickListener(null);
    viewTvEmailMode = null;
    viewTvPhoneMode.setOnClickListener(null);
    viewTvPhoneMode = null;
    viewIvScanQrcode.setOnClickListener(null);
    viewIvScanQrcode = null;
    viewIvAddAddr.setOnClickListener(null);
    viewIvAddAddr = null;
  }
}
