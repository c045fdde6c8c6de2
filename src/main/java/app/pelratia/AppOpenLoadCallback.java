package app.pelratia;

/**
 * b stores the loaded object, which must be an com.google.android.gms.ads.interstitial.InterstitialAd; a failure clears it.
 */
public class AppOpenLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {


    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        AdsHelper.appOpenAd = (com.google.android.gms.ads.interstitial.InterstitialAd) ad;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        AdsHelper.appOpenAd = null;
    }
}
