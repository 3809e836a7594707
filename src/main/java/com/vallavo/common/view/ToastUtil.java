package com.vallavo.common.view;

import android.view.Gravity;
import android.widget.Toast;

import com.vallavo.common.CommonUtil;

/**
 * Every variant goes through one Toast, so a new message replaces the one still on screen.
 */
public class ToastUtil {
    private static Toast toast;

    /**
     * center true shows the toast in the middle of the screen instead of near the bottom.
     */
    public static void show(String msg, int duration, boolean center) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(CommonUtil.getAppContext(), msg, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showShort(String msg) {
        show(msg);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG, false);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showToastMessage(String msg) {
        show(msg);
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    public static void showInfo(String msg) {
        show(msg);
    }

    public static void showSuccess(String msg) {
        show(msg);
    }

    public static void showSuccessToast(String msg) {
        show(msg);
    }

    public static void showWarning(String msg) {
        show(msg);
    }

    public static void showError(String msg) {
        show(msg);
    }
}
