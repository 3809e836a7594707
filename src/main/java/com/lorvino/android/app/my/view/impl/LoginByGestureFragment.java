/*
 * Shows a gesture-lock login screen for a user named in the fragment arguments. initData fills in
 * the username and sets up the lock view with a fixed answer and a listener, and each finished
 * gesture shows whether it matched. Taps go either to registration or to the login-mode sheet.
 */
package com.lorvino.android.app.my.view.impl;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.base.BaseFragment;
import com.lorvino.android.utils.LoginDialogUtils;
import com.vallavo.common.view.GestureLockViewGroup;

public class LoginByGestureFragment extends BaseFragment<AccountPresenter> {

    public static final String TAG = LoginByGestureFragment.class.getSimpleName();

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.gesture_lock_view_group_lock)
    GestureLockViewGroup mGesture;
    @BindView(R.id.tv_username)
    TextView tvUsername;

    /**
     * Of these callbacks, only onGestureResult does anything; the too-many-attempts and
     * first-pattern callbacks are empty.
     */
    private GestureLockViewGroup.OnGestureLockViewListener gestureListener = new GestureLockViewGroup.OnGestureLockViewListener() {

        @Override
        public void onTooManyAttempts() {

        }

        @Override
        public void onFirstPatternDrawn(boolean enough) {

        }

        @Override
        public void onGestureResult(boolean matched) {
            // Shows the match result as the text "true" or "false".
            showMessage(String.valueOf(matched));
        }
    };

    @OnClick(R.id.tv_register)
    void register() {
        navigateTo(NewRegisterActivity.class);
    }

    @OnClick(R.id.tv_switch_mode)
    void loginMode() {
        LoginDialogUtils.showLoginModeSheet(getHostActivity(),3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_gesture;
    }

    @Override
    protected void initData() {
        // Without arguments, or without a "username" key, the label shows an empty string.
        Bundle extras = getArguments();
        String username = "";
        if (extras != null) {
            username = extras.getString("username", "");
        }
        tvUsername.setText(username);
        // The answer and the limit are set before the listener is attached, so the lock view is
        // fully set up before any result is reported.
        mGesture.setAnswer("1234");
        mGesture.setUnMatchExceedBoundary(10000);
        mGesture.setOnGestureLockViewListener(gestureListener);
    }

    @Override
    protected AccountPresenter createPresenter(AccountPresenter presenter) {
        return new AccountPresenter();
    }
}
