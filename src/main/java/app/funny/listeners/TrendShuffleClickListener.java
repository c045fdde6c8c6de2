/*
 * Trend-tab shuffle button handler; a click calls shuffleVideos on the player activity to reorder
 * its list of videos.
 */
package app.funny.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.funny_activity.Activity_FunnyPlayer;

public class TrendShuffleClickListener implements View.OnClickListener {
    private final Activity_FunnyPlayer player;

    public TrendShuffleClickListener(Activity_FunnyPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.shuffleVideos();
    }
}
