/*
 * Listens to the editor's ExoPlayer and acts on only two events. While the player buffers, the
 * activity's progress bar is shown. A player error whose message mentions a failed connection is
 * passed to the activity's connectionErrorHandler. All other callbacks are empty.
 */
package app.namevideo.editor;

import android.view.View;

import com.lorrelix.mvvideostatus.namevideo.ui.SaveNameVideo;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Player event listener used by the editor to react to playback state changes.
 */
public class EditorPlayerListener implements Player.EventListener {
    public final SaveNameVideo activity;

    public EditorPlayerListener(SaveNameVideo activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so nearby views do not
        // shift as buffering starts and stops.
        activity.progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        // An error with no message is ignored, which also stops the contains check below from
        // running on null.
        if (exoPlaybackException == null || exoPlaybackException.getMessage() == null) {
            return;
        }
        // The match is on message text, so only errors whose message contains this phrase reach
        // the handler; other playback errors are dropped here.
        if (exoPlaybackException.getMessage().contains("Unable to connect")) {
            activity.connectionErrorHandler.onConnectionError();
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }
}
