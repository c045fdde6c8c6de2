package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the native ad layout. It keeps the root, the ad frame, the image and the
 * banner frame.
 */
public abstract class ActivityFestivalPostBinding extends ViewDataBinding {


    // Bindable Views
    public final LinearLayout rootLayout;

    public final FrameLayout adFrame;

    public final ImageView imageView;

    public final FrameLayout bannerFrame;


    public ActivityFestivalPostBinding(Object bindingComponent, View root, int localFieldCount,
                                            LinearLayout adView,
                                          FrameLayout frameAdDisplay,
                                          ImageView imageView,
                                          RelativeLayout admobBannerLayout,
                                          RelativeLayout relativeLayout,
                                          FrameLayout frameBannerDisplay,
                                          TextView textTitle) {
        super(bindingComponent, root, localFieldCount);

        // adView becomes rootLayout, frameAdDisplay becomes adFrame, and frameBannerDisplay
        // becomes bannerFrame.
        this.rootLayout =adView;
        this.adFrame = frameAdDisplay;
        this.imageView = imageView;
        this.bannerFrame = frameBannerDisplay;
    }
}
