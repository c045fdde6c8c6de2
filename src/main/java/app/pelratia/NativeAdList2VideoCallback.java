package app.pelratia;

import com.google.android.gms.ads.VideoController;

/**
 * Holds no reference to the activity, and onVideoEnd() does nothing.
 */
public class NativeAdList2VideoCallback extends VideoController.VideoLifecycleCallbacks {

    /**
     * The activity is accepted and not stored.
     */
    public NativeAdList2VideoCallback(AppBaseActivity appBaseActivity) {
    }

    @Override
    public void onVideoEnd() {
    }

}
