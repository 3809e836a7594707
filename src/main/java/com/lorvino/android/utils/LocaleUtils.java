/*
 * Works out which locale the app should show and applies it to resources. A language choice stored
 * in UserPrefs as language_Country takes priority over the device locale. getSystemLocale reads
 * the device-wide setting, while getConfigLocale reads the app's resources, which setAppLocale and
 * wrapContext change. The languageNames table decides both which locales are supported and what
 * their display names are.
 */
package com.lorvino.android.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import app.config.AppContext;
import com.vallavo.common.ui.UserPrefs;

import java.util.HashMap;
import java.util.Locale;

/**
 * 提供应用内多个语言的相关工具
 */
public class LocaleUtils {
    public static final Locale chinaLocale = Locale.CHINA;
    public static final Locale usLocale = Locale.US;
    public static final Locale taiwanLocale = Locale.TAIWAN;
    public static final Locale hongKongLocale = new Locale("zh", "HK");
    public static final Locale russianLocale = new Locale("ru", "RU");

    /**
     * Keys are language_Country, built from Locale.getLanguage and getCountry. The Hong Kong
     * locale above has no entry, so it counts as unsupported and has no display name.
     */
    public static final HashMap<String, String> languageNames = new HashMap<>();

    static {
        languageNames.put("ru_RU", "Русский язык");
        languageNames.put("zh_TW", "繁體中文(台湾)");
        languageNames.put("en_US", "English");
        languageNames.put("zh_CN", "简体中文");
    }

    /**
     * 获取语言名
     *
     * @param languageCode language_Country, 如en_US
     * @return 返回对应的语言名
     */
    public static String getLanguageDisplayName(String languageCode) {
        // An empty code falls back to the locale of the app resources. For Locale.US this builds
        // en_US and returns English, while a code with no entry gives an empty string.
        if (TextUtils.isEmpty(languageCode)) {
            Locale locale = getConfigLocale(AppContext.getContext());
            languageCode = locale.getLanguage() + "_" + locale.getCountry();
        }
        String languageName = languageNames.get(languageCode);
        return languageName == null ? "" : languageName;
    }

    /**
     * 获取当前APP的Locale
     *
     * @param context 上下文
     * @return APP用户选择的Locale或系统Locale
     */
    public static Locale getCurrentLocale(Context context) {
        if (getUserLocale(context) != null) {
            return getUserLocale(context);
        }
        return getSystemLocale(context);
    }

    /**
     * 获取本机系统的Locale, Android N 获取的方式不一样，特别进行处理
     *
     * @param context 上下文
     * @return 返回系统Locale
     */
    public static Locale getSystemLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Resources.getSystem ignores any locale the app applied to its own resources, so this
            // reflects the device setting. From API 24 the first entry of the locale list is the
            // primary one.
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            return Resources.getSystem().getConfiguration().locale;
        }
    }

    /**
     * 获取用户选择的Locale，未选择时返回null
     */
    public static Locale getUserLocale(Context context) {
        UserPrefs userPrefs = UserPrefs.getInstance(context);
        String languageCode = userPrefs.getLanguage();
        Locale userLocale = null;
        if (!TextUtils.isEmpty(languageCode)) {
            // The stored code must contain an underscore. For example, zh_TW splits into zh and
            // TW, while a value without one makes nameStrs[1] throw
            // ArrayIndexOutOfBoundsException.
            String[] nameStrs = languageCode.split("_");
            userLocale = new Locale(nameStrs[0], nameStrs[1]);
            String settingsLocale = "getUserLocale " + userLocale.getLanguage() + "_" + userLocale.getCountry();
        }
        return userLocale;
    }

    /**
     * 当前系统的Locale是否被本应用支持
     *
     * @param context 上下文
     * @return true：支持该语言，false：不支持当前语言
     */
    public static boolean isLanguageSupported(Context context) {
        Locale systemLocale = getSystemLocale(context);
        // Example: a device on ru_RU is supported and one on fr_FR is not. A locale with an empty
        // country builds a key like en_, which never matches.
        return languageNames.containsKey(systemLocale.getLanguage() + "_" + systemLocale.getCountry());
    }

    /**
     * Valid only on API 24 and up, where LocaleList exists; the annotation only silences lint. It
     * changes the base context's resources in place, sets the process default locale list, and
     * returns a context built from the same configuration.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static Context wrapContext(Context newBase) {
        Resources resources = newBase.getResources();
        Locale locale = getUserLocale(newBase);
        if (locale == null) {
            locale = getConfigLocale(newBase);
        }
        String languageLog = "newBase" + locale.getCountry() + "_" + locale.getLanguage();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return newBase.createConfigurationContext(configuration);
    }

    public static void setAppLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        // Also sets the JVM default, so Locale.getDefault and locale-sensitive formatting follow
        // the app's choice.
        Locale.setDefault(locale);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        context.getResources().updateConfiguration(configuration, metrics);
    }

    public static Locale getConfigLocale(Context context) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        return locale;
    }

    public static boolean isLocaleChanged(Context context, Locale newLocale) {
        Locale currentLocale = LocaleUtils.getConfigLocale(context);
        // A null locale means there is nothing to change. Locale.equals compares every field, so a
        // config of zh_CN checked against Locale.CHINA returns false.
        if (newLocale == null || currentLocale.equals(newLocale)) {
            return false;
        }
        return true;
    }
}
