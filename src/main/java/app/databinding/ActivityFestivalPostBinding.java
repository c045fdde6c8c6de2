/*
 * Defines the abstract binding for the festival-post screen. Its constructor receives seven views
 * from ActivityFestivalPostBindingImpl and keeps four of them as public final fields that callers
 * use directly. The two RelativeLayout arguments and the TextView are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFestivalPostBinding extends ViewDataBinding {


    // Bindable Views
    public final LinearLayout adBanner;

    /**
     * Filled from frameAdDisplay, which the Impl takes from slot 6, mapped to
     * R.id.adContainerNativeAd.
     */
    public final FrameLayout adFrame;

    public final ImageView ibBack;

    public final FrameLayout statusBar;


    /**
     * Several parameters share a type, with two FrameLayouts and two RelativeLayouts, so a swapped
     * argument in the Impl still compiles and binds the wrong view. The order here must match the
     * Impl call exactly.
     */
    public ActivityFestivalPostBinding(Object bindingComponent, View root, int localFieldCount,
                                            LinearLayout adView,
                                          FrameLayout frameAdDisplay,
                                          ImageView ibBack,
                                          RelativeLayout admobBannerLayout,
                                          RelativeLayout relativeLayout,
                                          FrameLayout frameBannerDisplay,
                                          TextView textTitle) {
        super(bindingComponent, root, localFieldCount);

        // adView becomes adBanner, frameAdDisplay becomes adFrame, and frameBannerDisplay
        // becomes statusBar.
        this.adBanner =adView;
        this.adFrame = frameAdDisplay;
        this.ibBack = ibBack;
        // The Impl passes slot 1, which its id table maps to R.id.status_bar, as
        // frameBannerDisplay.
        this.statusBar = frameBannerDisplay;
    }
}
