/*
 * Hides the TikTok player's loading overlay once the MediaPlayer reports it is prepared to play.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    private final Activity_TiktokPlayer owner;

    public PlayerPreparedListener(Activity_TiktokPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // An unset progressLayout only prints a stack trace instead of throwing out of the prepare
        // callback.
        try {
            owner.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
