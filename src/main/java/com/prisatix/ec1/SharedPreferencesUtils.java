/*
 * Static wrappers over the default SharedPreferences. Each read returns the caller's default when
 * the key is absent. Writes use apply(), so a later read in the same process sees the new value at
 * once.
 */
package com.prisatix.ec1;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Values kept in the app's default SharedPreferences, so they last between starts.
 */
public class SharedPreferencesUtils {
    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getIntPref(String key, Context context, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    /**
     * The int pair orders its arguments differently from the boolean pair: the getter takes key
     * first and the setter takes value, context, key, so swapped arguments fail.
     */
    public static void setIntPref(int value, Context context, String key) {
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
