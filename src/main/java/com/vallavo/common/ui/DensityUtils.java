/*
 * Converts between dp and screen pixels using the display's density factor, rounding to the
 * nearest whole pixel.
 */
package com.vallavo.common.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 页面大小转换类
 *
 */
public class DensityUtils {
	public static int dpToPx(Context context,double dpValue)
	{
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		double density = metrics.density;
		// Adding 0.5 before truncating rounds to nearest: density 2.75 and 10 dp gives 27.5 + 0.5
		// = 28 px.
		return (int)(density * dpValue + 0.5);
	}

	public static int pxToDp(Context context, double pxValue)
	{
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		double density = metrics.density;
		return (int)(pxValue / density +0.5);
	}
}
