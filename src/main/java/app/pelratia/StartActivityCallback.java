package app.pelratia;

import android.app.Activity;
import android.content.Intent;

// Starts the pending screen once the shown ad reports back.
public class StartActivityCallback extends com.google.android.gms.ads.FullScreenContentCallback {

    public final Intent intent;
    public final Activity activity;

    public StartActivityCallback(Intent intent, Activity activity) {

        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing first means the next launch goes straight to the screen.
        PelraTia.appOpenAd = null;
        // Request code 31 must match the one PelraTia uses.
        activity.startActivityForResult(intent,31);
    }

    /**
     * onAdShowedFullScreenContent leaves appOpenAd set and starts nothing.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        PelraTia.appOpenAd = null;
        activity.startActivityForResult(intent,31);
    }
}
