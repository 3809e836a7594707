package com.vallavo.common.ui;

import com.vallavo.common.CommonUtil;

/**
 * Both sizes are in pixels, read from CommonUtil's display metrics.
 */
public class ScreenUtils {

    public static int getScreenHeight() {
        return CommonUtil.getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return CommonUtil.getDisplayMetrics().widthPixels;
    }
}
