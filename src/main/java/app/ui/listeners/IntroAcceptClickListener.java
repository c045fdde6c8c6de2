/*
 * Records privacy acceptance as "1" in preferences, ticks the intro checkbox and closes the policy
 * panel.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Intro;

import app.settings.RemoteConfig;

public class IntroAcceptClickListener implements View.OnClickListener {
    private final Activity_Intro owner;

    public IntroAcceptClickListener(Activity_Intro owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        RemoteConfig.putStringPref(RemoteConfig.privacyAcceptKey, "1");
        owner.acceptCheckBox.setChecked(true);
        // The panel is hidden after setChecked, so it stays closed even if a checked-change
        // listener shows it.
        owner.privacyView.setVisibility(View.GONE);
    }
}
