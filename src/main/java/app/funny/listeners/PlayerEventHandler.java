package app.funny.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.funny_activity.Activity_FunnyPlayer;

import app.player.callback.PlayerCallback;
import app.util.AppData;

/**
 * Routes list-player events back into the player activity: rebinding item views on refresh,
 * updating currentIndex and the like icon when a video is selected, and resetting a stopped item's
 * views.
 */
public class PlayerEventHandler implements PlayerCallback {
    private final Activity_FunnyPlayer player;

    public PlayerEventHandler(Activity_FunnyPlayer player) {
        this.player = player;
    }

    @Override
    public void onRefresh() {
        player.bindItemViews();
    }

    @Override
    public void onVideoSelected(int index, boolean fromUser) {
        // The progress layout is shown here and hidden again by the info or prepared listeners
        // once the new video's player reports.
        player.progressLayout.setVisibility(View.VISIBLE);
        player.bindItemViews();
        player.currentIndex = index;
        // The like icon is recomputed from the stored favourites each time a video becomes
        // current.
        if (AppData.getInstance().isFavorite(player.videos.get(index))) {
            player.likeButton.setImageResource(R.drawable.fev_btn_press);
        } else {
            player.likeButton.setImageResource(R.drawable.fev_btn);
        }
    }

    @Override
    public void onVideoStopped(boolean isFirstVisibleItem, int position) {
        // Picks the first attached child when the stopped item is the first visible one, otherwise
        // the second; these are layout positions among views on screen, not adapter positions.
        int targetIndex = isFirstVisibleItem ? 0 : 1;
        // The chosen child must exist; with fewer than two attached children and
        // isFirstVisibleItem false, view is null.
        View view = player.recyclerView.getChildAt(targetIndex);
        ((VideoView) view.findViewById(R.id.video_view)).stopPlayback();
        ((ImageView) view.findViewById(R.id.img_thumb)).animate().alpha(1).start();
        ((ImageView) view.findViewById(R.id.img_play)).animate().alpha(0.0f).start();
    }
}
