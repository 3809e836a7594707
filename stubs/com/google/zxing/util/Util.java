// Stand-in for the bitmap helper of the zxing Android module (not served): a bitmap as PNG bytes,
// as WXMediaMessage.thumbData takes them.
package com.google.zxing.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) bitmap.recycle();
        return output.toByteArray();
    }
}
