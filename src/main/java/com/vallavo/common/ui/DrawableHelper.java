/*
 * Loads a drawable resource by id through ContextCompat, resolved against the context that
 * CommonUtil.getAppContext() returns.
 */
package com.vallavo.common.ui;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.vallavo.common.CommonUtil;

public class DrawableHelper {
    public static Drawable loadDrawable(int resId) {

        return ContextCompat.getDrawable(CommonUtil.getAppContext(), resId);
    }
}
