/*
 * When an AppData fetch finishes, points player.videos at AppData.resultList and refreshes the
 * adapter; it does this whether the success flag is true or false.
 */
package app.ui.listeners;

import app.util.AppData;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

public class TiktokPlayerDataListener implements AppData.FetchResultCallback {
    public final Activity_TiktokPlayer player;

    public TiktokPlayerDataListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onResult(boolean success) {
        player.videos = AppData.resultList;
        player.adapter.notifyDataSetChanged();
    }
}
