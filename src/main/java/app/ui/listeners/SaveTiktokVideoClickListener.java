package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

public class SaveTiktokVideoClickListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public SaveTiktokVideoClickListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // Makes the same call as DownloadTiktokVideoClickListener: the current video with arguments 0,
        // "" and "".
        player.downloadVideo(player.videos.get(player.currentPosition).videourl, 0, "", "");
    }
}
