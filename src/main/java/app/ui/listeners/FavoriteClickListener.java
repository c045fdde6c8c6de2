/*
 * Handles a like tap by toggling the current video through the shared AppData instance and
 * choosing the icon from the boolean it returns: true shows the pressed drawable and false shows
 * the plain one.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppData;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

/** Toggles the favourite state of the current video and updates the like button icon. */
public class FavoriteClickListener implements View.OnClickListener {

    public final Activity_TiktokPlayer player;
    public FavoriteClickListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // currentPosition has to be a valid index into player.videos, or get throws before
        // anything is toggled.
        if (AppData.getInstance().toggleFavorite(
                player.videos.get(player.currentPosition), player.activity)) {
            player.likeButton.setImageResource(R.drawable.fev_btn_press);
        } else {
            player.likeButton.setImageResource(R.drawable.fev_btn);
        }

    }
}
