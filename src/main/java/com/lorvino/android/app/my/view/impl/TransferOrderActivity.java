/*
 * Shows the bank transfer details of a recharge order and offers a button that opens a bank's app
 * when that app is installed. With a rechargeId extra, initView asks TransferPresenter for the
 * details, which arrive in showTransferInfo and are stored in transferInfo. Without one, it shows
 * a TransferInfoModel passed in the Intent. Button visibility first depends on the bankName extra
 * and, once the details arrive, on bankCode.
 */
package com.lorvino.android.app.my.view.impl;

import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.TransferPresenter;
import com.lorvino.android.app.my.view.TransferInfoView;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.utils.BankAppUtils;
import com.lorvino.models.my.TransferInfoModel;
import com.vallavo.common.view.CopyTextView;
import com.vallavo.common.widget.StateButton;

public class TransferOrderActivity extends BaseActivity<TransferPresenter> implements
    TransferInfoView {

  @BindView(R.id.iv_bank_icon)
  ImageView        ivBankIcon;
  @BindView(R.id.rl_bg)
  RelativeLayout   rlBg;
  @BindView(R.id.tv_bank_name)
  TextView         tvBankName;
  @BindView(R.id.tv_corporate_name)
  TextView         tvCorporateName;
  @BindView(R.id.tv_bank_card_number)
  CopyTextView     tvBankCardNumber;
  @BindView(R.id.tv_transfer_amount)
  TextView         tvTransferAmount;
  @BindView(R.id.tv_note)
  TextView         tvNote;
  @BindView(R.id.btnRecharge)
  StateButton      btnRecharge;
  String           bankName;
  String           rechargeId;
  /**
   * Set only by showTransferInfo; recharge uses it to choose between bankCode and the bankName
   * extra.
   */
  TransferInfoModel transferInfo;

  @Override
  protected void initView() {
    titleView.setTitle("充值订单");
    bankName = getIntent().getStringExtra("bankName");
    rechargeId = getIntent().getStringExtra("rechargeId");
    if (!TextUtils.isEmpty(rechargeId)) {
      presenter
          .fetchTransferDetail(settings.getUid(), settings.getToken(),
              rechargeId);
    } else {
      // This local variable shadows the transferInfo field, so on this path the field stays null
      // and recharge uses bankName.
      TransferInfoModel transferInfo = (TransferInfoModel) getIntent().getSerializableExtra("transfer");
      if (transferInfo != null){
        tvBankName.setText(transferInfo.bankName);
        tvCorporateName.setText(transferInfo.corporateName);
        tvBankCardNumber.setText(transferInfo.bankCardNumber);
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setText(tvBankCardNumber.getText().toString().trim());
        cmb.setText(tvCorporateName.getText().toString().trim());
        tvTransferAmount.setText(String.valueOf(transferInfo.transferAmount));
        tvNote.setText(transferInfo.note + "(区分大小写)");
      }
    }
    // Decided from the bankName extra; showTransferInfo decides again from bankCode when the
    // details arrive.
    if (BankAppUtils.hasPackage(this, BankAppUtils.getBankPackage(bankName))) {
      btnRecharge.setVisibility(View.VISIBLE);
    } else {
      btnRecharge.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.btnRecharge)
  void recharge() {
    // Prefers the bankCode from the fetched details and falls back to the bankName extra when no
    // details were fetched.
    if (transferInfo != null) {
      BankAppUtils.launchApp(TransferOrderActivity.this,BankAppUtils.getBankPackage(transferInfo.bankCode));
    }else {
      BankAppUtils.launchApp(TransferOrderActivity.this,BankAppUtils.getBankPackage(bankName));
    }
  }

  @Override
  protected void initLayout() {
    setContentView(R.layout.activity_transfer_order);
  }

  @Override
  protected TransferPresenter createPresenter(TransferPresenter presenter) {
    return new TransferPresenter();
  }

  @Override
  public void showTransferInfo(TransferInfoModel transferInfo) {
    this.transferInfo = transferInfo;
    tvBankName.setText(transferInfo.bankName);// 银行名称
    tvCorporateName.setText(transferInfo.corporateName); // 名称
    tvBankCardNumber.setText(transferInfo.bankCardNumber); // 帐户
    tvTransferAmount.setText(String.valueOf(transferInfo.transferAmount)); // 交易金额
    tvNote.setText(transferInfo.note + "(区分大小写)");            // 备注
    btnRecharge.setVisibility(View.VISIBLE);
    // The final visibility depends on whether the app for bankCode is installed.
    if (BankAppUtils.hasPackage(this, BankAppUtils.getBankPackage(transferInfo.bankCode))) {
      btnRecharge.setVisibility(View.VISIBLE);
    } else {
      btnRecharge.setVisibility(View.GONE);
    }
  }
}
