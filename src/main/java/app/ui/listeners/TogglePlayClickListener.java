/*
 * Toggles a VideoView between playing and paused, fading the overlay icon in when pausing and out
 * when resuming.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

public class TogglePlayClickListener implements View.OnClickListener {
    public final VideoView videoView;
    public final ImageView overlayIcon;

    /**
     * The activity argument is not stored or used.
     */
    public TogglePlayClickListener(Activity_TiktokPlayer activity, VideoView videoView, ImageView overlayIcon) {
        this.videoView = videoView;
        this.overlayIcon = overlayIcon;
    }

    @Override
    public void onClick(View v) {
        // The current isPlaying state picks the direction, so repeated clicks alternate between
        // pause and resume.
        if (videoView.isPlaying()) {
            overlayIcon.animate().alpha(1.0F).start();
            videoView.pause();
        } else {
            overlayIcon.animate().alpha(0.0F).start();
            videoView.start();
        }
    }
}
