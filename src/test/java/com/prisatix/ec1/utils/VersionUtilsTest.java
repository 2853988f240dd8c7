/*
 * Tests VersionUtils: storing the release code, deciding whether an upgrading user hears about a
 * similar app, and building version text from stored codes, build config and expansion code.
 */
package com.prisatix.ec1.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.prisatix.ec1.SharedPreferencesUtils;
import com.prisatix.ec1.helpers.MultiAppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void freshInstallIsNotToldAboutTheNewApp() {
        // A fresh install has no earlier release stored, so nothing is announced and the message
        // is empty.
        VersionUtils.updateReleaseCode(context);
        assertFalse(VersionUtils.needToNotifyUserAboutNewSimilarApp(context));
        assertEquals("", VersionUtils.getMessageAboutSimilarApp(context));
    }

    @Test
    public void upgradeFromAnOldReleaseKeepsItAsLastAndIsTold() {
        // Seeding 59 acts as an upgrade. The second updateReleaseCode call must not overwrite the
        // saved last code, which the version text still shows as 59 beside 151.
        SharedPreferencesUtils.setIntPref(59, context, "pref key release code");
        VersionUtils.updateReleaseCode(context);
        VersionUtils.updateReleaseCode(context);
        assertTrue(VersionUtils.needToNotifyUserAboutNewSimilarApp(context));
        assertTrue(VersionUtils.getMessageAboutSimilarApp(context).startsWith("English conversation apps"));
        assertEquals("Saved last version code: 59\nSaved current version code: 151"
                        + "\nCurrent version code from Build.Config: 151\nCurrent version name from Build.Config: 8.0",
                VersionUtils.getVersionInformation(context));
    }

    @Test
    public void shortVersionCarriesTheExpansionCodeAndAndroidVersionIsChecked() {
        // The short form is the version name, then the current code and the expansion code. Faking
        // EC1 in SERI_1 changes only the second number, to 150.
        assertEquals("Version 8.0 (#151/151)", VersionUtils.getVersionInformationInShort(context));
        SharedPreferencesUtils.setBoolean(context, "pref key fake app code", true);
        SharedPreferencesUtils.setIntPref(MultiAppManager.EC1, context, "pref key fake app code value");
        SharedPreferencesUtils.setIntPref(MultiAppManager.SERI_1, context, "pref key fake app series value");
        assertEquals("Version 8.0 (#151/150)", VersionUtils.getVersionInformationInShort(context));
        // In this test environment, 35 passes the check and 36 fails.
        assertTrue(VersionUtils.checkAndroidVersion(35));
        assertFalse(VersionUtils.checkAndroidVersion(36));
    }
}
