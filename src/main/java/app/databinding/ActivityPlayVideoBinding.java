package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base for the play-video screen. It exposes six of the views passed to its constructor.
 */
public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
    public final ImageView btnCreateVideo;
    public final PlayerView exoPlayerVideoDetail;
    public final ImageView ibBack;
    public final LayoutNoInternetBinding layoutNoInternet;
    public final ProgressBar progressBarExoplayer;
    public final View viewMain;

    /**
     * The argument order must match the subclass's index list. The remaining image views, aspect
     * frame, title text and toolbar layout are accepted but not stored.
     */
    public ActivityPlayVideoBinding(Object obj, View view, int i, ImageView imageView, PlayerView playerView, ImageView imageView2, ImageView imageView3, ImageView imageView4, AspectRatioFrameLayout aspectRatioFrameLayout, LayoutNoInternetBinding noInternetBaseBinding, ProgressBar progressBar, TextView textView, RelativeLayout relativeLayout, View view2) {
        super(obj, view, i);
        this.btnCreateVideo = imageView;
        this.exoPlayerVideoDetail = playerView;
        // ibBack takes the second ImageView argument; the first goes to btnCreateVideo.
        this.ibBack = imageView2;
        this.layoutNoInternet = noInternetBaseBinding;
        this.progressBarExoplayer = progressBar;
        this.viewMain = view2;
    }
}
