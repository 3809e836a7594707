/*
 * Reads the default display's metrics through the WindowManager and logs width, height, density
 * and densityDpi.
 */
package app.picker.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕工具
 */
public final class ScreenUtils
{
    private static DisplayMetrics cachedMetrics;

    public static DisplayMetrics getDisplayMetrics(Context context)
    {
        // A non-null cachedMetrics is returned without querying the display.
        if (cachedMetrics != null)
        {
            return cachedMetrics;
        }
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        PickerLog.log("screen width=" + dm.widthPixels + "px, screen height=" + dm.heightPixels
                + "px, densityDpi=" + dm.densityDpi + ", density=" + dm.density);
        return dm;
    }
}
