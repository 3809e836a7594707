/*
 * Builds login-related action sheets with AlertDialogView and turns each tap into navigation or a
 * value on the calling view: switching login mode, picking gender, choosing a register mode and
 * choosing how to reset a password. It also requests camera and storage permissions before opening
 * the photo picker from an activity or a fragment, hides the soft keyboard, and opens date pickers
 * that write into a CommonValueItemView or TextView. Each sheet's listener reads the tapped index
 * against the array passed to the dialog, so item order and switch cases must stay in step.
 */
package com.lorvino.android.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.SparseArray;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.lorvino.android.R;
import com.lorvino.android.app.my.view.impl.FindPwdActivity;
import com.lorvino.android.app.my.view.impl.LoginModeActivity;
import com.lorvino.android.app.my.view.impl.NewRegisterActivity;
import com.vallavo.common.dialog.AlertDialogView;
import com.vallavo.common.dialog.OnItemClickListener;
import com.vallavo.common.ui.PermissionHelper;
import com.vallavo.common.widget.CommonValueItemView;

import java.io.File;
import java.util.Calendar;

/**
 * 描述 登录页面弹窗工具类
 */

public class LoginDialogUtils {


    /**
     * 点击 "切换登录方式" 弹窗
     */
    public static void showLoginModeSheet(final Activity activity, final int  mode) {


        // Maps mode codes to labels, 2 for code login and 4 for password login; below it is
        // searched by value to turn a tapped label back into its code.
        final SparseArray<String> MODE_NAMES = new SparseArray<>();
        MODE_NAMES.append(2, activity.getString(R.string.login_by_code));     //验证码登录
        MODE_NAMES.append(4, activity.getString(R.string.login_by_passwd)); // 密码登录


        final String[] OTHER_ITEMS;
        // Only the options other than the current mode are listed: mode 4 offers code login, 2
        // offers password login, 3 offers both; any other mode returns without showing a dialog.
        switch (mode) {
            case 4: {
                OTHER_ITEMS = new String[]{activity.getString(R.string.login_by_code)};
                break;
            }
            case 3: {
                OTHER_ITEMS = new String[]{
                        activity.getString(R.string.login_by_code),
                        activity.getString(R.string.login_by_passwd)};
                break;
            }
            case 2: {
                OTHER_ITEMS = new String[]{activity.getString(R.string.login_by_passwd)};
                break;
            }
            default:
                return;
        }
        new AlertDialogView(activity.getString(R.string.switch_login_mode), null,
                activity.getString(R.string.cancel),
                null, OTHER_ITEMS, activity, AlertDialogView.Style.ActionSheet,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        String tag = null;
                        // Indices outside OTHER_ITEMS are ignored.
                        if (position >= 0 && position < OTHER_ITEMS.length) {
                            tag = OTHER_ITEMS[position];
                            //向登录方式activity传递模式，也可以使用intent
                            int mode = MODE_NAMES.keyAt(MODE_NAMES.indexOfValue(tag));
                            LoginModeActivity.start(activity, mode);
                            // When started from another screen, that screen is closed after
                            // LoginModeActivity starts; from LoginModeActivity itself the current
                            // instance stays open.
                            if (!(activity instanceof LoginModeActivity)) {
                                activity.finish();
                            }
                        }
                    }
                }).show();  //注意最后调用 show 方法显示对话框
    }


    /**
     * 点击选择性别 弹窗
     */
    public static void showGenderSheet(final Context context, final CommonValueItemView item) {


        // Index 0 is the male label and 1 the female label, matching the switch cases below.
        final String[] OTHER_ITEMS = new String[]{context.getString(R.string.man), context.getString(R.string.woman)};


        new AlertDialogView(context.getString(R.string.gender), null,
                context.getString(R.string.cancel),
                null, OTHER_ITEMS, context, AlertDialogView.Style.ActionSheet,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Any other position matches no case and leaves the item unchanged.
                        switch (position) {
                            case 0: {
                                item.setValue(context.getString(R.string.man));
                                // The stored position code is 2 for male and 1 for female, not the
                                // list index.
                                item.setPosition(2);
                            }
                            break;
                            case 1: {
                                item.setValue(context.getString(R.string.woman));
                                item.setPosition(1);
                            }
                            break;
                        }
                    }
                }).show();
    }


    // 点击选择注册类型弹窗
    public static void showRegisterModeSheet(final Activity activity) {

        // Both cases below start NewRegisterActivity with no extras and close the calling
        // activity.
        final String[] OTHER_ITEMS =
                new String[]{activity.getString(R.string.mobile_phone_register),
                        activity.getString(R.string.mobile_email_register)};


        new AlertDialogView(activity.getString(R.string.register_mode), null,
                activity.getString(R.string.cancel),
                null, OTHER_ITEMS, activity, AlertDialogView.Style.ActionSheet,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            // 手机号注册
                            case 0: {
                                Intent intent = new Intent(activity, NewRegisterActivity.class);
                                activity.startActivity(intent);
                                // finish follows startActivity, so the register screen replaces
                                // this one in the back stack.
                                activity.finish();
                            }
                            break;
                            // 邮箱注册
                            case 1: {
                                // The email option runs the same code as the phone option.
                                Intent intent = new Intent(activity, NewRegisterActivity.class);
                                activity.startActivity(intent);
                                activity.finish();

                            }
                            break;
                        }
                    }
                }).show();
    }

    /**
     * 启动照片选择器 回传图片文件路径列表
     *
     * @param activity
     * @param requestCode 图片选择请求 对象
     */
    public static void launchPhotoPicker(final Activity activity, final int requestCode) {
        //检查权限
        PermissionHelper.requestPermissions(activity, 101, new String[]{
                //相机，外部存储读写权限
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionDenied() {
                // On denial only the permission dialog is shown and the picker does not open.
                PermissionHelper.showPermissionDialog(activity);
            }

            @Override
            public void onPermissionGranted() {
                // Photos taken through the picker go to a BQEX folder at the external storage
                // root, and the result returns to the activity's onActivityResult with
                // requestCode.
                File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BQEX");
                activity.startActivityForResult(BGAPhotoPickerActivity.newIntent(activity, takePhotoDir, 1, null, true), requestCode);

            }
        });
    }

    // 忘记密码
    public static void showFindPasswordSheet(final Context context) {


        // Position 0 starts FindPwdActivity with isEmail false (phone reset) and 1 with isEmail
        // true (email reset); unlike the register sheet, the caller is not finished.
        new AlertDialogView(context.getString(R.string.find_mode), null,
                context.getString(R.string.cancel),
                null, new String[]{context.getString(R.string.reset_password_via_phone),
                context.getString(R.string.reset_password_via_Email)}, context, AlertDialogView.Style.ActionSheet,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0: {
                                // 手机号重置
                                Intent intent = new Intent(context, FindPwdActivity.class);
                                intent.putExtra("isEmail", false);
                                context.startActivity(intent);
                            }
                            break;
                            case 1: {
                                // 邮箱重置
                                Intent intent = new Intent(context, FindPwdActivity.class);
                                intent.putExtra("isEmail", true);
                                context.startActivity(intent);
                            }
                            break;
                        }
                    }
                }).show();
    }


    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager methodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when no view has focus; the resulting
            // NullPointerException is caught and logged, so the call then does nothing.
            methodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 点击弹出时间日期选择
     *
     * @param context
     */
    public static void pickDateIntoValueItem(final Context context, final CommonValueItemView item) {
        // The dialog opens on today, and the chosen date is formatted into the item's value;
        // monthOfYear is zero-based, as Calendar.set expects.
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                item.setValue(DateFormat.format("yyy-MM-dd", calendar).toString());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }



    /**
     * 点击弹出时间日期选择
     *
     * @param context
     */
    public static void pickDateIntoTextView(final Context context, final TextView item) {
        // Same as pickDateIntoValueItem, but the text goes into a plain TextView.
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                item.setText(DateFormat.format("yyy-MM-dd", calendar).toString());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    /**
     * 启动照片选择器 fragment选择
     *
     * @param fragment
     * @param requestCode 图片选择请求 对象
     */
    public static void launchPhotoPickerFragment(final androidx.fragment.app.Fragment fragment, final int requestCode) {
        //检查权限
        PermissionHelper.requestPermissions(fragment.getContext(), 102, new String[]{
                //相机，外部存储读写权限
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionDenied() {
                // Denial shows the permission dialog through the fragment's context; this version
                // uses request code 102 instead of the activity version's 101.
                PermissionHelper.showPermissionDialog(fragment.getContext());
            }

            @Override
            public void onPermissionGranted() {
                File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BQEX");
                // startActivityForResult on the fragment, not its activity, routes the picker
                // result to the fragment's own onActivityResult.
                fragment.startActivityForResult(BGAPhotoPickerActivity.newIntent(fragment.getContext(), takePhotoDir, 1, null, true), requestCode);

            }
        });
    }


}
