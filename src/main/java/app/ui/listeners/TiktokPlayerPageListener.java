/*
 * The paging callbacks write the selected page into player.currentPosition. The share, favourite
 * and like listeners use that same index to read player.videos. Both refresh and selection
 * reattach the item listeners through the player. Stopping a video works on attached child views
 * of the recycler rather than on adapter positions.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.VideoView;

import app.player.callback.PlayerCallback;
import app.util.AppData;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

/** Player page callbacks: reattaches item listeners, updates the favourite
 *  icon for the selected video and swaps the previous item back to its thumbnail. */
public class TiktokPlayerPageListener implements PlayerCallback {

    public final Activity_TiktokPlayer player;
    public TiktokPlayerPageListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onRefresh() {
        player.attachItemListeners();
    }

    @Override
    public void onVideoSelected(final int position, final boolean isUserInteracted) {
        player.progressLayout.setVisibility(View.VISIBLE);
        player.attachItemListeners();
        player.currentPosition = position;
        // The icon reflects the stored favourite state for the newly selected video, so it stays
        // correct after paging.
        if (AppData.getInstance()
                .isFavorite(player.videos.get(player.currentPosition))) {
            player.likeButton.setImageResource(R.drawable.fev_btn_press);
        } else {
            player.likeButton.setImageResource(R.drawable.fev_btn);
        }
    }

    @Override
    public void onVideoStopped(boolean isAutoPlay, int position) {
        // The child is chosen by isAutoPlay alone: true takes the first attached child, index 0,
        // and false takes the second, index 1. The position argument is not used here.
        int index = isAutoPlay ? 0 : 1;
        View childView = player.recyclerView.getChildAt(index);
        VideoView videoView =
                (VideoView) childView.findViewById(R.id.video_view);
        // After playback stops, the thumbnail fades in to full opacity and the play icon fades
        // out, so the stopped item shows its still image.
        videoView.stopPlayback();
        childView.findViewById(R.id.img_thumb).animate().alpha(1.0F).start();
        childView.findViewById(R.id.img_play).animate().alpha(0.0F).start();
    }
}
