/*
 * Exposes three views of the export progress layout: the native ad frame, the circular progress
 * view and the progress row. The constructor receives seven views in the subclass's slot-cast
 * order. It drops the animation view, the other two linear layouts and the socket container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vaibhavlakhera.circularprogressview.CircularProgressView;

public abstract class LayoutExportVideoBinding extends ViewDataBinding {
    public final FrameLayout adContainerNativeAd;
    /**
     * This is the progress indicator taken from slot 5.
     */
    public final CircularProgressView cpExportProgress;
    public final LinearLayout llProgress;

    /**
     * llProgress takes the last LinearLayout argument, the ll_progress view.
     */
    public LayoutExportVideoBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainerNativeAd, LottieAnimationView animationView, CircularProgressView cpExportProgress, LinearLayout rootLayout, LinearLayout nativeAdContainer, RelativeLayout rlAdViewSocket1, LinearLayout llProgress) {
        super(bindingComponent, root, localFieldCount);
        this.adContainerNativeAd = adContainerNativeAd;
        this.cpExportProgress = cpExportProgress;
        this.llProgress = llProgress;
    }
}
