/*
 * Keeps eight of the thirteen views and sub-bindings passed to the player screen's constructor.
 * These are the PlayerView, the back, delete and share buttons, the included no-internet binding,
 * the player progress bar, the status bar frame and a plain View. The play and pause icons, the
 * aspect-ratio frame, linSecond and the other progress bar are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityPlayMyVideoBinding extends ViewDataBinding
{
    public final PlayerView exoPlayer;
    public final ImageView ibBack;
    public final ImageView ibDelete;
    public final ImageView ibShare;
    public final LayoutNoInternetBinding layoutNoInternet;
    /**
     * Comes from slot 7, R.id.progressBar_exoplayer. The progressBar argument, from slot 15, is
     * not stored, and both are ProgressBars, so swapping them in the Impl call compiles without
     * error.
     */
    public final ProgressBar progressBarExoplayer;
    public final FrameLayout statusBar;
    public final View viewMain;
    /**
     * The Impl fills excoPlayerVideoDetail from slot 6, R.id.exo_player_video_detail, and that
     * argument becomes exoPlayer.
     */
    public ActivityPlayMyVideoBinding(Object bindingComponent, View root, int localFieldCount, PlayerView excoPlayerVideoDetail, ImageView ibBack, ImageView ibDelete, ImageView ibShare, ImageView ivPauseVideo, ImageView ivPlayVideo, AspectRatioFrameLayout layoutAspectView, LayoutNoInternetBinding layoutNoInternet, LinearLayout linSecond, ProgressBar progressBar, ProgressBar progressBarExoplayer, FrameLayout statusBar, View viewMain) {
        super(bindingComponent, root, localFieldCount);
        this.exoPlayer = excoPlayerVideoDetail;
        this.ibBack = ibBack;
        this.ibDelete = ibDelete;
        this.ibShare = ibShare;
        this.layoutNoInternet = layoutNoInternet;
        this.progressBarExoplayer = progressBarExoplayer;
        this.statusBar = statusBar;
        this.viewMain = viewMain;
    }
}
