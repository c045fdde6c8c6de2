package app.pelratia;

import com.google.android.gms.ads.VideoController;

/**
 * Holds no reference to the activity, and onVideoEnd() does nothing.
 */
public class NativeAdVideoCallback extends VideoController.VideoLifecycleCallbacks {
    /**
     * The activity is accepted and not stored.
     */
    public NativeAdVideoCallback(AppBaseActivity appBaseActivity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
