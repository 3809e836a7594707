/*
 * Shows the user's two identity verification tiers and routes taps on each row according to the
 * status numbers in a SelectAuthLevelModel. Each onResume asks the presenter to load the level.
 * showAuthLevel stores the returned model in authLevel and repaints both rows, and the two click
 * handlers read that same stored model to pick a toast, a dialog or the next activity. Until the
 * first model arrives, authLevel is null and both handlers return without doing anything.
 */
package com.lorvino.android.auth.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.auth.presenter.AuthPresenter;
import com.lorvino.models.auth.AuthModel;
import com.lorvino.models.auth.SelectAuthLevelModel;
import com.vallavo.common.ui.DialogUtils;
import com.vallavo.common.view.ToastUtil;

import app.net.response.ResponseData;

public class AuthActivity extends BaseActivity<AuthPresenter> implements AuthView {

    @BindView(R.id.tv_primary_status)
    TextView tvPrimaryStatus;
    @BindView(R.id.rl_primary)
    RelativeLayout rlPrimary;
    @BindView(R.id.tv_senior_status)
    TextView tvSeniorStatus;
    @BindView(R.id.tv_error_des)
    TextView tvErrorDes;
    @BindView(R.id.rl_senior)
    RelativeLayout rlSenior;

    /**
     * Last model passed to showAuthLevel; it is null before the first load, and both click
     * handlers bail out in that case.
     */
    SelectAuthLevelModel authLevel;

    /**
     * Generic request results are not acted on by this screen.
     */
    @Override
    public void handleResult(ResponseData<Object> result) {

    }

    @Override
    protected void initView() {
        titleView.setTitle(R.string.read_name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just once in initView, so the rows reflect any change made
        // in IdentityAuthActivity or VideoAuthActivity after returning from them.
        presenter.loadAuthLevel();
    }

    /**
     * Primary row: isAuthSenior 1 (in progress) and 2 (already verified) only show a toast, and 0
     * opens IdentityAuthActivity. -1 shows a dialog with authFailReason whose button reopens
     * IdentityAuthActivity. Any other value, 3 included, does nothing here.
     */
    @OnClick(R.id.rl_primary)
    void setRlPrimary() {
        if (authLevel == null) return;
        switch (authLevel.isAuthSenior) {
            case 1:
                ToastUtil.showInfo(getString(R.string.authenticating));
                break;
            case 0:
                navigateTo(IdentityAuthActivity.class);
                break;
            case 2:
                ToastUtil.showInfo(getString(R.string.authentication));
                break;
            case -1:
                DialogUtils.showTextDialog(this, "失败原因", authLevel.authFailReason, "重新认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        navigateTo(IdentityAuthActivity.class);
                    }
                });
                break;
        }
    }

    /**
     * The second row unlocks only once isAuthSenior is 2, and then isAuthVideo decides: 2 gives a
     * verified toast, 1 an in-progress warning, and 0 or -1 open VideoAuthActivity. isAuthSenior 3
     * is treated as fully verified, while 0, -1 and 1 warn the user to complete the earlier KYC
     * level first.
     */
    @OnClick(R.id.rl_senior)
    void setRlSenior() {
        if (authLevel == null) return;
        switch (authLevel.isAuthSenior) {
            case 2:
                switch (authLevel.isAuthVideo) {
                    case 2:
                        ToastUtil.showInfo(getString(R.string.authentication));
                        break;
                    case 1:
                        ToastUtil.showWarning(getString(R.string.authenticating));
                        break;
                    case 0:
                    case -1:
                        Intent intent = new Intent(this, VideoAuthActivity.class);
                        // Forwards the current video status, 0 or -1 at this point, under the key
                        // isAuthVideo.
                        intent.putExtra("isAuthVideo", authLevel.isAuthVideo);
                        startActivity(intent);
                        break;
                }
                break;
            case 3:
                ToastUtil.showInfo(getString(R.string.authentication));
                break;
            case 0:
            case -1:
            case 1:
                ToastUtil.showWarning(getString(R.string.please_get_the_level_of_KYC));
                break;
        }
    }

    /**
     * Not used by this screen; AuthView requires it.
     */
    @Override
    public void showAuthModel(AuthModel authModel) {

    }

    /**
     * Stores the model for the click handlers before repainting, then styles the rows from
     * isAuthSenior and, when that is 2, from isAuthVideo. Clickable is switched off for verified
     * and in-progress states so taps stop reaching the handlers, and back on for -1 so a retry is
     * possible. tvErrorDes becomes visible only for a failed video check. Values not listed, such
     * as isAuthSenior 3, leave the views untouched.
     */
    @Override
    public void showAuthLevel(SelectAuthLevelModel authLevel) {
        this.authLevel = authLevel;
        switch (authLevel.isAuthSenior) {
            case 2:
                tvPrimaryStatus.setText(getString(R.string.authentication));
                tvErrorDes.setVisibility(View.GONE);
                rlPrimary.setClickable(false);
                // success_auth colours both verified and in-progress labels; failures use
                // sell_price_color.
                tvPrimaryStatus.setTextColor(getResources().getColor(R.color.success_auth));
                switch (authLevel.isAuthVideo) {
                    case 0:
                        tvSeniorStatus.setText(getString(R.string.unverified));
                        tvErrorDes.setVisibility(View.GONE);
                        break;
                    case 2:
                        tvSeniorStatus.setText(getString(R.string.authentication));
                        tvErrorDes.setVisibility(View.GONE);
                        rlSenior.setClickable(false);
                        tvSeniorStatus.setTextColor(getResources().getColor(R.color.success_auth));
                        break;
                    case 1:
                        tvSeniorStatus.setText(getString(R.string.authenticating));
                        rlSenior.setClickable(false);
                        tvErrorDes.setVisibility(View.GONE);
                        tvSeniorStatus.setTextColor(getResources().getColor(R.color.success_auth));
                        break;
                    case -1:
                        tvSeniorStatus.setText(getString(R.string.authentication_failed));
                        tvErrorDes.setVisibility(View.VISIBLE);
                        tvSeniorStatus.setTextColor(getResources().getColor(R.color.sell_price_color));
                        rlSenior.setClickable(true);
                        break;
                }
                break;
            case 1:
                tvPrimaryStatus.setText(getString(R.string.authenticating));
                rlPrimary.setClickable(false);
                tvErrorDes.setVisibility(View.GONE);
                tvPrimaryStatus.setTextColor(getResources().getColor(R.color.success_auth));
                break;
            case 0:
                tvPrimaryStatus.setText(getString(R.string.unverified));
                tvErrorDes.setVisibility(View.GONE);
                break;
            case -1:
                tvPrimaryStatus.setText(getString(R.string.authentication_failed));
                tvPrimaryStatus.setTextColor(getResources().getColor(R.color.sell_price_color));
                rlPrimary.setClickable(true);
                tvErrorDes.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initLayout() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_auth);
    }

    @Override
    protected AuthPresenter createPresenter(AuthPresenter presenter) {
        // The passed-in presenter argument is ignored; a new AuthPresenter is always returned.
        return new AuthPresenter();
    }
}
