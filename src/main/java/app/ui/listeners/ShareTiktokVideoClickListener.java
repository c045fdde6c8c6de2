/*
 * Passes the current video's URL to player.downloadVideo with second argument 1;
 * SaveTiktokVideoClickListener passes 0 instead.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

public class ShareTiktokVideoClickListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public ShareTiktokVideoClickListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.downloadVideo(player.videos.get(player.currentPosition).videourl, 1, "", "");
    }
}
