/*
 * Shows the deposit address for one coin. The coin id and name come from intent extras or from
 * SelectCoinsActivity, and every onResume asks AssetPresenter for the address, which arrives in
 * showCoinAddress. That callback fills in the address, a Base64 QR image kept in qrBitmap, a
 * display id, the fee, an optional payment id and a formatted notice. For USDT, a radio group
 * refetches the address by contract type. The copy actions put the address or payment id on the
 * clipboard, and the save action writes qrBitmap to the album once storage permissions are
 * granted.
 */
package com.lorvino.android.app.my.view.impl;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.app.assets.view.SelectCoinsActivity;
import com.lorvino.android.app.my.presenter.AssetPresenter;
import com.lorvino.android.app.my.view.CoinAddressView;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.utils.BitmapSaver;
import com.lorvino.models.my.CoinAddressModel;
import com.vallavo.common.ui.PermissionHelper;
import com.vallavo.common.view.CopyTextView;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.StateButton;

public class RechargeActivity extends BaseActivity<AssetPresenter> implements CoinAddressView {

    @BindView(R.id.tv_coins_name)
    TextView tvCoinsName;
    @BindView(R.id.iv_coins_code)
    ImageView ivCoinsCode;
    @BindView(R.id.tv_coin_address)
    CopyTextView tvCoinAddress;
    @BindView(R.id.tv_coins_text)
    TextView tvCoinsText;
    @BindView(R.id.llPayment)
    View llPayment;
    @BindView(R.id.cvPaymentID)
    CopyTextView cvPaymentID;
    @BindView(R.id.btnSaveImg)
    StateButton btnSaveImg;
    @BindView(R.id.rb_omni)
    AppCompatRadioButton rbOmni;
    @BindView(R.id.rb_erc20)
    AppCompatRadioButton rbErc20;
    @BindView(2131428018)
    RadioGroup radioGroupContractType;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_fee)
    TextView tvFee;

    /**
     * initView replaces this with the 'coinId' extra, or -1 if it is absent, and a
     * SelectCoinsActivity result replaces it again.
     */
    int coinId = 4;

    /**
     * initView replaces this with the 'coinName' extra, which may be null; showContractType and
     * the notice both read it.
     */
    String coinName = "DLC";

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from SelectCoinsActivity, whose
        // onActivityResult comes first, so a newly picked coin's address is fetched here.
        presenter.fetchCoinAddresses(settings.getUid(), settings.getToken(), 1, coinId);

    }

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.recharge_coin));
        coinId = getIntent().getIntExtra("coinId", -1);
        coinName = getIntent().getStringExtra("coinName");
        showContractType();
        tvCoinsName.setText(coinName);
        tvCoinAddress.setTextIsSelectable(true);

        // Picking a button refetches the address with a type argument: 1 for the omni button and 3
        // for the erc20 button. Any other checkedId does nothing.
        radioGroupContractType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_omni) {// OMNI
                    presenter.fetchCoinAddressesByType(settings.getUid(), settings.getToken(),1, coinId,1);
                } else if (checkedId == R.id.rb_erc20) {// ERC20
                    presenter.fetchCoinAddressesByType(settings.getUid(), settings.getToken(),1, coinId,3);
                }
            }
        });
    }

    private void showContractType() {
        // Putting the literal first keeps a null coinName from throwing; any name other than USDT,
        // ignoring case, hides the label and the group.
        if ("USDT".equalsIgnoreCase(coinName)) {
            tvContractType.setVisibility(View.VISIBLE);
            radioGroupContractType.setVisibility(View.VISIBLE);
        }else {
            tvContractType.setVisibility(View.GONE);
            radioGroupContractType.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data changes the coin, and missing extras give id 0 and a null
        // name. No fetch happens here because onResume does it next.
        if (data != null && resultCode == Activity.RESULT_OK) {
            coinId = data.getIntExtra("currencyId", 0);
            coinName = data.getStringExtra("currencyNameEn");
            tvCoinsName.setText(coinName);
            showContractType();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 复制地址
     */
    @OnClick(2131428028)
    void copyCode() {
        ToastUtil.showSuccess(getString(R.string.copy_success));
        // Copies the trimmed text shown in tvCoinAddress, which is "--" when no address came back;
        // the success toast appears before the copy.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(tvCoinAddress.getText().toString().trim());
    }

    /**
     * 复制支付pay ID地址
     */
    @OnClick(2131428325)
    void copyPaymentID() {
        ToastUtil.showSuccess(getString(R.string.copy_success));
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(this.cvPaymentID.getText().toString().trim());
    }

    /**
     * 选择币种
     */
    @OnClick(R.id.tv_coins_name)
    void selectCoins() {
        Intent intent = new Intent(this, SelectCoinsActivity.class);
        intent.putExtra("coinsName", coinName);
        startActivityForResult(intent, 1);
    }


    /**
     * The last decoded QR image. It is null when there is no address or decoding fails, which
     * hides the save button and makes saveImg warn.
     */
    private Bitmap qrBitmap;

    /**
     * 保存二维码图片
     */
    @OnClick(R.id.btnSaveImg)
    void saveImg() {
        // Asks for both storage permissions under request code 101. Only onPermissionGranted
        // saves, and only while a QR image is held; the album title is a fixed prefix, coinName
        // and a fixed suffix.
        PermissionHelper.requestPermissions(RechargeActivity.this, 101, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                if (qrBitmap != null) {
                    ToastUtil.showSuccess(getString(R.string.save_image));
                    BitmapSaver.saveBitmapToAlbum(RechargeActivity.this, qrBitmap, "BQEX__" + coinName + "充币地址二维码");
                } else {
                    ToastUtil.showWarning("保存失败");
                }
            }

            @Override
            public void onPermissionDenied() {
                PermissionHelper.showPermissionDialog(RechargeActivity.this);
            }
        });
    }


    @Override
    protected void initLayout() {
        setContentView(R.layout.coins_fragment);

    }

    @Override
    protected AssetPresenter createPresenter(AssetPresenter presenter) {
        return new AssetPresenter();
    }

    //显示充币地址

    @Override
    public void showCoinAddress(CoinAddressModel coinInfo) {
        // A null model leaves every view as it was.
        if(coinInfo != null){
            // An empty or null address shows "--", hides the QR view and clears qrBitmap.
            // Otherwise qrCode is Base64-decoded into qrBitmap, which is null if the bytes are not
            // an image.
            if (TextUtils.isEmpty(coinInfo.address)) {
                tvCoinAddress.setText("--");
                ivCoinsCode.setVisibility(View.GONE);
                qrBitmap = null;
            } else {
                ivCoinsCode.setVisibility(View.VISIBLE);
                byte[] decodedString = Base64.decode(coinInfo.qrCode.getBytes(), Base64.DEFAULT);
                qrBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                tvCoinAddress.setText(coinInfo.address);
                ivCoinsCode.setImageBitmap(qrBitmap);
            }

            // The save button's visibility follows qrBitmap, so a failed decode hides it as well.
            if (qrBitmap == null) {
                btnSaveImg.setVisibility(View.GONE);
            } else {
                btnSaveImg.setVisibility(View.VISIBLE);
            }

            // payment_id is a format string filled with displayId.
            tvId.setText(String.format(getResources().getString(R.string.payment_id),coinInfo.displayId));

            tvFee.setText(getString(R.string.fee)+ String.valueOf(coinInfo.fee));
            // A paymentId of exactly "1" hides the payment-id row; any other value, including
            // null, shows the row with that text.
            if("1".equals(coinInfo.paymentId)){
                llPayment.setVisibility(View.GONE);
            }else{
                llPayment.setVisibility(View.VISIBLE);
                cvPaymentID.setText(coinInfo.paymentId);
            }

            String textTemp = getResources().getString(R.string.coins_text);

            // coins_text is formatted with coinName as the first five arguments and minDeposit, as
            // a string, as the sixth.
            String text = String.format(textTemp, coinName, coinName, coinName, coinName, coinName, String.valueOf(coinInfo.minDeposit));
            tvCoinsText.setText(text);

        }

    }
}
