/*
 * Process-wide application object. onCreate publishes the singleton, unpacks the bundled HTML page
 * to storage, starts the local web server and sockets, and sets up crash reporting and the
 * database. It then applies the locale, default currency and stored gesture lock before
 * registering a lifecycle tracker. Screens read shared state through getInstance, notably the
 * settings, the gesture lock and the last pause time that BaseActivity writes on pause and checks
 * on resume. The tracker posts a BooleanResultEvent when the app goes to the background or
 * returns.
 */
package com.lorvino.android.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.lorvino.android.app.otc.model.CoinCategory;
import com.lorvino.android.event.BooleanResultEvent;
import com.lorvino.android.gesture.GestureSettings;
import com.lorvino.android.gesture.GestureSettingsStore;
import com.lorvino.android.server.WebServer;
import com.lorvino.android.utils.BitmapFileUtils;
import com.lorvino.android.utils.FileUtils2;
import com.lorvino.android.utils.LocaleUtils;
import com.lorvino.datasource.ServiceUrl;
import com.tencent.bugly.crashreport.CrashReport;
import com.vallavo.common.CommonUtil;
import com.vallavo.common.ui.UserPrefs;

import app.config.AppContext;
import app.db.LitePalHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MyApplication extends MultiDexApplication {
    /**
     * Set at the start of onCreate; getInstance returns null before that.
     */
    private static MyApplication instance;
    private GestureSettings gestureLock;
    private File externalDir;
    private UserPrefs settings;
    /**
     * Written by BaseActivity.onPause in milliseconds since the epoch and compared in onResume
     * against a 60000 ms gap.
     */
    private long lastPauseTime = 0;
    private WebServer webServer;
    public int appMode;
    /**
     * Holds the user's saved locale, set by initLocale or setLocale; onConfigurationChanged
     * re-applies it when non-null.
     */
    Locale locale;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Same locale wrapping as BaseActivity: API 24 and up only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            super.attachBaseContext(LocaleUtils.wrapContext(newBase));
        else
            super.attachBaseContext(newBase);
    }

    private void initDefaultCurrency() {
        String currency = getSettings().getCurrency();
        // Only an unset currency is defaulted and saved: CNY when the system country equals
        // China's, otherwise USD; a saved value is used as is.
        if (TextUtils.isEmpty(currency)) {
            currency = LocaleUtils.getSystemLocale(this).getCountry().equals(Locale.CHINA.getCountry()) ? "CNY" : "USD";
            getSettings().setCurrency(currency);
        }
        // The chosen currency is applied to CoinCategory on every start.
        CoinCategory.setCurrencyFromJson(currency);
    }

    /**
     * Precedence: the user's saved locale, then LocaleUtils.usLocale when the system language
     * is unsupported, else the system locale. Only the first case sets the locale field that
     * onConfigurationChanged re-applies.
     */
    private void initLocale() {
        locale = LocaleUtils.getUserLocale(this);
        if (locale != null) {
            LocaleUtils.setAppLocale(this, locale);
            String msg = "init app " + locale.getCountry() + "_" + locale.getLanguage();
        } else if (!LocaleUtils.isLanguageSupported(this)) {
            LocaleUtils.setAppLocale(this, LocaleUtils.usLocale);

        } else {
            LocaleUtils.setAppLocale(this, LocaleUtils.getSystemLocale(this));
        }
    }

    private void startWebServer() {
        // Reuses an existing server object; start is called each time.
        if(webServer==null)
            webServer=new WebServer();
        webServer.start();
    }

    private void initDirs() {
        externalDir = getExternalFilesDir("");
        // Falls back to internal storage when external storage is unavailable.
        if (externalDir == null)
            externalDir = getFilesDir();
    }

    /**
     * Counts created and started activities; posts an event when the app goes to the background or comes back.
     */
    public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Activities started but not yet stopped; its rise from 0 and its fall back to 0 mark the
         * foreground and background edges.
         */
        private int startedCount = 0;
        private int aliveCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            String msg=activity.getLocalClassName() + "  onActivityCreated()";
            aliveCount++;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            String msg = activity.getLocalClassName() + "  onActivityDestroyed()";
            aliveCount--;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            String msg = activity.getLocalClassName() + "  onActivityPaused()";
        }

        @Override
        public void onActivityResumed(Activity activity) {
            String msg = activity.getLocalClassName() + "  onActivityResumed()";
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            String msg = activity.getLocalClassName() + "  onActivitySaveInstanceState()";
        }

        @Override
        public void onActivityStarted(Activity activity) {
            String msg = activity.getLocalClassName() + "  onActivityStarted()";
            // Example: A starts (0 to 1, posts false), B starts (2), A stops (1), B stops (0,
            // posts true).
            if (startedCount <= 0) {
                EventBus.getDefault().post(new BooleanResultEvent(false));
            }
            startedCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            String msg = activity.getLocalClassName() + "  onActivityStopped()";
            startedCount--;
            // Posts true once no started activity remains, meaning the app went to the background.
            if (startedCount <= 0) {
                EventBus.getDefault().post(new BooleanResultEvent(true));
            }
        }
    }

    public void extractActivityPage() {
        try {
            File htmlDir=externalDir;
            // Extraction runs only if the directory has no spa entry, so later launches skip it;
            // it relies on initDirs having set externalDir.
            if (!Arrays.asList(htmlDir.list()).contains("spa")) {
                FileUtils2.unzipAsset(this, "html/activity.zip", htmlDir.getAbsolutePath(), false);

                BufferedReader bis=new BufferedReader(new InputStreamReader(getAssets().open("html/activity.info")));
                List<String> lines= BitmapFileUtils.readLines(bis);
                // The third line of activity.info, index 2, is saved as the H5 update value; a
                // file of two lines or fewer leaves it unchanged.
                if(lines.size()>2) {
                    getSettings().setH5Update(lines.get(2));
                }
            }
        }catch (IOException ex){
            // I/O failures are printed and swallowed, so startup continues without the page.
            ex.printStackTrace();
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the saved locale so a system configuration change does not replace the user's
        // language; API 17 and up use setLocale, older versions the locale field.
        if (locale != null) {
            Locale.setDefault(locale);
            Configuration config = new Configuration(newConfig);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                config.setLocale(locale);
            else
                config.locale = locale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        } else {
            Configuration config = new Configuration(newConfig);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                config.setLocale(Locale.getDefault());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so later setup steps and screens can reach getInstance.
        instance = this;

        // Must precede extractActivityPage, which writes into externalDir.
        initDirs();
        extractActivityPage();
        startWebServer();
        ServiceUrl.configure(false,appMode);

        com.lorvino.datasource.SocketManager.getInstance().setupSocket();
        com.lorvino.android.socket.SocketManager.getInstance().connect();

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        LitePalHelper.getInstance().init(this);
        initLocale();
        initDefaultCurrency();
        // Loaded once here; BaseActivity reads it through getGestureLock to decide whether to show
        // the lock screen.
        gestureLock = GestureSettingsStore.loadSettings();
        AppContext.setContext(instance);
        CommonUtil.init(instance);
        // Registered last; it counts each activity created from here on.
        registerActivityLifecycleCallbacks(new LifecycleTracker());
    }

    public void resumeServices() {
        com.lorvino.datasource.SocketManager.getInstance().connect();
        com.lorvino.android.socket.SocketManager.getInstance().disconnect();
    }

    public void stopServices() {
        com.lorvino.datasource.SocketManager.getInstance().disconnect();
        com.lorvino.android.socket.SocketManager.getInstance().destroy();
    }

    public long getLastPauseTime() {
        return lastPauseTime;
    }

    public void setLastPauseTime(long lastPauseTime) {
        this.lastPauseTime = lastPauseTime;
    }

    public GestureSettings getGestureLock() {
        return gestureLock;
    }

    public void setGestureLock(GestureSettings gestureLock) {
        this.gestureLock = gestureLock;
    }

    public File getExternalDir() {
        return externalDir;
    }

    public UserPrefs getSettings() {
        // Created lazily on first call, so it works during onCreate, as initDefaultCurrency uses
        // it.
        if (settings == null) {
            settings = UserPrefs.getInstance(this);
        }
        return settings;
    }

    public void setLocale(Locale locale) {
        // Only stores the locale for onConfigurationChanged; it does not apply it.
        this.locale = locale;
    }
}
