package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the video list screen: the list plus the all, popular and trending tabs.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
    public final RecyclerView rvVideoList;
    public final TextView allVideo;
    public final TextView popular;
    public final TextView trending;


    /**
     * Both LinearLayouts are accepted but not stored. The three TextViews map to allVideo, popular
     * and trending in that order.
     */
    public ActivityVideoListBinding(Object obj, View view, int i, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, TextView textView2, LinearLayout linearLayout2, TextView textView3) {
        super(obj, view, i);
        this.rvVideoList = recyclerView;
        this.allVideo = textView;
        this.popular = textView2;
        this.trending = textView3;
    }
}
