/*
 * On tap, reorders player.videos randomly in place and calls notifyDataSetChanged, so the adapter
 * redraws all items in the new order.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

import java.util.Collections;

public class ShuffleVideosTapListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public ShuffleVideosTapListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        Collections.shuffle(player.videos);
        player.adapter.notifyDataSetChanged();
    }
}
