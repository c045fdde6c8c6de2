package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MyVideosBinding extends ViewDataBinding
{
    public final LinearLayout rootLayout;
    public final VideoListContentBinding contentHome;
    public final ImageView backButton;
    /**
     * rootLayout is filled from the adBanner argument, which ActivityMyVideosBindingImpl takes from
     * slot 5, R.id.ad_banner.
     */
    public MyVideosBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adBanner, VideoListContentBinding contentHome, ImageView ibBack, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = adBanner;
        this.contentHome = contentHome;
        this.backButton = ibBack;
    }
}
