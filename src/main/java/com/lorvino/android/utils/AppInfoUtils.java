/*
 * Reads facts about the running package from the PackageManager: a named manifest meta-data string
 * for any context, and the version name of the application singleton. Both return a fallback value
 * instead of throwing.
 */
package com.lorvino.android.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lorvino.android.base.MyApplication;

public class AppInfoUtils {
    public static String getMetaData(Context context, String key) {
        String metaValue = null;
        if (context != null && key != null) {
            try {
                // GET_META_DATA is required; without it applicationInfo.metaData stays null and
                // every key reads as missing. An entry whose value is not a string, such as an
                // integer, also comes back null from getString.
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = null;
                if (null != applicationInfo) {
                    metaData = applicationInfo.metaData;
                }
                if (null != metaData) {
                    metaValue = metaData.getString(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return metaValue;
    }

    // 获取软件版本号
    public static String getVersionName() {
        String pkName = MyApplication.getInstance().getPackageName();
        String versionName;
        try {
            versionName = MyApplication.getInstance().getPackageManager()
                    .getPackageInfo(pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // This fallback is used only when the package lookup itself fails.
            versionName = "1.0";
            e.printStackTrace();
        }
        return versionName;
    }
}
