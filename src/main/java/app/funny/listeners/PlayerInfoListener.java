package app.funny.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.lorrelix.mvvideostatus.videoeditor.funny_activity.Activity_FunnyPlayer;

/**
 * Media player info handler for one list item: it records the player, turns on looping, fades out
 * the thumbnail and hides the activity's progress layout.
 */
public class PlayerInfoListener implements MediaPlayer.OnInfoListener {
    private final Activity_FunnyPlayer player;
    /**
     * A one-element array used as an out slot, so the creator can reach the MediaPlayer after this
     * callback fills index 0.
     */
    private final MediaPlayer[] players;
    private final ImageView thumbnail;

    public PlayerInfoListener(Activity_FunnyPlayer player, MediaPlayer[] players, ImageView thumbnail) {
        this.player = player;
        this.players = players;
        this.thumbnail = thumbnail;
    }

    @Override
    public boolean onInfo(final MediaPlayer mp, int what, int extra) {
        // Runs for every info event, not just the first, because what is not checked, so the slot
        // is overwritten each time.
        players[0] = mp;
        mp.setLooping(true);
        thumbnail.animate().alpha(0.0f).setDuration(200).start();
        try {
            player.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false reports the info event as not handled.
        return false;
    }
}
