/*
 * Click handler that adds or removes the player's current video from the favourites in AppData,
 * then sets the like button to the pressed or normal icon to match the new state.
 */
package app.funny.listeners;

import android.view.View;
import android.widget.ImageView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.funny_activity.Activity_FunnyPlayer;
import app.util.AppData;

public class FavoriteClickListener implements View.OnClickListener {
    private final Activity_FunnyPlayer player;

    public FavoriteClickListener(Activity_FunnyPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // toggleFavorite returns true when the video was just added, which selects the pressed
        // icon.
        if (AppData.getInstance().toggleFavorite(player.videos.get(player.currentIndex), player.activity)) {
            player.likeButton.setImageResource(R.drawable.fev_btn_press);
        } else {
            player.likeButton.setImageResource(R.drawable.fev_btn);
        }
    }
}
