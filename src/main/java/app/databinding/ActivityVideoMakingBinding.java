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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base for the video-making screen. It keeps eleven of the sixteen views passed to its
 * constructor.
 */
public abstract class ActivityVideoMakingBinding extends ViewDataBinding {
    public final View addText;
    public final TextView btnExportVideo;
    public final TextView btnText;
    public final PlayerView exoPlayerVideoDetail;
    public final ImageView ibBack;
    public final LayoutExportVideoBinding layoutExportVideo;
    public final RelativeLayout mboundView1;
    public final ProgressBar progressBarExoplayer;
    public final RecyclerView rvImageList;
    public final FrameLayout statusBar;
    public final View viewMain;

    /**
     * The argument order must match the index list in the subclass. The card view, first
     * ImageView, aspect frame, LinearLayout and title TextView are not stored.
     */
    public ActivityVideoMakingBinding(Object obj, View view, int i, View view2, TextView textView, TextView textView2, CardView cardView, PlayerView playerView, ImageView imageView, ImageView imageView2, AspectRatioFrameLayout aspectRatioFrameLayout, LayoutExportVideoBinding layoutExportVideoBinding2, RelativeLayout relativeLayout, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView, FrameLayout frameLayout, TextView textView3, View view3) {
        super(obj, view, i);
        this.addText = view2;
        this.btnExportVideo = textView;
        this.btnText = textView2;
        this.exoPlayerVideoDetail = playerView;
        // ibBack takes the second ImageView argument, not the first.
        this.ibBack = imageView2;
        this.layoutExportVideo = layoutExportVideoBinding2;
        this.mboundView1 = relativeLayout;
        this.progressBarExoplayer = progressBar;
        this.rvImageList = recyclerView;
        this.statusBar = frameLayout;
        this.viewMain = view3;
    }
}
