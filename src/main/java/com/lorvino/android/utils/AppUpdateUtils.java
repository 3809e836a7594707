/*
 * Drives the in-app update flow: it exposes the progress stream, downloads files into local
 * storage, reads a remote text file, and hands a saved APK to the system installer. Each network
 * method returns a deferred Observable, so the request runs only when something subscribes. The
 * work runs on an IO thread and results arrive on the main thread.
 */
package com.lorvino.android.utils;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.lorvino.android.base.MyApplication;
import com.network.framework.update.ProgressEventBus;
import com.network.framework.update.ProgressInfo;
import com.network.framework.update.UpdateApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Function：APP更新相关工具类
 */

public class AppUpdateUtils {

    /**
     * 获取app升级过程的进度信息
     */
    public static Observable<ProgressInfo> getUpdateInfo() {
        return ProgressEventBus.observeProgress();
    }

    /**
     * 根据地址从网络下载活动压缩包并保存到本地存储空间中
     *
     * @param downloadUrl 文件下载地址
     */
    public static Observable<File> downloadApk(final String downloadUrl) {
        // defer makes the blocking execute() call happen on each subscription rather than when the
        // Observable is built, and subscribeOn below moves that call onto the IO scheduler. Any
        // exception from the request or from reading the body becomes an onError instead of
        // escaping.
        return Observable.defer(new Func0<Observable<InputStream>>() {
            @Override
            public Observable<InputStream> call() {
                try {
                    return Observable.just(UpdateApi
                            .getInstance().getApi()
                            .download(downloadUrl)
                            .execute().body().byteStream());
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        }).map(new Func1<InputStream, File>() {
            @Override
            public File call(InputStream inputStream) {
                // The body is written to the fixed activity zip location by FileUtils. A failed
                // write returns null here, and that null is emitted as the File.
                return FileUtils.saveActivityZip(inputStream);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据地址从网络获取APK文件并保存到本地存储空间中
     *
     * @param downloadUrl 文件下载地址
     */
    public static Observable<File> downloadApkAs(final String downloadUrl, final String name) {
        // Follows the same deferred pattern but uses the download client of UpdateApi. The name is
        // a version name, so the file lands at FileUtils.getApkFile(name), which
        // installExistingApk later looks up with the same value.
        return Observable.defer(new Func0<Observable<InputStream>>() {
            @Override
            public Observable<InputStream> call() {
                try {
                    return Observable.just(UpdateApi
                            .getInstance().getDownloadApi()
                            .download(downloadUrl)
                            .execute().body().byteStream());
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        }).map(new Func1<InputStream, File>() {
            @Override
            public File call(InputStream inputStream) {
                return FileUtils.saveApkFromStream(inputStream, name);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 安装目录已存在的apk文件
     *
     * @param versionName 版本名
     */
    public static boolean installExistingApk(String versionName) {
        // Checks the same path that downloadApkAs writes for this version name, so a package that
        // is already downloaded is installed without fetching it again. A false result means the
        // caller still has to download.
        File apkFile = FileUtils.getApkFile(versionName);
        if (apkFile.exists()) {
            installApk(apkFile);
            return true;
        }
        return false;
    }

    /**
     * 开始安装本地apk文件
     *
     * @param apkFile apk文件
     */
    public static void installApk(File apkFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri apkUri = FileProvider.getUriForFile(MyApplication.getInstance(), getFileProviderAuthority(), apkFile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        // Starting only when some activity resolves the intent avoids ActivityNotFoundException.
        // With no handler the method silently does nothing.
        List<ResolveInfo> list = MyApplication.getInstance().getPackageManager().queryIntentActivities(intent, 0);
        if (list.size() > 0) {
            MyApplication.getInstance().startActivity(intent);
        }
    }


    /**
     * Scans the providers this package declares and returns the authority of the FileProvider
     * whose authority ends with the fixed suffix. It returns null when the package or such a
     * provider is not found.
     */
    public static String getFileProviderAuthority() {
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(MyApplication.getInstance().getPackageName(), PackageManager.GET_PROVIDERS);

            for (ProviderInfo info : packageInfo.providers) {
                if (FileProvider.class.getName().equals(info.name) && info.authority.endsWith(".bqex.file_provider")) {
                    return info.authority;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }

    /**
     * 以读取一行的方式获取服务器的文本信息
     *
     * @param downloadUrl 文本地址
     */
    public static Observable<BufferedReader> readRemoteLines(final String downloadUrl) {
        return Observable.defer(new Func0<Observable<InputStream>>() {
            @Override
            public Observable<InputStream> call() {
                try {
                    return Observable.just(UpdateApi
                            .getInstance().getApi()
                            .download(downloadUrl)
                            .execute().body().byteStream());
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        }).map(new Func1<InputStream, BufferedReader>() {
            @Override
            public BufferedReader call(InputStream inputStream) {
                // The reader wraps the open response stream using the platform default charset.
                // Nothing here closes it, so the subscriber that reads the lines has to close the
                // reader.
                return new BufferedReader(new InputStreamReader(inputStream));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
