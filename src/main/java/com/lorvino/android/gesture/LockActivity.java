/*
 * Unlock screen on which the user draws the saved pattern, which GestureLockViewGroup checks. A
 * match finishes the screen, and a miss shows the number of tries. Too many misses store an empty
 * pattern, go to login and log out. Back moves the whole task to the background instead of closing
 * this screen. initLayout exposes the instance statically so LockOffActivity can close it.
 */
package com.lorvino.android.gesture;

import android.view.View;
import android.widget.TextView;

import com.lorvino.android.R;
import com.lorvino.android.app.my.SecurityCenterActivity;
import com.lorvino.android.app.my.view.impl.LoginActivity;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.utils.TradeAuthUtils;
import com.vallavo.common.view.GestureLockViewGroup;
import com.vallavo.common.view.ToastUtil;

public class LockActivity extends BaseActivity {

    /**
     * Set in initLayout and cleared in onDestroy only while it still points to that same activity,
     * so destroying an older copy never clears a newer one.
     */
    private static LockActivity instance;
    private TextView promptText;
    private TextView phoneText;
    private TextView forgotPasswordText;

    private GestureLockViewGroup gestureLockView;
    /**
     * Forwards match results and the too-many-tries signal; the drawing-progress callback is not
     * used on this screen.
     */
    private GestureLockViewGroup.OnGestureLockViewListener gestureListener = new GestureLockViewGroup.OnGestureLockViewListener() {
        @Override
        public void onGestureResult(boolean pattern) {
            onPatternChecked(pattern);
        }

        @Override
        public void onTooManyAttempts() {
            onTooManyErrors();
        }

        @Override
        public void onFirstPatternDrawn(boolean eventActionDown) {

        }
    };

    /**
     * Returns the instance stored by initLayout, or null if none exists or it has been destroyed.
     */
    public static LockActivity getInstance() {
        return instance;
    }

    @Override
    protected void initView() {
        promptText = findViewById(R.id.tv_prompt_lock);

        phoneText = findViewById(R.id.tv_phone);
        // Shows the phone number from settings so the user can see which account is locked.
        phoneText.setText(settings.getPhone());

        forgotPasswordText = findViewById(R.id.tv_forgot_password);
        promptText.setText(getString(R.string.draw_your_pattern_lock));
        forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(SecurityCenterActivity.class);
            }
        });

        gestureLockView = findViewById(R.id.gesture_lock_view_group_lock);
        // The answer is set only when a pattern exists; with a null pattern the view keeps
        // whatever answer it had.
        if (app.getGestureLock().getPattern() != null)
            gestureLockView.setAnswer(app.getGestureLock().getPattern());
        // The path is drawn only when showPath is exactly "1"; null or any other value hides it.
        gestureLockView.setShowPath("1".equals(app.getGestureLock().getShowPath()));
        gestureLockView.setOnGestureLockViewListener(gestureListener);
    }

    /**
     * 错误次数过多：清除手势密码并跳转登录
     */
    private void onTooManyErrors() {
        promptText.setText(getString(R.string.too_many_input_errors));
        ToastUtil.show(getString(R.string.too_many_input_errors));
        // The settings label and an empty pattern are stored and saved before navigating and
        // logging out, so the old pattern is gone when login appears.
        settings.setGesture(getString(R.string.set_pattern_lock));
        app.setGestureLock(new GestureSettings("", "1"));
        GestureSettingsStore.saveSettings(app.getGestureLock());
        navigateTo(LoginActivity.class);
        TradeAuthUtils.logout();
        finish();
    }


    /**
     * 校验结果
     */
    private void onPatternChecked(boolean matched) {
        // On a match only the prompt changes before finish; nothing is saved because the stored
        // pattern is unchanged.
        if (matched) {
            promptText.setText(getString(R.string.success));
            finish();
        } else {
            // Shown only from the first counted try; with getTryTimes() at 3 the prompt reads the
            // input_error text, then 3, then the second text.
            if (gestureLockView.getTryTimes() >= 1)
                promptText.setText(getString(R.string.input_error) + gestureLockView.getTryTimes() + getString(R.string.second));
        }
    }

    @Override
    public void onBackPressed() {
        // Passing true backgrounds the task even when this is not its root activity, keeping the
        // lock screen on top when the app returns.
        moveTaskToBack(true);
    }

    @Override
    protected void onDestroy() {
        if (instance == this)
            instance = null;
        super.onDestroy();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_lock);
        // Publishes this screen as the static instance that getInstance() returns.
        instance = this;
        setBackgroundLockEnabled(false);
    }
}
