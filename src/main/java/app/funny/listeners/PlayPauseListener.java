/*
 * Click handler that toggles playback of one VideoView and fades its play icon in while paused and
 * out while playing.
 */
package app.funny.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.lorrelix.mvvideostatus.videoeditor.funny_activity.Activity_FunnyPlayer;

public class PlayPauseListener implements View.OnClickListener {
    private final VideoView videoView;
    private final ImageView playIcon;

    public PlayPauseListener(Activity_FunnyPlayer player, VideoView videoView, ImageView playIcon) {
        this.videoView = videoView;
        this.playIcon = playIcon;
    }

    @Override
    public void onClick(View v) {
        // The current playing state picks the branch, so one tap pauses a playing video and the
        // next resumes it.
        if (videoView.isPlaying()) {
            // The icon fades to fully visible to show the paused state.
            playIcon.animate().alpha(1).start();
            videoView.pause();
        } else {
            playIcon.animate().alpha(0).start();
            videoView.start();
        }
    }
}
