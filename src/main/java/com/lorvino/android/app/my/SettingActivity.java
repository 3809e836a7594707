/*
 * Settings screen with one gesture-lock row. The row first shows a saved label, and tapping it
 * opens the screen that turns the lock off when a pattern exists, or on when it does not. When
 * that screen returns RESULT_OK, the shown label and the stored label are both recomputed from the
 * app's current gesture lock, and then the lock is saved through GestureSettingsStore.
 */
package com.lorvino.android.app.my;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.gesture.GestureSettingsStore;
import com.lorvino.android.gesture.LockOffActivity;
import com.lorvino.android.gesture.LockOnActivity;
import com.vallavo.common.widget.CommonValueItemView;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.item_gesture)
    CommonValueItemView itemGesture;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.setting_title));
        // Shows the stored label, not one worked out from gesture info. showGestureState keeps the two
        // in step after a lock screen returns.
        itemGesture.setValue(settings.getGesture());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child that returns RESULT_OK triggers the refresh,
        // and other results leave the label as it was.
        if (resultCode == RESULT_OK) {
            showGestureState();
            saveGestureLock();
        }
    }

    private void saveGestureLock() {
        GestureSettingsStore.saveSettings(app.getGestureLock());
    }

    // 根据是否已设置手势密码更新条目文字
    private void showGestureState() {
        // A lock counts as set when it exists and its pattern is not the empty string, so a null
        // pattern also counts as set. gesture() uses the same test, which keeps the label and the
        // screen it opens in agreement.
        boolean islogin = app.getGestureLock() != null && !"".equals(app.getGestureLock().getPattern());
        if(islogin){
            itemGesture.setValue(getString(R.string.cancel_gestures));
            settings.setGesture(getString(R.string.cancel_gestures));
        }else{
            itemGesture.setValue(getString(R.string.settings_gestures));
            settings.setGesture(getString(R.string.settings_gestures));
        }
    }

    @OnClick(R.id.item_gesture)
    void gesture() {
        Intent i = null;
        if (app.getGestureLock() != null && !"".equals(app.getGestureLock().getPattern())) {
            i = new Intent(context, LockOffActivity.class);
        } else {
            i = new Intent(context, LockOnActivity.class);
        }
        startActivityForResult(i, 1);
    }
}
