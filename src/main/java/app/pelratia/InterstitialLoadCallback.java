package app.pelratia;

/**
 * onAdLoaded stores the loaded object, which must be an com.google.android.gms.ads.interstitial.InterstitialAd; a failure clears it.
 */
public class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {


    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        // A static field, so the last load of any instance wins.
        AdsHelper.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        // A failed load also drops an ad stored by an earlier success.
        AdsHelper.interstitialAd = null;
    }
}
