/*
 * Sets the player's shareView to GONE, removing it from layout; ShowOverlayClickListener makes it
 * visible again.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

public class HideOverlayClickListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public HideOverlayClickListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.shareView.setVisibility(View.GONE);
    }


}
