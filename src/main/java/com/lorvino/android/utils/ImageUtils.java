package com.lorvino.android.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

/**
 * Passes a picked image to the web page, in the data URI form JSBaseFragment.stringToBitmap reads.
 */
public class ImageUtils {
    public static String encodeBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Null if the JSON cannot be built.
     */
    public static JSONObject toImageJson(String base64) {
        try {
            return new JSONObject().put("data", "data:image/jpeg;base64," + base64);
        } catch (JSONException e) {
            return null;
        }
    }
}
