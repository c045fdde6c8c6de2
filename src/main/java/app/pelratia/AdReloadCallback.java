package app.pelratia;

import com.google.android.gms.ads.VideoController;

/**
 * Holds no reference to the activity, and a() does nothing.
 */
public class AdReloadCallback extends VideoController.VideoLifecycleCallbacks {
    public AdReloadCallback(AppBaseActivity appBaseActivity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
