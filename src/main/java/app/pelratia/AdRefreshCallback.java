package app.pelratia;

import com.google.android.gms.ads.VideoController;

/**
 * Holds no reference to the activity, and a() does nothing.
 */
public class AdRefreshCallback extends VideoController.VideoLifecycleCallbacks {

    public AdRefreshCallback(AppBaseActivity appBaseActivity) {
    }

    @Override
    public void onVideoEnd() {
    }

}
