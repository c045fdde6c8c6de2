/*
 * Shares the video on screen by calling the player's downloadVideo with that video's URL, the
 * argument 1, and a sharing app's package name and display label.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

public class FacebookShareListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public FacebookShareListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.downloadVideo(
                player.videos.get(player.currentPosition).videourl, 1,
                "com.facebook.katana", "Facebook");
    }
}
