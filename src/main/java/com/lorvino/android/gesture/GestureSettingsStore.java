/*
 * Saves GestureSettings as JSON in the app's UserPrefs under the KEY_GESTURE_SETTINGS key and
 * reads it back with Gson.
 */
package com.lorvino.android.gesture;

import com.lorvino.android.base.MyApplication;
import com.google.gson.Gson;
import com.vallavo.common.ui.UserPrefs;

public class GestureSettingsStore {
    /**
     * Replaces any earlier value under the same key, so only the latest settings are kept.
     */
    public static void saveSettings(GestureSettings gestureSettings) {
        String gestureLockJson = new Gson().toJson(gestureSettings);
        UserPrefs applicationSettings = MyApplication.getInstance().getSettings();
        applicationSettings.putValue("KEY_GESTURE_SETTINGS", gestureLockJson);
    }

    public static GestureSettings loadSettings() {
        // When nothing was ever saved under the key this returns null, so callers must check
        // before reading the pattern.
        if (MyApplication.getInstance().getSettings().hasKey("KEY_GESTURE_SETTINGS")) {
            String settingJsonStr = (String) MyApplication.getInstance().getSettings().getValue("KEY_GESTURE_SETTINGS", UserPrefs.sharedValue);
            return new Gson().fromJson(settingJsonStr, GestureSettings.class);
        }
        return null;
    }
}
