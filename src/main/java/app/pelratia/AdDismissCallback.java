package app.pelratia;

import com.google.android.gms.ads.VideoController;

/**
 * Holds no reference to the activity, and a() does nothing.
 */
public class AdDismissCallback extends VideoController.VideoLifecycleCallbacks {
    public AdDismissCallback(AppBaseActivity appBaseActivity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
