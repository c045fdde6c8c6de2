/*
 * Holds final references to views of the video playback screen, so callers reach them without
 * looking them up by id. The subclass constructor fills every field once from the slots it maps.
 * Of the eleven view and binding arguments the constructor takes, six are kept as fields and the
 * rest are accepted and dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
    public final ImageView btnCreateVideo;
    public final PlayerView exoPlayerVideoDetail;
    public final ImageView ibBack;
    /**
     * This is the binding of the included no-internet layout, not a view, and the subclass
     * registers it as a contained binding.
     */
    public final LayoutNoInternetBinding layoutNoInternet;
    public final ProgressBar progressBarExoplayer;
    public final View viewMain;

    /**
     * localFieldCount goes straight to the parent, while ivPauseVideo, ivPlayVideo,
     * layoutAspectView, textTitle and toolbar are received but stored nowhere.
     */
    public ActivityPlayVideoBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnCreateVideo, PlayerView exoPlayerVideoDetail, ImageView ibBack, ImageView ivPauseVideo, ImageView ivPlayVideo, AspectRatioFrameLayout layoutAspectView, LayoutNoInternetBinding layoutNoInternet, ProgressBar progressBarExoplayer, TextView textTitle, RelativeLayout toolbar, View viewMain) {
        super(bindingComponent, root, localFieldCount);
        this.btnCreateVideo = btnCreateVideo;
        this.exoPlayerVideoDetail = exoPlayerVideoDetail;
        this.ibBack = ibBack;
        this.layoutNoInternet = layoutNoInternet;
        this.progressBarExoplayer = progressBarExoplayer;
        this.viewMain = viewMain;
    }
}
