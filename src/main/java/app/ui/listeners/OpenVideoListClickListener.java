/*
 * Opens the video list screen from the player. The click builds an explicit intent for
 * Activity_VideoList and hands it to AdsHelper.showAdThenStart, with the player as the activity;
 * requireNonNull throws if the player is null.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.pelratia.AdsHelper;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoList;

import java.util.Objects;

public class OpenVideoListClickListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public OpenVideoListClickListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        AdsHelper.showAdThenStart(
                new Intent(player, Activity_VideoList.class),
                Objects.requireNonNull(player));
    }
}
