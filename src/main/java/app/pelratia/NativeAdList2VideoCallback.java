package app.pelratia;

import com.google.android.gms.ads.VideoController;

/**
 * Holds no reference to the activity, and a() does nothing.
 */
public class NativeAdList2VideoCallback extends VideoController.VideoLifecycleCallbacks {

    public NativeAdList2VideoCallback(AppBaseActivity appBaseActivity) {
    }

    @Override
    public void onVideoEnd() {
    }

}
