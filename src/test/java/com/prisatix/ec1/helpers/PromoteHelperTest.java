/*
 * Tests PromoteHelper's promoted-app lists and its sentence-master builder: list sizes, that the
 * running app leaves itself out, and that each drawable named by an entry loads.
 */
package com.prisatix.ec1.helpers;

import static com.prisatix.ec1.helpers.MultiAppManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.prisatix.ec1.R;
import com.prisatix.ec1.modals.AppPromote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromoteHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void promotedAppsLeaveOutThisApp() {
        AppPromote[] apps = PromoteHelper.getMainAppPromote(context);
        // This build lists 29 entries, leaving out its own title. A drawableID2 of -1 means no
        // second image, so it is not loaded.
        assertEquals(29, apps.length);
        for (AppPromote app : apps) {
            assertNotEquals("Portuguese Conversations", app.title);
            assertNotNull(context.getDrawable(app.drawableID1));
            if (app.drawableID2 != -1) assertNotNull(context.getDrawable(app.drawableID2));
        }
        // The code 1723 returns 30 entries, one more than the list above. With EC1, the English
        // title is left out.
        assertEquals(30, PromoteHelper.getAllConsSeriesApps(1723).size());
        for (AppPromote app : PromoteHelper.getAllConsSeriesApps(EC1)) {
            assertNotEquals("English Conversations", app.title);
        }
    }

    @Test
    public void sentenceMasterEntryComesFromTheConversationEntry() {
        // The French entry gets its package, title and description in a sentence-master form.
        // drawableID1 reuses a conversation-app logo, and drawableID2 is the series logo.
        AppPromote french = PromoteHelper.createSentenceMasterAppPromote(FRENCH_CON);
        assertEquals("com.sampledev.sentencemaster.fr", french.packageName);
        assertEquals("French Sentence Master", french.title);
        assertEquals("Mastering French Sentences", french.description);
        assertEquals(R.mipmap.logo_fc_pro_s, french.drawableID1);
        assertEquals(R.drawable.sm_series_logo_ic, french.drawableID2);
        assertEquals("German Sentence Master", PromoteHelper.createSentenceMasterAppPromote(GERMAN_CON).title);
    }
}
