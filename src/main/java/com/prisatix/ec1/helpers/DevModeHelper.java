package com.prisatix.ec1.helpers;

import android.content.Context;

import com.prisatix.ec1.SharedPreferencesUtils;

/**
 * Reads the dev-mode options from the stored settings: whether an option is on, and the fake app
 * code and series that stand in for this build's own.
 */
public class DevModeHelper {
    private static final String PREF_KEY_FAKE_APP_CODE_VALUE = "pref key fake app code value";
    private static final String PREF_KEY_FAKE_APP_SERIES_VALUE = "pref key fake app series value";

    public static boolean isOnOtherMode(Context context, String key) {
        return SettingHelper.getAppSetting(context, key, false);
    }

    public static int getFakeAppCode(Context context) {
        return SharedPreferencesUtils.getIntPref(PREF_KEY_FAKE_APP_CODE_VALUE, context, 0);
    }

    public static int getFakeAppSeries(Context context) {
        return SharedPreferencesUtils.getIntPref(PREF_KEY_FAKE_APP_SERIES_VALUE, context, 0);
    }
}
