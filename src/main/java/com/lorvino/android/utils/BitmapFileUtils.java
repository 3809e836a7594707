/*
 * Writes bitmaps as uniquely named JPEGs into a BQB folder at the external storage root and asks
 * the media scanner to index them, checks whether a named file exists in an asset subfolder, and
 * reads all lines from a reader. Saving returns the new File or null on any failure, and
 * trySaveBitmap reduces that to a boolean.
 */
package com.lorvino.android.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BitmapFileUtils {

    /**
     * save bitmap to sdcard
     */
    public static File saveBitmapToSdcard(Bitmap bitmap, Context context) {
        File file = null;
        // Nothing is written unless external storage is mounted; otherwise the method falls
        // through to return null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A random UUID names the file, so each save gets a fresh name.
            String fileName = UUID.randomUUID().toString();
            String dirPath = Environment.getExternalStorageDirectory() + File.separator + "BQB";
            File fileDir = new File(dirPath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            file = new File(dirPath, fileName + ".jpg");
            // If a file with that name already exists, nothing is written and null is returned.
            if (!file.exists()) {
                try {
                    file.createNewFile();
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    try {
                        // JPEG at quality 80; the stream is closed in finally even if compress or
                        // flush throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                        bos.flush();
                    } finally {
                        bos.close();
                    }
                    // The scan runs asynchronously, so the file may not yet be indexed when this
                    // method returns.
                    scanMediaFile(context, file);
                    return file;
                } catch (IOException e1) {
                    e1.printStackTrace();
                    // On an I/O failure, including createNewFile throwing because mkdirs failed,
                    // the file is removed and null returned.
                    file.delete();
                    return null;
                }
            }
        }
        return null;
    }

    public static boolean trySaveBitmap(Bitmap bitmap,Context context){
        File file = saveBitmapToSdcard(bitmap, context);
        return file == null ? false : true;
    }

    /**
     * check the existence of the bitmap names
     */
    public static boolean hasBannerAsset(String bitmapName, AssetManager assetManager) {
        return existsInAssets(bitmapName, assetManager, "banner");
    }

    /**
     * check the existence of a coin icon, the name is given without ".png"
     */
    public static boolean hasCoinAsset(String bitmapName, AssetManager assetManager) {
        // Coin names are passed without extension, so .png is appended before the lookup; banner
        // names must include theirs.
        return existsInAssets(bitmapName + ".png", assetManager, "coin");
    }

    private static boolean existsInAssets(String bitmapName, AssetManager assetManager,String key) {
        String[] bitmapNames = null;
        boolean hasAsset = false;
        try {
            // list returns the entry names of that asset folder; the comparison is exact and
            // case-sensitive, and an IOException is logged and reported as not found.
            bitmapNames = assetManager.list(key);
            if (bitmapNames == null)
                return false;
            for (int i = 0; i < bitmapNames.length; i++) {
                if (bitmapNames[i].equals(bitmapName)) {
                    hasAsset = true;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return hasAsset;
    }

    /*
     * load  string list  with  bufferedReader
     */
    public static List<String> readLines(BufferedReader reader) {
        String line = null;
        ArrayList<String> lines = null;
        try {
            // The list exists before the first read, so an IOException mid-stream still returns
            // the lines read so far rather than null; the reader is always closed, so callers
            // cannot reuse it.
            lines = new ArrayList<String>();
            line = reader.readLine();
            while (line != null) {
                lines.add(line);
                line = reader.readLine();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return lines;
    }

    /**
     * scan a file
     */
    private static void scanMediaFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                String ret = "onScanCompleted" + path;
            }
        });
    }
}
