/*
 * Tests MultiAppManager's answers for app code, series, paywall numbers, expansion code, shuffle
 * flag, feature switches and series resources. fake() stores the dev-mode override so this one
 * build answers as any other app code or series. The unfaked assertions expect no override stored
 * when a test begins.
 */
package com.prisatix.ec1.helpers;

import static com.prisatix.ec1.helpers.MultiAppManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import com.prisatix.ec1.R;
import com.prisatix.ec1.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiAppManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Switches the dev-mode override on with a fake app code and series, as stored settings. */
    private void fake(int appCode, int series) {
        // All three keys are needed: the boolean turns the override on, and the two ints give the
        // identity DevModeHelper reads back.
        SharedPreferencesUtils.setBoolean(context, "pref key fake app code", true);
        SharedPreferencesUtils.setIntPref(appCode, context, "pref key fake app code value");
        SharedPreferencesUtils.setIntPref(series, context, "pref key fake app series value");
    }

    @Test
    public void appIdentityFollowsTheDevModeOverride() {
        // Unfaked, this build is PORTUGUESE_CON in SERI_2. A null context skips the override and
        // returns these built-in values even while a fake is stored.
        assertEquals(PORTUGUESE_CON, defineAppCode(context));
        assertEquals(SERI_2, defineAppSeries(context));
        assertEquals(PORTUGUESE_CON, defineAppCode(null));
        fake(JAPANESE_CON, SERI_1);
        assertEquals(JAPANESE_CON, defineAppCode(context));
        assertEquals(SERI_1, defineAppSeries(context));
        assertEquals(SERI_2, defineAppSeries(null));
        // The lesson numbers follow the faked code: 500 lessons and payment from lesson 80 for
        // JAPANESE_CON. Clearing just the boolean then restores the real code.
        assertEquals(500, getAllLessonSize(context));
        assertEquals(80, getPaidLessonStartNumber(context));
        SharedPreferencesUtils.setBoolean(context, "pref key fake app code", false);
        assertEquals(PORTUGUESE_CON, defineAppCode(context));

        // Lists all 37 codes as name, equals sign and number, from "EC1 = 1" to "EC3 = 37".
        String[] all = getAllAppCode(context);
        assertEquals(37, all.length);
        assertEquals("EC1 = 1", all[0]);
        assertEquals("EC3 = 37", all[36]);
    }

    @Test
    public void paywallOfThisApp() {
        // Unfaked values for this app: 219 lessons, payment from lesson 100, and 7 from
        // TIME_START_APPLY_AD_OR_CHARGE.
        assertEquals(219, getAllLessonSize(context));
        assertEquals(100, getPaidLessonStartNumber(context));
        assertEquals(7, TIME_START_APPLY_AD_OR_CHARGE(context));
    }

    @Test
    public void paywallBandsAndNamedApps() {
        // Pairs of app code and expected paid start. 9999 comes back for CZECH_CON, AFRIKAN_CON
        // and the unlisted code 99. EC1 keeps 100.
        int[][] codeAndStart = {
                {CZECH_CON, 9999}, {AFRIKAN_CON, 9999}, {FINNISH_CON, 50}, {CANTONESE_CON, 75},
                {BRITISH_CON, 150}, {GERMAN_CON, 175}, {FRENCH_CON, 200}, {ITALIAN_CON, 225},
                {99, 9999}, {EC1, 100}, {CHINESE_CON, 50}};
        for (int[] pair : codeAndStart) {
            fake(pair[0], SERI_2);
            assertEquals("app code " + pair[0], pair[1], getPaidLessonStartNumber(context));
        }
    }

    @Test
    public void expansionCodeBySeriesAndApp() {
        assertEquals(151, getApkExpansionCode(context));
        // Rows are series, app code and expected expansion code. The same code varies by series:
        // EC1 gives 150 in SERI_1 and 151 in SERI_3. Series 4 gives 0.
        int[][] seriesCodeAndExpansion = {
                {SERI_1, EC1, 150}, {SERI_1, ECEx1, 100}, {SERI_1, EC2, 141}, {SERI_1, GREEK_CON, 147},
                {SERI_1, VIETNAMESE_CON, 146}, {SERI_1, PORTUGUESE_CON, 145}, {SERI_1, 99, 151},
                {SERI_2, FRENCH_CON, 150}, {SERI_3, GERMAN_CON, 148}, {SERI_3, EC1, 151}, {4, EC1, 0}};
        for (int[] row : seriesCodeAndExpansion) {
            fake(row[1], row[0]);
            assertEquals("series " + row[0] + " app code " + row[1], row[2], getApkExpansionCode(context));
        }
    }

    @Test
    public void shuffleAfterSpecialUpdateHappensOnce() {
        // The first call answers true and must record that it did, since a second call in the same
        // install answers false.
        assertTrue(checkIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(context));
        assertFalse(checkIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(context));
    }

    @Test
    public void shuffleNeverHappensForAppsBefore151() {
        // Faked as EC1 or FRENCH_CON, the check answers false even on a first call.
        fake(EC1, SERI_2);
        assertFalse(checkIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(context));
        fake(FRENCH_CON, SERI_2);
        assertFalse(checkIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(context));
    }

    @Test
    public void featureSwitches() {
        // Unfaked: RC features on, sentence recording and local dictionary off, 2 pages and an
        // empty script name. CHINESE_CON turns both on, with 3 pages and scripts 1 and 2 named.
        // JAPANESE_CON has 4 pages.
        assertTrue(checkIfHasRCRelatedFeature(context));
        assertFalse(checkIfHasSentenceRecordingDataRelatedFeature(context));
        assertFalse(checkIfAppHasLocalDictionary(context));
        assertEquals(2, getPageCount(context));
        assertEquals("", getScriptName(context, 1));
        fake(CHINESE_CON, SERI_2);
        assertTrue(checkIfHasSentenceRecordingDataRelatedFeature(context));
        assertTrue(checkIfAppHasLocalDictionary(context));
        assertEquals(3, getPageCount(context));
        assertEquals("Pinyin", getScriptName(context, 1));
        assertEquals("Hanzi", getScriptName(context, 2));
        fake(JAPANESE_CON, SERI_2);
        assertEquals(4, getPageCount(context));
    }

    @Test
    public void seriesLookLoads() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each series from SERI_1 to SERI_3 must name drawables and layouts that really load, so a
        // bad resource id fails here.
        for (int series = SERI_1; series <= SERI_3; series++) {
            fake(PORTUGUESE_CON, series);
            for (int drawable : new int[]{getIconPlay(context), getIconPause(context), getPlaySentenceAudioIcon(context),
                    getRefreshIcon(context), getCheckIcon(context)}) {
                assertNotNull(context.getDrawable(drawable));
            }
            assertNotNull(inflater.inflate(getStatusBarLayout(context), null));
            assertNotNull(inflater.inflate(getStatusBarExpandLayout(context), null));
        }
        fake(PORTUGUESE_CON, SERI_2);
        assertEquals(R.drawable.ic_s2_play, getIconPlay(context));
        assertEquals(R.layout.status_bar_expanded_series2, getStatusBarExpandLayout(context));
        // Outside the three series, play and status bar fall back to shared resources. The
        // sentence-audio, refresh and check icons return 0, which is no valid resource id.
        fake(PORTUGUESE_CON, 4);
        assertEquals(R.drawable.ic_play_st2, getIconPlay(context));
        assertEquals(R.layout.status_bar, getStatusBarLayout(context));
        assertEquals(0, getPlaySentenceAudioIcon(context));
        assertEquals(0, getRefreshIcon(context));
        assertEquals(0, getCheckIcon(context));
    }
}
