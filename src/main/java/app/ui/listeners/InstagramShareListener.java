/*
 * Share button handler that asks the player to download the URL of the video at currentPosition,
 * passing the argument 1 and the target app's package name and label.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

public class InstagramShareListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public InstagramShareListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.downloadVideo(
                player.videos.get(player.currentPosition).videourl, 1,
                "com.instagram.android", "Instagram");
    }
}
