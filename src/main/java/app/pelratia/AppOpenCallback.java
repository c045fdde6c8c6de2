package app.pelratia;

// Keeps the loaded app-open ad for PelraTia, or clears it when loading fails.
public class AppOpenCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        PelraTia.appOpenAd = ad;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // With nothing stored, PelraTia opens screens directly.
        PelraTia.appOpenAd = null;
    }
}
