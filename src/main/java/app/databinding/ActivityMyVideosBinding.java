/*
 * Exposes three parts of the my-videos screen as fields: the banner LinearLayout, the included
 * ContentHomeBinding and the back ImageView. The title TextView argument is received but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyVideosBinding extends ViewDataBinding
{
    public final LinearLayout adBanner;
    public final ContentHomeBinding contentHome;
    public final ImageView backButton;
    /**
     * adBanner is filled from the adBanner argument, which ActivityMyVideosBindingImpl takes from
     * slot 5, R.id.ad_banner.
     */
    public ActivityMyVideosBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adBanner, ContentHomeBinding contentHome, ImageView ibBack, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.adBanner = adBanner;
        this.contentHome = contentHome;
        // backButton holds the ibBack argument, which the Impl takes from slot 3, R.id.ib_back.
        this.backButton = ibBack;
    }
}
