/*
 * Handles a tap by building an explicit Activity_VideoList intent with the player as context and
 * starting it through AdsHelper.showAdThenStart. The player must be non-null, or requireNonNull
 * throws before AdsHelper is called.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.pelratia.AdsHelper;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoList;

import java.util.Objects;

public class OpenVideoListTapListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public OpenVideoListTapListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        AdsHelper.showAdThenStart(
                new Intent(player, Activity_VideoList.class),
                Objects.requireNonNull(player));
    }
}
