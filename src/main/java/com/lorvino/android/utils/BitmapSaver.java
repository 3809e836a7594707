/*
 * Saves a bitmap as a JPEG named by the current time in milliseconds into a folder called
 * albumName at the external storage root, then broadcasts a media-scan request for it so it is
 * indexed.
 */
package com.lorvino.android.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 描述 将bitmap保存到指定相册
 */

public class BitmapSaver {

    /**
     * 保存bitmap到指定相册
     * @param context    用于发送广播刷新图片
     * @param bitmap     保存的图片源
     * @param albumName  相册名字
     * @return           结果
     */
    public static boolean saveBitmapToAlbum(Context context,Bitmap bitmap,String albumName) {
        //获取sd卡路径
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+albumName;
        File album=new File(path);
        if(!album.exists()){
            // mkdir creates only this one folder level, under the storage root.
            album.mkdir();
        }

        File file = new File(album, System.currentTimeMillis()+".jpg");
        boolean result;
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // result comes from compress at quality 60; the scan broadcast is sent after close
                // whatever compress returned, and an IOException forces false.
                result= bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
                out.flush();
            } finally {
                out.close();
            }
            //发送广播刷新
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            result=false;
        }
        if(result){
            //图片保存成功。
            return true;
        }
        return false;
    }

}
