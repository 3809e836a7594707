/*
 * Sorts clicks into accepted ones and rapid ones arriving within 1500 ms of the last accepted
 * click; lastClickTime starts at 0, so the first click is accepted.
 */
package com.lorvino.android.utils;

import android.view.View;

/**
 * 描述 防止重复点击
 */

public  abstract class  DebouncedClickListener implements View.OnClickListener {
    private long  lastClickTime;
    private long  debounceInterval = 1500L;

    @Override
    public void onClick(View v) {
        long currentTimeMills = System.currentTimeMillis();
        if (currentTimeMills - lastClickTime > debounceInterval) {
            onDebouncedClick();
            // Only accepted clicks move lastClickTime: with clicks at 0, 1000 and 1600 ms, the
            // second is rapid and the third accepted.
            lastClickTime = currentTimeMills;
        }else {
            onRapidClick();
        }
    }

    /**快速点击时调用*/
    protected  abstract    void onRapidClick();


    /**click listener*/
    protected  abstract    void onDebouncedClick();
}
