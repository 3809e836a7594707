package app.util;

import android.content.Context;

import app.config.AppContext;

public class ResourceUtils {
    public static String getString(int resId) {
        return AppContext.getContext().getString(resId);
    }

    /**
     * The string resource of that name, or the name itself when there is none.
     */
    public static String getString(String name) {
        Context context = AppContext.getContext();
        int id = name == null ? 0 : context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}
