/*
 * Sets the player's shareView to VISIBLE; HideOverlayClickListener sets it back to GONE.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

public class ShowOverlayClickListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public ShowOverlayClickListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.shareView.setVisibility(View.VISIBLE);
    }


}
