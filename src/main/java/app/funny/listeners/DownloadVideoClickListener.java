/*
 * Click handler on the player that downloads the current video by calling downloadVideo with mode
 * 0 and an empty package name and label.
 */
package app.funny.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.funny_activity.Activity_FunnyPlayer;

public class DownloadVideoClickListener implements View.OnClickListener {
    private final Activity_FunnyPlayer player;

    public DownloadVideoClickListener(Activity_FunnyPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // The current video is videos at currentIndex, so that index must be inside the list when
        // the button is tapped.
        this.player.downloadVideo(this.player.videos.get(this.player.currentIndex).videourl, 0, "", "");
    }
}
