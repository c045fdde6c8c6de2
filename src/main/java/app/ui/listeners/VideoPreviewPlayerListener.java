/*
 * Updates Activity_VideoPreview's ExoPlayer progress bar from player events. Only playback-state
 * changes have an effect; the other callbacks are empty overrides that Player.EventListener
 * requires.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ProgressBar;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoPreview;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class VideoPreviewPlayerListener implements Player.EventListener {
    private final Activity_VideoPreview owner;

    public VideoPreviewPlayerListener(Activity_VideoPreview owner) {
        this.owner = owner;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The progress bar is shown only in state 2
        ProgressBar progressBar;
        int visibility;
        // Buffering shows the bar, while idle, ready and ended hide it. INVISIBLE keeps the bar's
        // layout space, so surrounding views don't shift when it toggles.
        if (playbackState == Player.STATE_BUFFERING) {
            progressBar = owner.binding.progressBarExoplayer;
            visibility = View.VISIBLE;
        } else {
            progressBar = owner.binding.progressBarExoplayer;
            visibility = View.INVISIBLE;
        }
        progressBar.setVisibility(visibility);
    }

    /**
     * Loading, position, timeline, repeat, error, seek, track, shuffle and parameter events are
     * all ignored, so a playback error leaves the bar in whatever state it was last set to.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    @Deprecated
    public void onTimelineChanged(Timeline timeline, Object extra, int reason) {
    }

    @Override
    public void onRepeatModeChanged(int mode) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }
}
