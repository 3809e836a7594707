/*
 * Opens date pickers that write the chosen date into a TextView, and maps a fixed set of Chinese
 * bank display names to app package names so callers can check whether that app is installed and
 * launch it. The four picker methods each start from today's date and differ only in output
 * pattern; the ...Field variants have the same bodies as pickDateTime and pickDate. getBankPackage
 * feeds hasPackage or launchApp, and both go through isPackageInstalled first, so an unknown bank
 * name yields an empty package and each later step returns false or does nothing.
 */
package com.lorvino.android.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lorvino.android.R;

import java.util.Calendar;

/**
 * 描述 跳转银行APP
 */

public class BankAppUtils {

    /**
     * 点击弹出时间日期选择
     *
     */
    public static void pickDateTime(final Context context, final TextView textView) {
        // The same Calendar seeds the dialog with today's year, month and day and is then changed
        // in place by the listener; only the date fields are set, so the HH:mm part shows the hour
        // and minute at which the picker was opened, e.g. opening it at 09:41 gives text ending in
        // 09:41.
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear arrives zero-based from DatePicker, which is what Calendar.set
                // expects, so no adjustment is made.
                calendar.set(year, monthOfYear, dayOfMonth);
                // The text colour switches to item_text_color only once a date has been chosen.
                textView.setTextColor(context.getResources().getColor(R.color.item_text_color));
                textView.setText(DateFormat.format("yyyy-MM-dd HH:mm", calendar).toString());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public static void pickDate(final Context context,  final TextView textView) {
        // Same flow as pickDateTime but writes only yyyy-MM-dd, so the time of day never appears.
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                textView.setTextColor(context.getResources().getColor(R.color.item_text_color));
                textView.setText(DateFormat.format("yyyy-MM-dd", calendar).toString());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 点击弹出时间日期选择
     *
     */
    public static void pickDateTimeField(final Context context, final TextView textView) {
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                textView.setTextColor(context.getResources().getColor(R.color.item_text_color));
                textView.setText(DateFormat.format("yyyy-MM-dd HH:mm", calendar).toString());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public static void pickDateField(final Context context,  final TextView textView) {
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                textView.setTextColor(context.getResources().getColor(R.color.item_text_color));
                textView.setText(DateFormat.format("yyyy-MM-dd", calendar).toString());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 描述 获取银行包名
     */
    public static String getBankPackage(String BankName) {
        // A null or empty name returns an empty string before reaching the switch, which would
        // throw on a null String.
        if (TextUtils.isEmpty(BankName))
            return "";

        // Matching is exact string equality on the display name; any name not listed, including
        // one with extra spaces, falls to default and yields an empty string.
        switch (BankName) {
            case "建设银行":
                return "com.chinamworld.main";
            case "中国银行":
                return "com.chinamworld.bocmbci";
            case "农业银行":
                return "com.android.bankabc";
            case "招商银行":
                return "cmb.pb";
            case "交通银行":
                return "com.bankcomm.Bankcomm";
            case "工商银行":
                return "com.icbc";
            case "平安银行":
                return "com.pingan.paces.ccms";
            case "中信银行":
                return "com.ecitic.bank.mobile";
            case "光大银行":
                return "com.cebbank.bankebb";
            case "华夏银行":
                return "com.rytong.app.bankhx";
            case "邮政储蓄银行":
                return "com.yitong.mbank.psbc";
            case "广发银行":
                return "com.cgbchina.xpt";
            case "兴业银行":
                return "com.cib.cibmb";
            case "民生银行":
                return "cn.com.cmbc.newmbank";
            case "渤海银行":
                return "cn.com.bhbc.mobilebank.per";
            case "上海银行":
                return "cn.com.shbank.mper";
            case "浦发银行":
                return "cn.com.spdb.mobilebank.per";
            case "北京银行":
                return "com.rytong.bankbj";

            default:
                return "";
        }
    }


    /**
     * 描述 判断是否是已安装银行应用
     */
    public static boolean hasPackage(Context context, String packageName) {
        // Gives the same answer as isPackageInstalled; an empty package from getBankPackage gives
        // false.
        if (!isPackageInstalled(context, packageName))
            return false;

        return true;
    }

    /**
     * Does nothing, without error, when the package is missing or has no launchable entry.
     */
    public static void launchApp(Context context, String packageName) {
        if (!isPackageInstalled(context, packageName))
            return;

        // getLaunchIntentForPackage returns null for a package without a launcher activity, hence
        // the check below.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null)
            return;
        context.startActivity(intent);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // Null or empty names are rejected up front, so PackageManager is never asked about them.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Only whether the lookup throws matters; the returned ApplicationInfo is discarded,
            // and NameNotFoundException means not installed.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;

        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
