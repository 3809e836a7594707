/*
 * Converts between px and dp using the display density, rounded to the nearest integer. Also
 * builds ColorStateLists from a fixed order of view states.
 */
package app.picker.util;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * 单位转换工具
 */
public class DimenUtils
{
    public static int pxToDp(Context context, float pxValue)
    {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds half up for positive values: with density 2.0, 45 px
        // gives 22.5 + 0.5, which truncates to 23 dp.
        int dp = (int) ((pxValue / density) + 0.5f);
        PickerLog.log(pxValue + " px == " + dp + " dp");
        return dp;
    }

    public static int dpToPx(Context context, float dpValue)
    {
        float density = context.getResources().getDisplayMetrics().density;
        int px = (int) (((dpValue * density) + 0.5f));
        PickerLog.log(dpValue + " dp == " + px + " px");
        return px;
    }

    public static ColorStateList createColorStateList(int normal, int pressed, int focused, int unable)
    {
        // colors[i] pairs with states[i]. Lookup takes the first matching set, so the empty set at
        // the end is the fallback and yields normal.
        int[] colors = new int[]{pressed, focused, normal, focused, unable, normal};
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        return new ColorStateList(states, colors);
    }

    public static ColorStateList createColorStateList(int normal, int pressed)
    {
        // Focused reuses pressed, and the window-focused slot reuses normal.
        return createColorStateList(normal, pressed, pressed, normal);
    }
}
