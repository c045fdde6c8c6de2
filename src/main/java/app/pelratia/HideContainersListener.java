/*
 * Ad listener that collapses two view groups with GONE when a load fails; the activity passed to
 * the constructor is not kept.
 */
package app.pelratia;

import android.view.View;
import android.view.ViewGroup;

public class HideContainersListener extends com.google.android.gms.ads.AdListener {
    public final ViewGroup topContainer;
    public final ViewGroup bottomContainer;

    public HideContainersListener(AppBaseActivity activity, ViewGroup topContainer, ViewGroup bottomContainer) {
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // GONE removes both groups from layout, so neither takes any space.
        topContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
    }
}
