package app.pelratia;

// Keeps the loaded app-open ad for PelraTia, or clears it when loading fails.
public class AppOpenCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        // The cast throws ClassCastException if the delivered object is not com.google.android.gms.ads.interstitial.InterstitialAd.
        PelraTia.appOpenAd = (com.google.android.gms.ads.interstitial.InterstitialAd)ad;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // With nothing stored, PelraTia opens screens directly.
        PelraTia.appOpenAd = null;
    }
}
