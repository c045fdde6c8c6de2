/*
 * A click handler that downloads the player's current video, passing that list item's videourl to
 * downloadVideo along with 0 and two empty strings.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

public class DownloadTiktokVideoClickListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public DownloadTiktokVideoClickListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.downloadVideo(player.videos.get(player.currentPosition).videourl, 0, "", "");
    }
}
