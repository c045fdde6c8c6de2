/*
 * Keeps the video list screen's RecyclerView and its three filter text views as fields, set once
 * by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
    public final RecyclerView rvVideoList;
    public final TextView allVideo;
    public final TextView popular;
    public final TextView trending;


    /**
     * adBanner and top are received but not stored, and this parameter order fixes which slot the
     * subclass passes for each.
     */
    public ActivityVideoListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvVideoList, LinearLayout adBanner, TextView allVideo, TextView popular, LinearLayout top, TextView trending) {
        super(bindingComponent, root, localFieldCount);
        this.rvVideoList = rvVideoList;
        this.allVideo = allVideo;
        this.popular = popular;
        this.trending = trending;
    }
}
