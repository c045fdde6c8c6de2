/*
 * Native ad load listener that stores each loaded ad in the activity's shared nativeAd field,
 * destroying the one it replaces, and binds it into the container through inflateNativeAdList.
 */
package app.pelratia;

import android.view.ViewGroup;

public class NativeAdListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final AppBaseActivity activity;
    public final ViewGroup container;

    public NativeAdListener(AppBaseActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        // Binding errors are caught here, so they do not leave this callback.
        try {
            container.removeAllViews();
            AppBaseActivity.inflateNativeAdList(activity, activity.nativeAd, container);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
