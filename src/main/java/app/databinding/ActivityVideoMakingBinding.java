/*
 * Exposes the views the video making screen works with as final fields filled once by the
 * subclass: the player, progress bar, image list, buttons and the included export-progress
 * binding. The constructor takes sixteen view or binding arguments and keeps eleven of them.
 * cvView, exoThumb, layoutAspectView, llVideoParent and textTitle are accepted and dropped.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityVideoMakingBinding extends ViewDataBinding {
    public final View addText;
    public final TextView btnExportVideo;
    public final TextView btnText;
    public final PlayerView exoPlayerVideoDetail;
    public final ImageView ibBack;
    /**
     * This is the binding for the included export layout, which sits inside mboundView1 rather
     * than directly under the root.
     */
    public final LayoutExportVideoBinding layoutExportVideo;
    /**
     * This container has no entry in the subclass's id map; the subclass tags it, and the included
     * export layout sits inside it.
     */
    public final RelativeLayout mboundView1;
    public final ProgressBar progressBarExoplayer;
    public final RecyclerView rvImageList;
    public final FrameLayout statusBar;
    public final View viewMain;

    /**
     * The parameter order decides which slot the subclass casts into each field, and
     * localFieldCount passes to the parent unchanged.
     */
    public ActivityVideoMakingBinding(Object bindingComponent, View root, int localFieldCount, View addText, TextView btnExportVideo, TextView btnText, CardView cvView, PlayerView exoPlayerVideoDetail, ImageView exoThumb, ImageView ibBack, AspectRatioFrameLayout layoutAspectView, LayoutExportVideoBinding layoutExportVideo, RelativeLayout mboundView1, LinearLayout llVideoParent, ProgressBar progressBarExoplayer, RecyclerView rvImageList, FrameLayout statusBar, TextView textTitle, View viewMain) {
        super(bindingComponent, root, localFieldCount);
        this.addText = addText;
        this.btnExportVideo = btnExportVideo;
        this.btnText = btnText;
        this.exoPlayerVideoDetail = exoPlayerVideoDetail;
        this.ibBack = ibBack;
        this.layoutExportVideo = layoutExportVideo;
        this.mboundView1 = mboundView1;
        this.progressBarExoplayer = progressBarExoplayer;
        this.rvImageList = rvImageList;
        this.statusBar = statusBar;
        this.viewMain = viewMain;
    }
}
