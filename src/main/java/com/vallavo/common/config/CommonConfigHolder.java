/*
 * Gives every caller the same static CommonConfig, and sends messages either to the Android log
 * under one tag or to ToastUtil.
 */
package com.vallavo.common.config;

import android.util.Log;

import com.vallavo.common.view.ToastUtil;

/**
 * Holds the one CommonConfig and the common module's log and toast output.
 */
public class CommonConfigHolder {
    private static final String TAG = "CommonConfig";
    private static final CommonConfig config = new CommonConfig();

    public static CommonConfig getConfig() {
        return config;
    }

    public static void put(String key, Object value) {
        config.put(key, value);
    }

    /**
     * log writes at debug level and print at info level, both under the same tag.
     */
    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void print(String msg) {
        Log.i(TAG, msg);
    }

    public static void showToast(String msg) {
        ToastUtil.show(msg);
    }
}
