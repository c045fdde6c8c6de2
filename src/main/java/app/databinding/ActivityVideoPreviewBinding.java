/*
 * Keeps four views of the video preview screen as final fields: the player, progress bar, status
 * bar frame and view_main. The constructor receives eighteen views in the order the subclass
 * passes its slots, but it stores only those four. The header, share icons, ad banner and the rest
 * are accepted and dropped.
 */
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

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
    public final PlayerView exoPlayerVideoDetail;
    public final ProgressBar progressBarExoplayer;
    public final FrameLayout statusBar;
    public final View viewMain;

    /**
     * The subclass's cast list is fixed to this parameter order, so reordering the parameters
     * means reordering that list too.
     */
    public ActivityVideoPreviewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adBanner, CardView cvView, PlayerView exoPlayerVideoDetail, ImageView ibBack, ImageView ibBackHome, ImageView ivDownload, ImageView ivFb, ImageView ivInsta, ImageView ivShare, ImageView ivWa, AspectRatioFrameLayout layoutAspectView, RelativeLayout llAvialHeight, LinearLayout llVideoParent, ProgressBar progressBarExoplayer, RelativeLayout rlHeaer, FrameLayout statusBar, TextView textTitle, View viewMain) {
        super(bindingComponent, root, localFieldCount);
        this.exoPlayerVideoDetail = exoPlayerVideoDetail;
        this.progressBarExoplayer = progressBarExoplayer;
        this.statusBar = statusBar;
        this.viewMain = viewMain;
    }
}
