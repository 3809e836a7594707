/*
 * Shows the account security screen. It fills the phone, e-mail and gesture rows from the local
 * settings, then refreshes phone and e-mail from the server on every resume and redraws when
 * AccountPresenter answers through onPersonalInfo. Taps on the five rows open the password,
 * binding or settings screens. The phone and e-mail rows choose an add flow or a change flow by
 * whether a value is already stored. The fingerprint switch reads and writes settings directly,
 * with no server call.
 */
package com.lorvino.android.app.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.app.my.view.PersonalInfoCallback;
import com.lorvino.android.app.my.view.impl.BindEmailActivity;
import com.lorvino.android.app.my.view.impl.BindModeActivity;
import com.lorvino.android.app.my.view.impl.BindPhoneActivity;
import com.lorvino.android.app.my.view.impl.ChangePwdActivity;
import com.lorvino.android.app.my.view.impl.ModifyTradePwdActivity;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.models.auth.PersonalInfoModel;
import com.vallavo.common.widget.CommonValueItemView;

import app.net.response.ResponseData;

/**
 * Security centre: login and trade passwords, phone and e-mail binding, gesture lock and fingerprint.
 * The bound phone and e-mail come from the server each time it shows.
 */
public class SecurityCenterActivity extends BaseActivity<AccountPresenter> implements View.OnClickListener, PersonalInfoCallback {

    /**
     * Rows whose value text showAccounts redraws; the other rows only need a click listener.
     */
    private CommonValueItemView itemPhone;
    private CommonValueItemView itemEmail;
    private CommonValueItemView itemGesture;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_security_center);
    }

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.lbl_security_center));
        itemPhone = findViewById(R.id.item_phone);
        itemEmail = findViewById(R.id.item_email);
        itemGesture = findViewById(R.id.item_gesture);
        // One listener serves all five rows; onClick tells them apart by view id.
        for (int id : new int[]{R.id.item_login_pwd, R.id.item_trade_pwd, R.id.item_phone, R.id.item_email, R.id.item_gesture})
            findViewById(id).setOnClickListener(this);
        Switch fingerprint = findViewById(R.id.sw_fingerprint);
        // The stored value is set before the listener is attached, so loading it doesn't write it
        // back to settings.
        fingerprint.setChecked(settings.isFingerprint());
        fingerprint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settings.setFingerprint(isChecked);
            }
        });
    }

    @Override
    protected AccountPresenter createPresenter(AccountPresenter presenter) {
        return new AccountPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reply comes later; calling showAccounts right after draws the cached phone and
        // e-mail in the meantime, so the rows aren't blank while waiting.
        presenter.loadPersonalInfo(settings.getToken(), settings.getUid());
        showAccounts();
    }

    @Override
    public void onPersonalInfo(ResponseData<PersonalInfoModel> info) {
        // The settings cache is updated first, so showAccounts and onClick's bind-or-change choice
        // read the fresh values; an empty phone or e-mail clears the matching isPhone or isEmail
        // flag.
        settings.setPhone(info.data.phone);
        settings.setEmail(info.data.email);
        settings.setIsPhone(!TextUtils.isEmpty(info.data.phone));
        settings.setIsEmail(!TextUtils.isEmpty(info.data.email));
        showAccounts();
    }

    @Override
    public void onGoogleAuthClosed() {
    }

    @Override
    public void onLoggedOut() {
    }

    private void showAccounts() {
        // An empty or null stored value shows the "not yet" text instead of an empty row.
        itemPhone.setValue(TextUtils.isEmpty(settings.getPhone()) ? getString(R.string.phone_not_yet) : settings.getPhone());
        itemEmail.setValue(TextUtils.isEmpty(settings.getEmail()) ? getString(R.string.email_not_yet) : settings.getEmail());
        itemGesture.setValue(settings.getGesture());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.item_login_pwd) {
            navigateTo(ChangePwdActivity.class);
        } else if (id == R.id.item_trade_pwd) {
            navigateTo(ModifyTradePwdActivity.class);
        } else if (id == R.id.item_phone) {
            // With no phone stored, the binding screen opens; otherwise BindModeActivity gets type
            // 2 for phone, while the e-mail branch below passes type 1.
            if (TextUtils.isEmpty(settings.getPhone())) navigateTo(BindPhoneActivity.class);
            else startActivity(new Intent(this, BindModeActivity.class).putExtra("type", 2));
        } else if (id == R.id.item_email) {
            if (TextUtils.isEmpty(settings.getEmail())) navigateTo(BindEmailActivity.class);
            else startActivity(new Intent(this, BindModeActivity.class).putExtra("type", 1));
        } else if (id == R.id.item_gesture) {
            navigateTo(SettingActivity.class);
        }
    }
}
