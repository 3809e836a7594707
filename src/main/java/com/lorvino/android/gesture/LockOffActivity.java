/*
 * Checks the current gesture pattern before it is changed or removed. A match while logged in
 * opens LockOnActivity for a new pattern. On its RESULT_OK this screen saves app.getGestureLock()
 * and finishes. A match while logged out stores an empty pattern, closes the lock screen and
 * returns RESULT_OK. Too many misses clear the pattern, log out and go to login.
 */
package com.lorvino.android.gesture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvino.android.R;
import com.lorvino.android.app.my.view.impl.LoginActivity;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.utils.TradeAuthUtils;
import com.vallavo.common.view.GestureLockViewGroup;
import com.vallavo.common.view.ToastUtil;

public class LockOffActivity extends BaseActivity {

    private TextView promptText;

    private GestureLockViewGroup gestureLockView;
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
     * Needed because LockOnActivity puts the new pattern on app only in memory; this is the step
     * that writes it to UserPrefs.
     */
    private void saveGestureLock() {
        GestureSettingsStore.saveSettings(app.getGestureLock());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.cancel_the_pattern_lock));

        promptText = findViewById(R.id.tv_prompt_lock_off);
        promptText.setText(getString(R.string.draw_your_pattern_lock));

        gestureLockView = findViewById(R.id.gesture_lock_view_group_lock_off);
        gestureLockView.setAnswer(app.getGestureLock().getPattern());
        gestureLockView.setShowPath("1".equals(app.getGestureLock().getShowPath()));
        // Reuses the same listener shape as LockActivity; the drawing-progress callback does
        // nothing here.
        gestureLockView.setOnGestureLockViewListener(gestureListener);
    }

    /**
     * 错误次数过多：清除手势密码并跳转登录
     */
    private void onTooManyErrors() {
        ToastUtil.show(getString(R.string.too_many_input_errors));
        // Unlike LockActivity, login is opened before the empty pattern is saved; both happen
        // before logout and finish.
        settings.setGesture(getString(R.string.set_pattern_lock));
        navigateTo(LoginActivity.class);
        app.setGestureLock(new GestureSettings("", "1"));
        GestureSettingsStore.saveSettings(app.getGestureLock());
        TradeAuthUtils.logout();
        finish();
    }


    /**
     * 校验结果
     */
    private void onPatternChecked(boolean matched) {
        if (matched) {
            if (settings.isLogin()) {
                promptText.setText("輸入正確，修改密碼");
                Intent intent = new Intent(context, LockOnActivity.class);
                // Request code 1 is not checked in onActivityResult, which looks only at the
                // result code.
                startActivityForResult(intent, 1);
                // Runs as soon as LockOnActivity is started, not when its result arrives.
                settings.setIsGesture(false);
            } else {
                promptText.setText(getString(R.string.input_error));
                // The pattern is emptied and saved here, since no new one will be chosen on this
                // path.
                app.setGestureLock(new GestureSettings("", "1"));
                GestureSettingsStore.saveSettings(app.getGestureLock());
                // LockActivity.getInstance() is null if no lock screen instance was ever created.
                uiHelper.finishActivity(LockActivity.getInstance());
                // Tells the caller the lock was removed before this screen closes.
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else {
            // Same try-count prompt as LockActivity: shown once getTryTimes() is at least 1.
            if (gestureLockView.getTryTimes() >= 1)
                promptText.setText(getString(R.string.input_error) + gestureLockView.getTryTimes() + getString(R.string.second));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of LockOnActivity with RESULT_CANCELED, saves
        // nothing and leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            saveGestureLock();
            finish();
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_lock_off);

    }
}
