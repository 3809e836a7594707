/*
 * Screen for adding a withdraw address for one currency, which arrives in the launching Intent as
 * currencyId and currencyNameEn. The user types a wallet name and an address, or fills the address
 * by scanning a QR code once camera and storage permissions are granted; the scan comes back
 * through onActivityResult. Submit checks both fields and passes them to AssetPresenter, with the
 * user id and token from settings, and onAddressAdded shows a toast and closes the screen. An
 * in-app keyboard is attached to both fields, and a back press first closes it when it is showing.
 */
package com.lorvino.android.app.my.view.impl;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AssetPresenter;
import com.lorvino.android.app.my.view.TakeCoinAddressView;
import com.lorvino.android.base.BaseActivity;
import com.google.zxing.activity.CaptureActivity;
import com.vallavo.common.ui.PermissionHelper;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

/**
 * 添加提币地址
 */
public class AddTakeCoinActivity extends BaseActivity<AssetPresenter> implements TakeCoinAddressView {
    @BindView(R.id.et_wallet_name)
    ClearEditText etWalletName;
    @BindView(R.id.et_address)
    ClearEditText etAddress;
    @BindView(R.id.iv_scan_barcode)
    ImageView ivScanBarcode;
    @BindView(R.id.btnCommit)
    StateButton btnCommit;
    @BindView(R.id.tv_manage_coin_name)
    TextView tvCoinName;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    /**
     * Created in initKeyboard, which initView calls; onKeyDown reads it to close the keyboard on
     * back.
     */
    private KeyboardUtil keyboardHelper;
    /**
     * Defaults to 0 when the launching Intent has no currencyId extra, and is sent as is with the
     * new address.
     */
    int currencyId;
    private String currencyNameEn;

    // Attaches the in-app keyboard to the input fields
    private void initKeyboard() {
        keyboardHelper = new KeyboardUtil(this, rootView, scrollView);

        etAddress.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
        etWalletName.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));

    }

    @OnClick(R.id.btnCommit)
    void addTakeCoinAddress() {
        // Both inputs are trimmed, so input made only of spaces counts as empty.
        String walletName = etWalletName.getText().toString().trim();
        String walletAddress = etAddress.getText().toString().trim();
        // Checks stop at the first empty field, so only one error toast shows at a time and no
        // request is sent.
        if (TextUtils.isEmpty(walletName)) {
            ToastUtil.showError(getString(R.string.wallet_name));
            return;
        }
        if (TextUtils.isEmpty(walletAddress)) {
            ToastUtil.showError(getString(R.string.wallet_address));
            return;
        }


        // The user id is converted to a String and sent with the session token from settings.
        mPresenter.addWithdrawAddress(String.valueOf(settings.getUid()), settings.getToken(), walletAddress, currencyId, walletName);

    }


    @Override
    public void onAddressAdded() {
        // Finishing after the toast returns the user to the screen that opened this one.
        ToastUtil.showSuccess(getString(R.string.the_withdraw_address));
        finish();
    }

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.add_address));
        currencyId = getIntent().getIntExtra("currencyId", 0);
        currencyNameEn = getIntent().getStringExtra("currencyNameEn");
        // If the currencyNameEn extra is missing, String.format renders it as the text null in
        // this line.
        tvCoinName.setText(String.format(getString(R.string.add_addr_format), currencyNameEn));
        initKeyboard();
    }

    /**
     * One code serves both the permission request and the scanner launch, and onActivityResult
     * uses it to recognise the scan result.
     */
    int requestCode = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent is ignored; further down, this.requestCode is needed because the
        // parameter of the same name hides the field.
        if (data == null) {
            return;
        }

        // 二维码扫描回调
        if (requestCode == this.requestCode) {
            String result = data.getStringExtra("qrcode_result");
            Bitmap bitmap = data.getParcelableExtra("qrcode_bitmap");
            // An empty scan result leaves the typed address unchanged; otherwise it replaces it
            // and the cursor moves to the end.
            if (!TextUtils.isEmpty(result)) {
                etAddress.setText(result);
                etAddress.setSelection(result.length());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the in-app keyboard if it is showing
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Returning without calling super skips the default back handling, so this press only
            // hides the keyboard and the screen stays open.
            if (keyboardHelper.isShow) {
                keyboardHelper.hideSystemKeyBoard();
                keyboardHelper.hideAllKeyBoard();
                keyboardHelper.hideKeyboardLayout();
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_take_coin_address);
    }

    @Override
    protected AssetPresenter createPresenter(AssetPresenter instance) {
        // A new presenter is created each time and the instance argument is not used.
        return new AssetPresenter();
    }


    @OnClick(R.id.iv_scan_barcode)
    void setIvScanBarcode() {
        // All three permissions are requested in one call, and the scanner opens only when the
        // callback reports them granted.
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionHelper.requestPermissions(this, requestCode, permissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionDenied() {
                // When the permissions are denied, PermissionHelper shows its dialog instead of
                // opening the scanner.
                PermissionHelper.showPermissionDialog(AddTakeCoinActivity.this);
            }

            @Override
            public void onPermissionGranted() {
                // The scanner is started with the requestCode field, so onActivityResult can match
                // its result.
                Intent intent = new Intent(context, CaptureActivity.class);
                startActivityForResult(intent, requestCode);
            }
        });
    }
}
