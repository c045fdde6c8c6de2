package app.pelratia;

import com.google.android.gms.ads.VideoController;

/**
 * Holds no reference to the activity, and a() does nothing.
 */
public class NativeAdListVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public NativeAdListVideoCallback(AppBaseActivity appBaseActivity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
