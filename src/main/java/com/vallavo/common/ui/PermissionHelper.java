/*
 * Runs runtime permission requests through static state that holds one pending request at a time.
 * requestPermissions stores the callback, asks the Activity only for permissions not yet granted,
 * and remembers the request code. The Activity must forward its onRequestPermissionsResult here,
 * which calls onPermissionGranted or onPermissionDenied when the codes match. If nothing is
 * missing, the callback fires at once. showPermissionDialog separately offers to open this app's
 * system settings page.
 */
package com.vallavo.common.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.telbetra.common.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    private static PermissionCallback callback;
    /**
     * -1 means no system request has been made yet, and onRequestPermissionsResult ignores every
     * result while it holds that value.
     */
    private static int              requestCode = -1;

    public static void showPermissionDialog(Context context) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        mBuilder.setTitle(context.getResources().getString(R.string.hint));
        mBuilder.setMessage(context.getResources().getString(R.string.hint_tip));
        mBuilder.setNegativeButton(context.getResources().getString(R.string.cancel), null);
        mBuilder.setPositiveButton(context.getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings(context);
            }
        });
        mBuilder.show();
    }

    private static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI picks this app's page on the application details settings screen.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * Activity.requestPermissions exists from API 23 (M), which this annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Context context, int requestCode, String[] permissions, PermissionCallback call) {

        if (context instanceof Activity) {
            // The callback is replaced on every call, even when nothing needs requesting, so only
            // the latest caller is notified.
            callback = call;
            List<String> deniedPermissions = findDeniedPermissions(context, permissions);
            if (deniedPermissions.size() > 0) {
                // The code is stored only when a system request is actually made; the
                // immediate-grant path leaves the previous code in place.
                PermissionHelper.requestCode = requestCode;
                ((Activity) context).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
            } else {
                if (callback != null) {
                    callback.onPermissionGranted();
                }
            }
        } else {
            // A non-Activity context throws, because the request and its result are tied to an
            // Activity.
            throw new RuntimeException("Context must be an Activity");
        }
    }

    private static List<String> findDeniedPermissions(Context activity, String... permissions) {
        List<String> denyPermissions = new ArrayList<String>();
        for (String value : permissions) {
            // Only PERMISSION_DENIED counts as missing.
            if (ContextCompat.checkSelfPermission(activity, value) == PackageManager.PERMISSION_DENIED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (PermissionHelper.requestCode != -1) {
            // The stored code is not cleared after handling, so a later result with the same code
            // notifies the callback again.
            if (requestCode == PermissionHelper.requestCode && callback != null) {
                if (allGranted(grantResults)) {
                    callback.onPermissionGranted();
                } else {
                    callback.onPermissionDenied();
                }
            }
        }
    }

    private static boolean allGranted(int[] grantResults) {
        // An empty grantResults array skips the loop and returns true.
        boolean allGranted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
