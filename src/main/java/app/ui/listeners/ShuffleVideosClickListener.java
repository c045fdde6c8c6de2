/*
 * Shuffles the player's videos list in place with Collections.shuffle, then tells the adapter the
 * whole data set changed so every visible item rebinds.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

import java.util.Collections;

public class ShuffleVideosClickListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;
    public ShuffleVideosClickListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        Collections.shuffle(player.videos);
        player.adapter.notifyDataSetChanged();
    }
}
