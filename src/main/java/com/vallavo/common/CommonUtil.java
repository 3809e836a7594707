/*
 * Keeps one process-wide Context set by init and hands out the application context, assets,
 * resources, display metrics and system services taken from it. init stores the context, then
 * calls the ScreenUtils height and width getters and getCommonConfig. init must therefore run
 * before any other member is used, or getAppContext throws.
 */
package com.vallavo.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.vallavo.common.config.CommonConfigHolder;
import com.vallavo.common.config.CommonConfig;
import com.vallavo.common.ui.ScreenUtils;

public class CommonUtil {

    private static Context context;

    public static void init(Context context) {
        CommonUtil.context = context;
        ScreenUtils.getScreenHeight();
        ScreenUtils.getScreenWidth();
        getCommonConfig();
    }

    /**
     * Synchronized on the class. Returns getApplicationContext() of the stored context rather than
     * the stored context itself, so an Activity passed to init is not handed out.
     */
    public static Context getAppContext() {
        synchronized (CommonUtil.class) {
            if (context == null) {
                throw new NullPointerException("Call CommonUtil.init(context) within your Application onCreate() method."
                        + "Or extends XApplication");
            }
            return context.getApplicationContext();
        }
    }

    public static AssetManager getAssets() {
        return getAppContext().getAssets();
    }

    public static Resources getResources() {
        return getAppContext().getResources();
    }

    public static DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    public static Object getSystemService(String name) {
        return getAppContext().getSystemService(name);
    }

    public static CommonConfig getCommonConfig() {
        return CommonConfigHolder.getConfig();
    }
}
