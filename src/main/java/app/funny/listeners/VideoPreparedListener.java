/*
 * Hides the player activity's progress layout once a video's MediaPlayer has finished preparing,
 * printing any exception thrown by the view call.
 */
package app.funny.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.funny_activity.Activity_FunnyPlayer;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final Activity_FunnyPlayer player;

    public VideoPreparedListener(Activity_FunnyPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Any exception from the view is printed and swallowed, so the preparation callback never
        // throws.
        try {
            player.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
