/*
 * ExoPlayer listener for Activity_Createvideo that reacts only to playback state changes. The
 * activity's progress bar shows while the player is buffering and is set INVISIBLE in every other
 * state, including ready, ended and idle. All the other callbacks have empty bodies.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Createvideo;

public class CreateVideoPlayerEventListener implements Player.EventListener {
    public final Activity_Createvideo activity;

    public CreateVideoPlayerEventListener(Activity_Createvideo activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift when
        // buffering starts or stops.
        activity.binding.progressBarExoplayer.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    @Deprecated
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    /**
     * Errors are not handled here; the bar keeps the visibility the last state change gave it.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }
}
