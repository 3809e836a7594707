/*
 * Places downloaded content on external storage. It derives an APK path from the app label and a
 * version name, uses a fixed location for the activity zip, and copies an input stream into the
 * chosen file. Both save methods return the file on success and null on failure, after
 * writeStreamToFile has closed the stream.
 */
package com.lorvino.android.utils;

import com.lorvino.android.base.MyApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Function：文件操作相关工具类
 */

public class FileUtils {

    /**
     * 默认用来存APK的位置
     */
    public static File getApkDirectory() {
        return MyApplication.getInstance().getExternalFilesDir("BQEX_apk");
    }


    public static File getApkFile(String versionName) {
        // Stays empty if the label lookup fails, so the file name then starts with the version
        // part.
        String appName = "";
        try {
            appName = MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), 0)
                    .applicationInfo.loadLabel(MyApplication.getInstance().getPackageManager()).toString();
        } catch (Exception all) {
        }

        // Example: label App and version 2.1.0 give App_v2.1.0.apk in the APK directory.
        versionName = "_v" + versionName;
        //appName_v版本号.apk
        return new File(getApkDirectory(), appName + versionName + ".apk");
    }


    /**
     * 生成APK文件，写入存储空间
     *
     * @param is   数据流
     * @param name 版本名，用于生成文件名
     * @return 返回生成的文件
     */
    public static File saveApkFromStream(InputStream is, String name) {
        File apkFile = getApkFile(name);
        boolean isSuccess = writeStreamToFile(apkFile, is);
        if (isSuccess)
            return apkFile;
        return null;
    }

    public static File saveActivityZip(InputStream is) {
        File zip = new File(MyApplication.getInstance().getExternalDir() + File.separator+"zips","activity.zip");
        //目录不存在，创建目录
        if (!zip.getParentFile().exists()){
            // mkdir creates only the last directory, so the external directory above it must
            // already exist.
            zip.getParentFile().mkdir();
        }
        boolean isSuccess = writeStreamToFile(zip, is);
        if (isSuccess)
            return zip;
        return null;
    }

    /**
     * 将数据流写入存储空间的某一个文件
     *
     * @param f  文件
     * @param is 数据流
     * @return 写入成功返回true
     */
    public static boolean writeStreamToFile(File f, InputStream is) {
        OutputStream os = null;
        try {
            os = new FileOutputStream(f);
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
            return true;
        } catch (Exception e) {
            // deleteOnExit only marks the partial file for removal when the VM exits, so it stays
            // on disk until then.
            if (f != null && f.exists()) {
                f.deleteOnExit();
            }
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed here on success and on failure, so the caller must not reuse
            // the input stream afterwards.
            closeQuietly(os);
            closeQuietly(is);
        }
    }

    /**
     * 关闭数据流
     *
     * @param closeable 数据流
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
