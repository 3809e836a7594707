// Stand-in for the ziyeyouhu safe-keyboard library (not served): opens the keyboard when its field is touched.
package com.ziyeyouhu.library;

import android.view.MotionEvent;
import android.view.View;

public class KeyboardTouchListener implements View.OnTouchListener {
    private final KeyboardUtil keyboardUtil;

    public KeyboardTouchListener(KeyboardUtil keyboardUtil, int keyboardType, int scrollTo, boolean ignored) {
        this.keyboardUtil = keyboardUtil;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) keyboardUtil.showKeyboard(v);
        return false;
    }
}
