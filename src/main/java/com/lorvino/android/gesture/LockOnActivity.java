/*
 * Sets a new gesture pattern: the user draws it, then draws it again to confirm, and
 * GestureLockViewGroup reports whether the two match. A confirmed pattern is set on app in memory
 * with path display on, and the screen finishes with RESULT_OK. Writing it to storage is left to
 * the caller, which LockOffActivity does on RESULT_OK.
 */
package com.lorvino.android.gesture;

import android.app.Activity;
import android.widget.TextView;

import com.lorvino.android.R;
import com.lorvino.android.base.BaseActivity;
import com.vallavo.common.view.GestureLockViewGroup;

public class LockOnActivity extends BaseActivity {

    private TextView promptText;

    private GestureLockViewGroup gestureLockView;
    private GestureLockViewGroup.OnGestureLockViewListener gestureListener = new GestureLockViewGroup.OnGestureLockViewListener() {
        @Override
        public void onGestureResult(boolean pattern) {
            //第二次绘制手势
            onConfirmPatternChecked(pattern);
        }

        @Override
        public void onFirstPatternDrawn(boolean eventActionDown) {
            // 绘制过程回调
            showConfirmPrompt(eventActionDown);
        }

        // Left empty, so repeated mismatches while choosing a pattern trigger no reset or logout.
        @Override
        public void onTooManyAttempts() {

        }
    };

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.set_pattern_lock));

        promptText = findViewById(R.id.tv_prompt_lock_on);
        promptText.setText(getString(R.string.draw_your_pattern_lock));

        gestureLockView = findViewById(R.id.gesture_lock_view_group_lock_on);
        gestureLockView.isFirstSet(true);
        gestureLockView.setUnMatchExceedBoundary(10000);
        gestureLockView.setOnGestureLockViewListener(gestureListener);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_lock_on);

    }

    /**
     * 绘制进行中
     */
    private void showConfirmPrompt(boolean eventActionDown) {
        // true asks for the confirming second drawing; false means the first drawing had too few
        // points and must be redrawn.
        if (eventActionDown) {
            promptText.setText(getString(R.string.please_draw_the_pattern_again_to_confirm));
        } else {
            promptText.setText(getString(R.string.require_more_than_points));
        }
    }

    /**
     * 确定手势密码
     */
    private void onConfirmPatternChecked(boolean matched) {
        if (matched) {
            promptText.setText(getString(R.string.success));
            // The confirmed pattern comes from getChooseStr(), and showPath is fixed to "1" so the
            // path is visible on later unlocks.
            GestureSettings gestureSettings = new GestureSettings(gestureLockView.getChooseStr(), "1");
            app.setGestureLock(gestureSettings);
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            // On a mismatch the screen stays open for another confirming try.
            promptText.setText(getString(R.string.pwd_do_not));
        }
    }
}
