/*
 * Boolean app settings go straight to SharedPreferencesUtils, so they share one preferences file
 * and key space with every other stored value, and reads fall back to the caller's default.
 */
package com.prisatix.ec1.helpers;

import android.content.Context;

import com.prisatix.ec1.SharedPreferencesUtils;

/**
 * The app's on/off settings, stored with the other preferences.
 */
public class SettingHelper {
    public static boolean getAppSetting(Context context, String key, boolean defaultValue) {
        return SharedPreferencesUtils.getBoolean(context, key, defaultValue);
    }

    public static void setAppSetting(Context context, String key, boolean value) {
        SharedPreferencesUtils.setBoolean(context, key, value);
    }
}
