/*
 * Info callback for Activity_TiktokPlayer's MediaPlayer. On every info event it stores the player
 * in a one-slot array, turns looping on, fades the thumbnail out over 200 ms and hides the
 * activity's progress layout.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

public class TiktokPlayerInfoListener implements MediaPlayer.OnInfoListener {
    public final Activity_TiktokPlayer player;
    public final MediaPlayer[] players;
    public final ImageView thumbnail;

    public TiktokPlayerInfoListener(Activity_TiktokPlayer activity, MediaPlayer[] players, ImageView thumbnail) {
        this.player = activity;
        this.players = players;
        this.thumbnail = thumbnail;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // players is the array passed in, so writing slot 0 makes this MediaPlayer visible to
        // whoever holds the same array.
        players[0] = mp;
        mp.setLooping(true);
        thumbnail.animate().alpha(0.0f).setDuration(200).start();
        try {
            player.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false reports the event as not handled.
        return false;
    }
}
