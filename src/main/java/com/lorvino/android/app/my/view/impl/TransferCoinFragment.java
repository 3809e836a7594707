/*
 * Collects a transfer of one coin to another user and sends it through AssetPresenter, with an
 * image captcha and an SMS code as checks. The coin's id and name come from the arguments set by
 * newInstance. Once the presenter exists it loads the balance, fee and minimum for that coin into
 * showDetail, and each resume fetches a new captcha and reports the coin to the host activity.
 * Sending an SMS needs the captcha id saved by showImgCode plus the typed captcha text. A
 * successful send starts a 60 second countdown that disables the send button.
 */
package com.lorvino.android.app.my.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AssetPresenter;
import com.lorvino.android.app.my.view.RecordDetailView;
import com.lorvino.android.base.BaseFragment;
import com.lorvino.datasource.HashUtil;
import com.lorvino.models.my.AuthConfigModel;
import com.lorvino.models.my.ImgCodeModel;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;

import java.math.BigDecimal;

public class TransferCoinFragment extends BaseFragment<AssetPresenter> implements RecordDetailView {

    @BindView(R.id.btnCode)
    Button btnCode;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.btnCommit)
    StateButton btnCommit;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_img_code)
    EditText etImgCode;
    @BindView(R.id.tv_img_code)
    TextView tvImgCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @BindView(R.id.tv_fee)
    TextView tvFee;

    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_uid)
    ClearEditText etUid;
    @BindView(R.id.et_uname)
    ClearEditText etUname;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;

    @BindView(R.id.tv_amount_low_limit)
    TextView tvAmountLowLimit;

    @BindView(R.id.tv_account)
    TextView tvAccount;

    @BindView(R.id.tv_code)
    TextView tvCode;

    @BindView(R.id.tv_total_title)
    TextView tvTotalTitle;
    @Override
    protected void initData() {

    }

    /**
     * Runs for 60 s with a tick each second; integer division shows whole seconds, e.g. 59999 ms
     * left reads 59. While it runs the code button is disabled and greyed; onFinish re-enables it
     * and restores the colour.
     */
    final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnCode.setText(millisUntilFinished / 1000 + "秒后重发");
            btnCode.setBackgroundResource(R.color.unable_text_color);
            btnCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            btnCode.setEnabled(true);
            btnCode.setText("重新发送");
            btnCode.setBackgroundColor(getResources().getColor(R.color.sell_price_color));
        }
    };

    @Override
    public void onCodeSent() {
        ToastUtil.showSuccess("发送成功");
        // Started only after the presenter confirms the send, so a failed request leaves the
        // button usable.
        countDownTimer.start();
    }

    @OnClick(R.id.iv_code)
    void getImgCode() {
        // Each tap on the image asks for a new captcha, and showImgCode replaces captchaId with
        // the result.
        presenter.requestImageCode(true);
    }

    @OnClick(R.id.btnCode)
    void getSmsCode() {
        String captcha = etImgCode.getText().toString().trim();
        if (TextUtils.isEmpty(captcha)) {
            ToastUtil.showError("图片验证码不能为空");
            return;
        }
        // captchaId is null until showImgCode has run at least once; the typed captcha is checked
        // only for emptiness.
        presenter.sendSms(settings.getUid(), settings.getToken(), captchaId, captcha, true);
    }

    @Override
    public void onTransferDone() {
        ToastUtil.showSuccess("转币成功");
        etAmount.setText("");
        etUid.setText("");
        etUname.setText("");
        etPwd.setText("");
        etImgCode.setText("");
        etPhoneCode.setText("");


        Intent intent = new Intent(getActivity(), TransferCoinRecordActivity.class);
        intent.putExtra("currencyId", currencyId);
        intent.putExtra("currencyNameEn", currencyNameEn);
        startActivity(intent);
    }

    private int currencyId;
    private String currencyNameEn;
    private CurrencyChangeListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if the host cannot receive currency changes, since onResume calls the
        // listener without a null check.
        if (activity instanceof CurrencyChangeListener) {
            listener = (CurrencyChangeListener) activity;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, currencyId stays 0 and currencyNameEn stays null.
        if (bundle != null) {
            currencyId = bundle.getInt("currencyId");
            currencyNameEn = bundle.getString("currencyNameEn");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending ticks once the fragment is destroyed, so they no longer touch btnCode.
        countDownTimer.cancel();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling alone would leave the button disabled with a stale count; calling onFinish
        // directly restores it, so the user can resend after returning.
        countDownTimer.cancel();
        if (!btnCode.isEnabled()) {
            countDownTimer.onFinish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A captcha is fetched on every resume, replacing one shown before the pause.
        presenter.requestImageCode(true);
        // Tells the host which coin this page handles, which updates the host's title and record
        // target.
        listener.onCurrencyChanged(currencyId, currencyNameEn);
    }

    @OnClick(R.id.btnCommit)
    void transferCoin() {
        String amount = etAmount.getText().toString().trim();
        String uid = etUid.getText().toString().trim();
        String uname = etUname.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();

        // Checks stop at the first empty field, in this order: receiver UID, receiver name,
        // amount, password, phone code. The amount is sent as typed text; no numeric or minimum
        // check happens here.
        if (TextUtils.isEmpty(uid)) {
            ToastUtil.showError("接收用户UID不能为空");
            return;
        }
        if (TextUtils.isEmpty(uname)) {
            ToastUtil.showError("接收用户昵称不能为空");
            return;
        }

        if (TextUtils.isEmpty(amount)) {
            ToastUtil.showError("转币数量不能为空");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showError("交易密码不能为空");
            return;
        }

        String capture = etPhoneCode.getText().toString().trim();

        if (TextUtils.isEmpty(capture)) {
            ToastUtil.showError("手机验证码不能为空");
            return;
        }

        // The password is not sent as typed: it is hashed with the user's uid as salt and then
        // lower-cased. The constant 7 is the same one passed to fetchCoinDetail.
        presenter.transferCoin(settings.getToken(),
                settings.getUid(), 7,
                currencyId, amount, capture,
                uid, HashUtil.md5SaltedWithSuffix(pwd, settings.getUid()).toLowerCase(), uname);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_coin;
    }

    @Override
    protected AssetPresenter createPresenter(AssetPresenter presenter) {
        return new AssetPresenter();
    }

    @Override
    protected void onPresenterCreated(AssetPresenter presenter) {
        super.onPresenterCreated(presenter);
        // Loads balance and coin config for currencyId, which onCreate has already read from the
        // arguments; the result comes back in showDetail.
        presenter.fetchCoinDetail(settings.getToken(),
                settings.getUid(),
                7, currencyId);
    }

    /**
     * Stores the coin in the arguments bundle, so the values survive when the system recreates the
     * fragment.
     */
    public static TransferCoinFragment newInstance(int currencyId, String currencyNameEn) {
        TransferCoinFragment transferCoinFragment = new TransferCoinFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("currencyId", currencyId);
        bundle.putString("currencyNameEn", currencyNameEn);
        transferCoinFragment.setArguments(bundle);
        return transferCoinFragment;
    }

    @Override
    public void showMessage(String message) {
        // Any message shown, including errors, first requests a new captcha, so the next attempt
        // uses a fresh one.
        presenter.requestImageCode(true);
        super.showMessage(message);
    }

    private String captchaId;
    @Override
    public void showImgCode(ImgCodeModel codeModel) {

        // imageData is a Base64 string. decodeByteArray returns null if the bytes are not an
        // image, and setImageBitmap then shows nothing.
        byte[] ico_byte = Base64.decode(codeModel.imageData.getBytes(), Base64.DEFAULT); // 字符串转bytes

        Bitmap bitmap = BitmapFactory.decodeByteArray(ico_byte, 0, ico_byte.length);

        ivCode.setImageBitmap(bitmap);

        // Stored for getSmsCode, which sends it together with the typed captcha.
        captchaId = codeModel.captchaId;

    }

    @Override
    public void showDetail(AuthConfigModel configModel) {
        // toPlainString avoids scientific notation: a balance of 1.0E-5 shows as 0.000010.
        tvAccount.setText(BigDecimal.valueOf (configModel.balance).toPlainString());
        tvFee.setText("手续费" + toPercent(configModel.coinConfig.feeRate) + "%");
        tvAmountLowLimit.setText(BigDecimal.valueOf(configModel.coinConfig.minAmount).toPlainString()
                + "枚");
    }

    /**
     * Goes through the decimal string of d so the product is exact in decimal, e.g. 0.0035 gives
     * exactly 0.35 before converting back to double.
     */
    public static double toPercent(double d) {
        return (new BigDecimal(String.valueOf(d))).multiply(new BigDecimal("100")).doubleValue();
    }

    /**
     * Implemented by the host activity; onAttach checks for it.
     */
    public interface CurrencyChangeListener {
        void onCurrencyChanged(int currencyId, String currencyNameEn);
    }
}
