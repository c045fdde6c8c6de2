package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base for the video preview screen. Only the player, progress bar, status bar and main view are
 * kept.
 */
public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
    public final PlayerView exoPlayerVideoDetail;
    public final ProgressBar progressBarExoplayer;
    public final FrameLayout statusBar;
    public final View viewMain;

    /**
     * Nineteen views are passed and fifteen are dropped after construction. These include the
     * seven image views, the header layouts, the card view and the ad container.
     */
    public ActivityVideoPreviewBinding(Object obj, View view, int i, LinearLayout linearLayout, CardView cardView, PlayerView playerView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, AspectRatioFrameLayout aspectRatioFrameLayout, RelativeLayout relativeLayout, LinearLayout linearLayout2, ProgressBar progressBar, RelativeLayout relativeLayout2, FrameLayout frameLayout, TextView textView, View view2) {
        super(obj, view, i);
        this.exoPlayerVideoDetail = playerView;
        this.progressBarExoplayer = progressBar;
        this.statusBar = frameLayout;
        this.viewMain = view2;
    }
}
