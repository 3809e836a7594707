/*
 * Holds one static Android Context that other classes read after something calls setContext.
 */
package app.config;

import android.content.Context;

public class AppContext {
    static Context context;

    public static Context getContext() {
        return context;
    }

   public static void setContext(Context context) {
       AppContext.context = context;
   }
}
