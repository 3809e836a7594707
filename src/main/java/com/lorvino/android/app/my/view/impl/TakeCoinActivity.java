/*
 * Runs a withdrawal form: it loads the user's balance, saved addresses and fee rule, shows the net
 * amount as the user types, and sends a withdrawal once a captcha is passed. After the presenter
 * exists it loads coins, and every onResume fetches addresses; the result reaches showAddress,
 * which fills addressModel, addressList and addressPopup. Handlers that need that data return
 * early while it is null. Submitting validates the fields and opens the captcha with request code
 * 1004, and onCaptchaResult then calls presenter.withdraw with values read from the fields at that
 * moment. takeMode (1 email, 2 phone) picks which kind of verification code is requested and sent.
 */
package com.lorvino.android.app.my.view.impl;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.app.my.widget.CoinAddressPopup;
import com.lorvino.android.app.my.presenter.AssetPresenter;
import com.lorvino.android.app.my.view.TakeCoinView;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.callback.CaptchaResultListener;
import com.lorvino.android.utils.CaptchaManager;
import com.lorvino.android.utils.DecimalUtils;
import com.lorvino.datasource.HashUtil;
import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.models.my.SelectTakeCoinAddressModel;
import com.google.zxing.activity.CaptureActivity;
import com.vallavo.common.ui.PermissionHelper;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.StateButton;
import app.net.response.ResponseData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class TakeCoinActivity extends BaseActivity<AssetPresenter> implements TakeCoinView, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, View.OnClickListener, CaptchaResultListener {
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.et_pwd)
    EditText etPwd;

    @BindView(R.id.btn_submit)
    StateButton btnSubmit;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.et_paymentID)
    EditText etPaymentID;
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;
    @BindView(R.id.tv_actual)
    TextView tvActual;

    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_allTake)
    TextView tvAllTake;
    @BindView(R.id.tv_coin_name)
    TextView tvCoinName;

    @BindView(R.id.tv_cash_amount)
    TextView tvCashAmount;

    @BindView(R.id.ll_coins)
    LinearLayout llCoins;

    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.et_address)
    EditText etAddress;

    @BindView(R.id.tv_phone_mode)
    TextView tvPhoneMode;
    @BindView(R.id.tv_email_mode)
    TextView tvEmailMode;

    @BindView(R.id.et_email_code)
    EditText etEmailCode;
    @BindView(R.id.btn_code)
    Button btnCode;
    @BindView(R.id.et_img_code)
    EditText etImgCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;


    /**
     * Withdrawal address sent by onCaptchaResult; submit overwrites it from etAddress, while list
     * and address-screen picks also set it.
     */
    private String address;
    /**
     * Label of the last address picked from the popup or the address screen; typing an address by
     * hand does not change it.
     */
    private String addressLabel;

    private com.ziyeyouhu.library.KeyboardUtil keyboardHelper;

    @BindView(R.id.ll_code)
    LinearLayout llCode;
    private int coinId = 1;
    private String coinName;
    /**
     * Used both as the permission request code and as the request code for the scan screen, so
     * onActivityResult can recognise the scan result.
     */
    private int scanRequestCode = 1005;

    private CoinAddressPopup addressPopup;

    /**
     * Null until the first showAddress call; allTake, submit and the amount watcher rely on this
     * null check before reading balance, fee or payment flag.
     */
    SelectTakeCoinAddressModel addressModel;
    List<SelectTakeCoinAddressModel.Data.Address> addressList;

    /**
     * 1 means email code and 2 means phone code; -1 only before initView picks a mode, and
     * sendEmail and submit stop while it is -1.
     */
    int takeMode = -1;


    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.withdrawals));

        // The default of -1 replaces the field's initial 1 when the intent has no coinId.
        coinId = getIntent().getIntExtra("coinId", -1);
        coinName = getIntent().getStringExtra("coinName");


        CaptchaManager.getInstance().init(context);
        CaptchaManager.getInstance().setCallback(this);

        initKeyboard();

        // With both email and phone bound, email mode wins; with phone only, phone mode; in any
        // other case email mode is chosen.
        if (settings.isEmail() && settings.isPhone()) {
            selectEmailMode();
        }
        else {
            if (settings.isPhone()) {
                selectPhoneMode();
            }
            else {
                selectEmailMode();
            }
        }


    }

    /**
     * Highlights the email tab, dims the phone tab, and changes the shared code field's hint; the
     * same etEmailCode field holds either kind of code.
     */
    private void selectEmailMode() {
        takeMode = 1;
        tvEmailMode.setBackgroundResource(R.drawable.take_mode_select);
        tvEmailMode.setTextColor(getResources().getColor(R.color.white));
        tvPhoneMode.setBackgroundResource(R.drawable.take_mode);
        tvPhoneMode.setTextColor(getResources().getColor(R.color.code_bg));
        etEmailCode.setHint(getResources().getString(R.string.email_hint_code));
    }

    private void initKeyboard() {
        // Only the payment ID, image code, verification code and password fields use this
        // keyboard; the amount and address fields keep the system keyboard.
        keyboardHelper = new com.ziyeyouhu.library.KeyboardUtil(this, rootView, scrollView);
        // 绑定输入框
        etPaymentID.setOnTouchListener(new com.ziyeyouhu.library.KeyboardTouchListener(keyboardHelper, 6, -1, false));
        etImgCode.setOnTouchListener(new com.ziyeyouhu.library.KeyboardTouchListener(keyboardHelper, 6, -1, false));
        etEmailCode.setOnTouchListener(new com.ziyeyouhu.library.KeyboardTouchListener(keyboardHelper, 6, -1, false));
        etPwd.setOnTouchListener(new com.ziyeyouhu.library.KeyboardTouchListener(keyboardHelper, 6, -1, false));
    }

    @OnClick(R.id.tv_allTake)
    void allTake() {
        if (addressModel == null) {
            return;
        }
        // BigDecimal.valueOf avoids scientific notation in the field, e.g. a balance of 1.0E-5 is
        // written as 0.000010, which the amount watcher and Double.parseDouble can read.
        etAmount.setText(BigDecimal.valueOf(addressModel.detail.balance).toPlainString());
    }

    @OnClick(R.id.iv_scanBarcode)
    void setIvScanBarcode() {
        // Camera and storage must be granted before the scanner opens; a denial only shows the
        // permission dialog.
        PermissionHelper.requestPermissions(this, scanRequestCode, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent(context, CaptureActivity.class);
                startActivityForResult(intent, scanRequestCode);
            }

            @Override
            public void onPermissionDenied() {
                PermissionHelper.showPermissionDialog(TakeCoinActivity.this);
            }
        });
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_take_coin);
    }

    @Override
    protected void onPresenterCreated(AssetPresenter presenter) {
        super.onPresenterCreated(presenter);
        // Coin data is requested once per presenter; addresses are fetched separately in onResume.
        presenter.loadCoins(settings.getUid(), settings.getToken());
    }

    @Override
    protected AssetPresenter createPresenter(AssetPresenter presenter) {
        return new AssetPresenter();
    }


    @Override
    public void showMessage(String msg) {
        // Every message shown by this screen also asks for a new image code, so an error such as
        // amount_too_small refreshes the image as well.
        presenter.requestImageCode(false);
        super.showMessage(msg);
    }


    @OnClick(R.id.tv_select_address)
    void setTvSelectAddress() {
        // The popup is built in showAddress, so taps before the first address response do nothing.
        if (addressPopup == null) {
            return;
        }
        addressPopup.setWidth(tvSelectAddress.getWidth());
        addressPopup.showAsDropDown(tvSelectAddress);
    }


    @OnClick(R.id.btn_code)
    void sendEmail() {
        if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
            ToastUtil.showWarning(getString(R.string.addr_not_empty));
        }
        else {
            // Checked only after the address check, so an empty address warns even without a mode.
            if (takeMode == -1) {
                return;
            }
            String amount = etAmount.getText().toString().trim();
            if (TextUtils.isEmpty(amount) || ".".equals(amount)) {

                ToastUtil.showWarning(getString(R.string.num_not_null));

            }
            else {

                amount = TextUtils.isEmpty(amount) ? "0" : amount;

                String feeText = tvFee.getText().toString().trim();
                // The fee label is parsed back from the text showAddress wrote: a trailing % means
                // a percentage of the amount, otherwise a fixed fee. E.g. "0.5%" with amount 10
                // gives 10 * 0.5 / 100 = 0.05; "0.001" gives 0.001.
                double fee = feeText.endsWith("%")
                        ? Double.parseDouble(amount) * Double.parseDouble(feeText.substring(0, feeText.length() - 1)) / 100
                        : Double.parseDouble(feeText);
                // The net amount must be at least 0.0001 before a code is requested; amount 0.001
                // with fixed fee 0.001 leaves 0 and is refused.
                if (Double.parseDouble(amount) - fee < 0.0001) {
                    showMessage(getString(R.string.amount_too_small));
                    return;
                }

                // The code goes to the channel chosen by takeMode; onCodeSent or onPhoneCodeSent
                // then starts the resend countdown.
                presenter.sendWithdrawVcode("", "", takeMode);

            }
        }

    }

    @OnClick(R.id.tv_phone_mode)
    void setEtPhoneCode() {

        // Phone mode cannot be chosen unless a phone is bound; the current mode stays unchanged.
        if (!settings.isPhone()) {
            showMessage(getString(R.string.phone_not_yet));
            return;
        }
        selectPhoneMode();
    }

    private void selectPhoneMode() {
        tvPhoneMode.setBackgroundResource(R.drawable.take_mode_select);
        tvPhoneMode.setTextColor(getResources().getColor(R.color.white));
        tvEmailMode.setBackgroundResource(R.drawable.take_mode);
        tvEmailMode.setTextColor(getResources().getColor(R.color.code_bg));
        etEmailCode.setHint(getResources().getString(R.string.phone_code));
        takeMode = 2;
    }

    @OnClick(R.id.tv_email_mode)
    void setEtEmailCode() {

        // Same guard for email: an unbound email keeps the current mode and only shows a message.
        if (!settings.isEmail()) {
            showMessage(getString(R.string.email_not_yet));
            return;
        }
        selectEmailMode();

    }

    @OnClick(R.id.iv_code)
    void setIvCode() {
        presenter.requestImageCode(false);
    }

    @OnClick(R.id.addr_manage)
    void manageAddr() {
        // This screen may change or delete saved addresses; the list is fetched again in onResume
        // when the user returns.
        ManageCoinAddressActivity.start(this, coinId, coinName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // The scan branch needs only non-null data and the request code; the result code is
            // not checked.
            if (requestCode == scanRequestCode) {
                String contents = data.getStringExtra("qrcode_result");
                Bitmap bitmap = data.getParcelableExtra("qrcode_bitmap");
                if (!TextUtils.isEmpty(contents)) {
                    etAddress.setText(contents);
                    etAddress.setSelection(contents.length());
                }
            }
            else if (requestCode == 1 && resultCode == RESULT_OK) {
                // Only coinId and coinName are updated here; the address fetch in onResume uses
                // the new coinId.
                coinId =  data.getIntExtra("currencyId", 0);
                coinName =  data.getStringExtra("currencyNameEn");


            }
            else if (requestCode == 1006 && resultCode == RESULT_OK) {
                // A pick from the address screen fills both the typed address and its label, so
                // the withdrawal carries the matching label.
                SelectTakeCoinAddressModel.Data.Address address = (SelectTakeCoinAddressModel.Data.Address) data.getSerializableExtra("address");
                this.address = address.address;
                etAddress.setText(this.address);
                etAddress.setSelection(this.address.length());
                this.addressLabel = address.label;
            }

        }

    }

    /**
     * Going through String.valueOf keeps the short decimal form of the double, e.g. 0.005 becomes
     * exactly 0.5 rather than the long binary expansion new BigDecimal(double) would give.
     */
    public static double scaleBy100(double value) {
        BigDecimal bigDecima = new BigDecimal(String.valueOf(value));
        return bigDecima.multiply(new BigDecimal("100")).doubleValue();
    }

    @Override
    public void showAddress(SelectTakeCoinAddressModel addresses) {
        addressModel = addresses;

        addressList = addressModel.detail.addresses;

        // The payment ID row shows for any flag other than "1"; onCaptchaResult treats the flag
        // "0" as the case where the typed ID is sent.
        if (!"1".equals(addressModel.detail.paymentFlag)) {
            llPayment.setVisibility(View.VISIBLE);
        }
        else {
            llPayment.setVisibility(View.GONE);
        }
        etPaymentID.setHint(addressModel.detail.paymentIdHint);
        String str = getResources().getString(R.string.payment_id);
        // The payment_id string is a format with one placeholder, filled with the server's hint
        // text.
        String id = String.format(str, addressModel.detail.paymentIdHint);
        tvId.setText(id);



        // 地址弹窗
        addressPopup = new CoinAddressPopup(this, addressModel, this, this, presenter);

        // Both branches show the same balance; only the coin label differs, falling back to BTC
        // when no coin name was passed in.
        if (TextUtils.isEmpty(coinName)){
            tvCashAmount.setText(BigDecimal.valueOf(addressModel.detail.balance).toPlainString());
            tvCoinName.setText("BTC");
        }
        else{
            tvCashAmount.setText(BigDecimal.valueOf(addressModel.detail.balance).toPlainString());
            tvCoinName.setText(coinName);
        }

        //fee
        int feeType = addressModel.fee.feeType;
        // Type 1 shows a fixed fee and type 2 a percentage; any other type leaves tvFee unchanged,
        // and sendEmail parses whatever text tvFee holds.
        if (feeType == 1) {
            tvFee.setText(BigDecimal.valueOf(addressModel.fee.feeValue).toPlainString());
        }
        else if (feeType == 2) {
            tvFee.setText(scaleBy100(addressModel.fee.feeValue) + "%");
        }

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (addressModel == null){
                    return;
                }
                // A lone dot is not a number and would make Double.valueOf throw, so it shows "--"
                // instead.
                if (".".equals(s.toString())) {
                    tvActual.setText("--");
                    return;
                }

                int feeType = addressModel.fee.feeType;
                if (feeType == 1) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        double num = Double.valueOf(s.toString());
                        num = num - addressModel.fee.feeValue;
                        // Fixed fee: amount minus fee, rounded half-up to 8 places with trailing
                        // zeros removed, e.g. 1.5 - 0.0005 shows 1.4995.
                        tvActual.setText(BigDecimal.valueOf(num).setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
                    }
                    else {

                        tvActual.setText("--");
                    }
                }
                else if (feeType == 2) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // Percentage fee: feeValue is a fraction here (0.005 for 0.5%), so 10
                        // shows 10 - 10 * 0.005 = 9.95.
                        tvActual.setText(BigDecimal.valueOf(Double.valueOf(s.toString()) - DecimalUtils.multiply(Double.valueOf(s.toString()), addressModel.fee.feeValue)).toPlainString());
                    }
                    else {

                        tvActual.setText("--");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

        // position indexes addressList, the list saved by the showAddress that built the current
        // popup.
        address = addressList.get(position).address;
        addressLabel = addressList.get(position).label;
        tvSelectAddress.setText(addressList.get(position).address);
        etAddress.setText(address);
        etAddress.setSelection(address.length());
        addressPopup.dismiss();
    }

    @Override
    public void onResult(ResponseData<Object> addressModelResponseData) {
        // Called with the withdrawal response; it shows success and closes the screen.
        ToastUtil.showSuccess(getString(R.string.success));
        finish();
    }

    @Override
    public void showImgCode(ImgCodeModel model) {
        // The image arrives as Base64 text and is decoded into a bitmap for the code image.
        byte[] bytes = Base64.decode(model.imageData.getBytes(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        ivCode.setImageBitmap(bitmap);
        String imgCode = model.codeKey;

    }

    /**
     * Runs 60 seconds and ticks each second, disabling the code button and showing whole seconds
     * left, e.g. 42500 ms shows 42s; onFinish enables it again for a resend.
     */
    final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            btnCode.setText(l / 1000 + "s");
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_pressed));
            btnCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            btnCode.setText(getString(R.string.resend));
            btnCode.setBackgroundColor(getResources().getColor(R.color.code_bg));
            btnCode.setEnabled(true);
        }
    };

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onCodeSent() {
        ToastUtil.showSuccess(getString(R.string.send_successfully));
        countDownTimer.start();
    }

    @Override
    public void onPhoneCodeSent() {
        ToastUtil.showSuccess(getString(R.string.send_successfully));
        countDownTimer.start();


    }

    @Override
    public void onAddressDeleted() {
        // Fetches addresses again after a delete; the reply rebuilds the popup in showAddress.
        presenter.fetchTakeCoinAddresses(settings.getUid(), settings.getToken(), coinId);

        addressPopup.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Any click routed here from the popup fetches the list again, resets the address label
        // text and closes the popup.
        presenter.fetchTakeCoinAddresses(settings.getUid(), settings.getToken(), coinId);
        tvSelectAddress.setText(getString(R.string.please_select_address));
        addressPopup.dismiss();

    }

    @OnClick(R.id.btn_submit)
    void submit() {
        Animation shake = AnimationUtils.loadAnimation(TakeCoinActivity.this, R.anim.shake);

        String pwd = etPwd.getText().toString().trim();
        String emailCode = etEmailCode.getText().toString().trim();
        String paymentID = etPaymentID.getText().toString().trim();
        String amount = etAmount.getText().toString().trim();
        // Written to the field so the later onCaptchaResult sends this trimmed address.
        address = etAddress.getText().toString().trim();


        if (TextUtils.isEmpty(address)) {
            ToastUtil.showWarning(getString(R.string.addr_not_empty));
            return;
        }

        if (TextUtils.isEmpty(amount) || ".".equals(amount)) {
            etAmount.startAnimation(shake);
            ToastUtil.showWarning(getString(R.string.num_not_null));
            return;
        }

        // One field holds either code, so the warning text follows takeMode; with no mode the
        // warning is empty.
        if (TextUtils.isEmpty(emailCode)) {
            etEmailCode.startAnimation(shake);
            String warningMsg = "";
            if (takeMode == 1) {
                warningMsg = getString(R.string.emailcode_not_empty);
            }
            else if (takeMode == 2) {
                warningMsg = getString(R.string.phonecode_not_empty);
            }
            ToastUtil.showWarning(warningMsg);

            return;
        }


        if (TextUtils.isEmpty(pwd)) {
            etPwd.startAnimation(shake);
            ToastUtil.showWarning(getString(R.string.trade_pwd_not_empty));
            return;
        }

        if (takeMode == -1) {
            return;
        }
        amount = TextUtils.isEmpty(amount) ? "0" : amount;

        if (addressModel == null) {
            return;
        }
        // Only the upper bound is checked here; the fee minimum is checked in sendEmail before a
        // code is sent.
        if (Double.parseDouble(amount) > addressModel.detail.balance) {
            showMessage(getString(R.string.amount_too_large));
            return;
        }

        // The withdrawal itself is sent in onCaptchaResult once the captcha reports this request
        // code.
        CaptchaManager.getInstance().showWithRequestCode(settings.getUid(), 1004);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not touch the button after the activity is gone.
        countDownTimer.cancel();
    }


    @Override
    public void onValidate(String sessionId, String response, String md5) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onCaptchaResult(int resultCode, String message, String validate, String errorMsg) {
        // 1004 is the request code passed when the captcha was shown from submit()
        if (resultCode != 1000 && resultCode == 1004) {
            // Amount, password and code are read from the fields now, not at submit time. The
            // password goes through HashUtil.md5SaltedWithSuffix with the uid and is lowercased.
            // For the payment ID, flag "0" sends the typed text; any other flag sends "" if the
            // field is empty and "none" if not.
            presenter.withdraw("4",
                    address,
                    etAmount.getText().toString().trim(),
                    coinId,
                    HashUtil.md5SaltedWithSuffix(etPwd.getText().toString().trim(), settings.getUid()).toLowerCase(),
                    addressLabel,
                    etEmailCode.getText().toString().trim(),
                    takeMode,
                    "0".equals(addressModel.detail.paymentFlag) ? etPaymentID.getText().toString().trim() : ("".equals(etPaymentID.getText().toString().trim()) ? "" : "none"),
                    CaptchaManager.captchaAppId,
                    validate
            );
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // While the custom keyboard is showing, the first back press hides every keyboard
            // layer and is not passed to super, so the screen stays open.
            if (keyboardHelper.isShow) {
                keyboardHelper.hideSystemKeyBoard();
                keyboardHelper.hideAllKeyBoard();
                keyboardHelper.hideKeyboardLayout();
                return false;
            }
            else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches addresses on every resume, including the first, so changes made on the address
        // screen appear and showAddress can build the popup.
        presenter.fetchTakeCoinAddresses(settings.getUid(), settings.getToken(), coinId);
    }
}
