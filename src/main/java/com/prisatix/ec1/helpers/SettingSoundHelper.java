/*
 * Binds the sound section of a settings view to stored boolean values through SettingHelper. For
 * each SwitchCompat, iniViewAndListener reads the stored value with a fallback, shows it, and then
 * attaches a listener that writes every change back under the same key. Two master switches also
 * show or hide dependent rows, both at setup and on each toggle, while the result-screen row is
 * hidden on every call.
 */
package com.prisatix.ec1.helpers;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.prisatix.ec1.R;

public class SettingSoundHelper {
    /**
     * Each switch is given its stored state before its listener is attached, so restoring the
     * state does not fire setAppSetting. Reversing that order would write every value back during
     * setup. The context and view parameters are captured by the listeners and used on every later
     * toggle.
     */
    public static void iniViewAndListener(Context context, View view) {
        //app sound
        ((SwitchCompat) view.findViewById(R.id.switch_sound_all)).setChecked(
                SettingHelper.getAppSetting(context, "pref key app all sound", true));
        // The details container follows the stored master value, read with true as the fallback,
        // so it matches the master switch set just above.
        view.findViewById(R.id.view_sound_details_option).setVisibility(
                SettingHelper.getAppSetting(context, "pref key app all sound", true) ? View.VISIBLE : View.GONE);

        ((SwitchCompat) view.findViewById(R.id.switch_sound_all))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Turning the master switch off only hides the details container. It
                        // leaves the stored values of the switches inside it unchanged, so they
                        // reappear as they were when sound is turned back on.
                        SettingHelper.setAppSetting(context, "pref key app all sound", isChecked);
                        view.findViewById(R.id.view_sound_details_option).setVisibility(
                                isChecked ? View.VISIBLE : View.GONE);
                    }
                });

        // All comment option - practice screen
        boolean isSoundAllPractiseOn = SettingHelper.getAppSetting(context, "pref key practise comment sound", true);
        ((SwitchCompat) view.findViewById(R.id.switch_all_practise_comment)).setChecked(isSoundAllPractiseOn);
        ((SwitchCompat) view.findViewById(R.id.switch_all_practise_comment))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Like the master switch, this only hides the fill-the-blank, sentence and
                        // speaking rows and does not change their stored values.
                        SettingHelper.setAppSetting(context, "pref key practise comment sound", isChecked);
                        view.findViewById(R.id.view_sound_FTB_practise).setVisibility(
                                isChecked ? View.VISIBLE : View.GONE);
                        view.findViewById(R.id.view_sound_S_practise).setVisibility(
                                isChecked ? View.VISIBLE : View.GONE);
                        view.findViewById(R.id.view_sound_Speaking_practise).setVisibility(
                                isChecked ? View.VISIBLE : View.GONE);
                    }
                });
        // The initial visibility of the three rows is set from the stored value here, because the
        // listener above only runs on later toggles.
        view.findViewById(R.id.view_sound_FTB_practise).setVisibility(
                isSoundAllPractiseOn ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.view_sound_S_practise).setVisibility(
                isSoundAllPractiseOn ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.view_sound_Speaking_practise).setVisibility(
                isSoundAllPractiseOn ? View.VISIBLE : View.GONE);

        ((SwitchCompat) view.findViewById(R.id.switch_comment_FTB)).setChecked(
                SettingHelper.getAppSetting(context, "pref key fill the blank practise comment sound", false));
        ((SwitchCompat) view.findViewById(R.id.switch_comment_FTB))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The read for this key passes false as its fallback, unlike the sentence
                        // and speaking switches, which pass true. So the two can start in
                        // different states for the same stored history.
                        SettingHelper.setAppSetting(context, "pref key fill the blank practise comment sound", isChecked);
                    }
                });

        ((SwitchCompat) view.findViewById(R.id.switch_sentence_practise_comment)).setChecked(
                SettingHelper.getAppSetting(context, "pref key sentence practise comment sound", true));
        ((SwitchCompat) view.findViewById(R.id.switch_sentence_practise_comment))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SettingHelper.setAppSetting(context, "pref key sentence practise comment sound", isChecked);
                    }
                });

        ((SwitchCompat) view.findViewById(R.id.switch_speaking_practise_comment)).setChecked(
                SettingHelper.getAppSetting(context, "pref key speaking practise comment sound", true));
        ((SwitchCompat) view.findViewById(R.id.switch_speaking_practise_comment))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SettingHelper.setAppSetting(context, "pref key speaking practise comment sound", isChecked);
                    }
                });

        // All comment option - result screen, kept hidden
        view.findViewById(R.id.view_sound_result_practice).setVisibility(View.GONE);

        ((SwitchCompat) view.findViewById(R.id.switch_all_quiz_finished_sound)).setChecked(
                SettingHelper.getAppSetting(context, "pref key finished sound", true));
        ((SwitchCompat) view.findViewById(R.id.switch_all_quiz_finished_sound))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // This value is stored under its own key, independent of the master sound
                        // switch: turning all sound off does not rewrite it.
                        SettingHelper.setAppSetting(context, "pref key finished sound", isChecked);
                    }
                });
    }
}
