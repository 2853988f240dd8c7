package com.prisatix.ec1.utils;

import android.content.Context;
import android.os.Build;

import com.prisatix.ec1.SharedPreferencesUtils;
import com.prisatix.ec1.helpers.MultiAppManager;

public class VersionUtils {
    private static final String PREF_KEY_RELEASE_CODE = "pref key release code";
    private static final String PREF_KEY_LAST_RELEASE_CODE = "pref key last release code";

    /**
     * For determine new user or old user
     */
    public static void updateReleaseCode(Context context) {
        //keep the previously saved release code, then save the current one
        if (getReleaseCode(context) != 151) {
            // Runs only when the stored code differs from 151, so repeated launches on the same
            // release keep the older value as "last". The fallback of 151 is never used here,
            // since a missing key already reads as 1.
            SharedPreferencesUtils.setIntPref(SharedPreferencesUtils.getIntPref(PREF_KEY_RELEASE_CODE, context, 151),
                    context, PREF_KEY_LAST_RELEASE_CODE);
            // Must come after saving the old value, otherwise "last" would be overwritten with 151
            // and the upgrade history lost.
            SharedPreferencesUtils.setIntPref(151, context, PREF_KEY_RELEASE_CODE);
        }
    }

    /**
     * Whether the user came from a release older than 60 and should hear about the new app
     */
    public static boolean needToNotifyUserAboutNewSimilarApp(Context context) {
        return getLastReleaseCode(context) < 60;
    }

    /**
     * Message about the new app for users coming from a release older than 60, otherwise empty
     */
    public static String getMessageAboutSimilarApp(Context context) {
        // Same threshold as needToNotifyUserAboutNewSimilarApp; keep both in step.
        if (getLastReleaseCode(context) < 60)
            return "English conversation apps (in British accent) are ready on store." +
                    "Let's try!";
        return "";
    }

    /**
     * Defaults to 1 when nothing was saved, so a fresh install counts as older than 60 and gets
     * the new-app message.
     */
    private static int getLastReleaseCode(Context context) {
        return SharedPreferencesUtils.getIntPref(PREF_KEY_LAST_RELEASE_CODE, context, 1);
    }

    private static int getReleaseCode(Context context) {
        return SharedPreferencesUtils.getIntPref(PREF_KEY_RELEASE_CODE, context, 1);
    }

    //check whether android version is compatible
    public static boolean checkAndroidVersion(int minSdkVersion) {
        return Build.VERSION.SDK_INT >= minSdkVersion;
    }

    /**
     * The 151 and 8.0 here are fixed text and must be edited by hand with each release.
     */
    public static String getVersionInformation(Context context) {
        return "Saved last version code: " + getLastReleaseCode(context) +
                "\nSaved current version code: " + getReleaseCode(context) +
                "\nCurrent version code from Build.Config: 151" +
                "\nCurrent version name from Build.Config: 8.0";
    }

    public static String getVersionInformationInShort(Context context) {
        return "Version 8.0 (#151/" + MultiAppManager.getApkExpansionCode(context) +  ")";
    }
}
