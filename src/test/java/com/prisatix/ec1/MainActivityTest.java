/*
 * Launches MainActivity and checks the sound-settings screen against stored preferences: the
 * release code written at start, switches showing stored or default values, clicks writing back,
 * and master switches hiding their dependent rows.
 */
package com.prisatix.ec1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() drives create, start and resume, so the release code is stored and the listeners are
     * bound before the activity is returned.
     */
    private static Activity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startRecordsThisRelease() {
        start();
        assertEquals(151, SharedPreferencesUtils.getIntPref("pref key release code",
                RuntimeEnvironment.getApplication(), 0));
    }

    @Test
    public void soundScreenLoadsSavesAndShowsRows() {
        // Storing false before launch shows the switch reads its key. With nothing stored, the
        // fill-the-blank switch shows off and the speaking switch shows on.
        SharedPreferencesUtils.setBoolean(RuntimeEnvironment.getApplication(), "pref key finished sound", false);
        Activity activity = start();
        SwitchCompat finished = activity.findViewById(R.id.switch_all_quiz_finished_sound);
        SwitchCompat fillTheBlank = activity.findViewById(R.id.switch_comment_FTB);
        assertFalse(finished.isChecked());
        assertFalse(fillTheBlank.isChecked());
        assertTrue(((SwitchCompat) activity.findViewById(R.id.switch_speaking_practise_comment)).isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.view_sound_result_practice).getVisibility());
        assertEquals(View.VISIBLE, finished.getVisibility());

        // One click turns each switch on, and its listener must write true to its own key straight
        // away.
        finished.performClick();
        fillTheBlank.performClick();
        assertTrue(SharedPreferencesUtils.getBoolean(activity, "pref key finished sound", false));
        assertTrue(SharedPreferencesUtils.getBoolean(activity, "pref key fill the blank practise comment sound", false));

        View details = activity.findViewById(R.id.view_sound_details_option);
        SwitchCompat all = activity.findViewById(R.id.switch_sound_all);
        // Turning the all-sound switch off must both hide the details block and store false. The
        // true default in the check means it passes only if false was really written.
        all.performClick();
        assertEquals(View.GONE, details.getVisibility());
        assertFalse(SharedPreferencesUtils.getBoolean(activity, "pref key app all sound", true));
        all.performClick();
        assertEquals(View.VISIBLE, details.getVisibility());

        int[] rows = {R.id.view_sound_FTB_practise, R.id.view_sound_S_practise, R.id.view_sound_Speaking_practise};
        // The first click on the practise-comment master hides all three practice rows, and the
        // second click shows them again.
        activity.findViewById(R.id.switch_all_practise_comment).performClick();
        for (int row : rows) assertEquals(View.GONE, activity.findViewById(row).getVisibility());
        activity.findViewById(R.id.switch_all_practise_comment).performClick();
        for (int row : rows) assertEquals(View.VISIBLE, activity.findViewById(row).getVisibility());
    }

    @Test
    public void storedSwitchesHideTheirBlocksAtStart() {
        // With both keys stored as false, the blocks must already be hidden at launch, before any
        // click.
        SharedPreferencesUtils.setBoolean(RuntimeEnvironment.getApplication(), "pref key app all sound", false);
        SharedPreferencesUtils.setBoolean(RuntimeEnvironment.getApplication(), "pref key practise comment sound", false);
        Activity activity = start();
        assertFalse(((SwitchCompat) activity.findViewById(R.id.switch_sound_all)).isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.view_sound_details_option).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_sound_S_practise).getVisibility());
    }
}
