/*
 * Stores the release code first, then shows the sound-settings layout. setContentView must run
 * before the helper call, since the helper finds the layout's switches under android.R.id.content.
 */
package com.prisatix.ec1;

import android.app.Activity;
import android.os.Bundle;

import com.prisatix.ec1.helpers.SettingSoundHelper;
import com.prisatix.ec1.utils.VersionUtils;

/**
 * The launcher: records this release, then shows the sound settings.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VersionUtils.updateReleaseCode(this);
        setContentView(R.layout.setting_sound);
        SettingSoundHelper.iniViewAndListener(this, findViewById(android.R.id.content));
    }
}
