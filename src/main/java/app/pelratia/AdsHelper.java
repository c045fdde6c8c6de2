/*
 * Paces interstitial ads with RemoteConfig flags and the shared RemoteConfig.counter.
 * maybeLoadInterstitialAd advances the counter and requests an ad when it reaches the configured
 * count, and InterstitialLoadCallback stores the result in interstitialAd. showAdThenStart acts
 * only while the counter still equals that count: it resets the counter, shows the stored ad and
 * starts the intent after the ad closes, or starts the intent at once.
 */
package app.pelratia;

import android.app.Activity;
import android.content.Intent;

import app.settings.RemoteConfig;

public class AdsHelper {

    /**
     * Shared by the load and show paths; null whenever no ad is ready, and cleared before each new
     * request and after each show.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;


    public static void maybeLoadInterstitialAd(Activity activity) {
        if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey)) {
            if (RemoteConfig.getBooleanPref(RemoteConfig.admobInterstitialStatusKey)) {
                // The ad is only loaded every configured number of calls
                if (RemoteConfig.counter > Integer.parseInt(RemoteConfig.getStringPrefOrOne(RemoteConfig.adClickKey))) {
                    // Worked example with a count of 3: calls take the counter to 1, 2 and 3,
                    // loading at 3; if no show resets it, the next call gives 4 and the one after
                    // wraps it back to 1.
                    RemoteConfig.counter = 0;
                }
                ++RemoteConfig.counter;
                if (RemoteConfig.counter == Integer.parseInt(RemoteConfig.getStringPrefOrOne(RemoteConfig.adClickKey))) {
                    // The old ad is cleared before the request; InterstitialLoadCallback sets it again
                    // only on success.
                    interstitialAd = null;
                    com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
                    com.google.android.gms.ads.AdRequest adRequest = builder.build();
                    String adUnitId = RemoteConfig.getStringPref(RemoteConfig.admobInterstitialKey);
                    com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback loadCallback = new InterstitialLoadCallback();
                    // The load is asynchronous, so interstitialAd stays null until
                    // InterstitialLoadCallback runs; a show that follows at once finds no ad and
                    // starts the intent directly.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, adRequest, loadCallback);
                }
            }
        }
    }


    public static void showAdThenStart(Intent intent, Activity activity) {
        if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey)) {
            if (RemoteConfig.getBooleanPref(RemoteConfig.admobInterstitialStatusKey)) {
                // Integer.parseInt throws NumberFormatException on a non-numeric count, and here
                // that is outside the try, so the intent is not started.
                if (RemoteConfig.counter == Integer.parseInt(RemoteConfig.getStringPrefOrOne(RemoteConfig.adClickKey))) {
                    RemoteConfig.counter = 0;
                    try {
                        if (interstitialAd != null) {
                            // show() shows the ad before the callback is set; the start then happens in
                            // onAdDismissedFullScreenContent() or onAdFailedToShowFullScreenContent() of that callback.
                            interstitialAd.show(activity);
                            com.google.android.gms.ads.FullScreenContentCallback fullScreenContentCallback = new com.google.android.gms.ads.FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    interstitialAd = null;
                                    activity.startActivityForResult(intent, 31);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {

                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError motive) {
                                    interstitialAd = null;
                                    activity.startActivityForResult(intent, 31);
                                }
                            };
                            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                            if (interstitialAd != null) {
                                // Returning leaves the start to the callback; without it the
                                // intent would start while the ad is on screen and then again on
                                // dismissal.
                                return;
                            }
                        }
                        interstitialAd = null;
                        activity.startActivityForResult(intent, 31);
                    } catch (Exception e) {
                        // Any exception from show or the callback setup still starts the intent,
                        // so navigation continues.
                        activity.startActivityForResult(intent, 31);
                        e.printStackTrace();
                    }
                } else {
                    activity.startActivityForResult(intent, 31);
                }
            } else {
                activity.startActivityForResult(intent, 31);
            }
        } else {
            activity.startActivityForResult(intent, 31);
        }
    }
}
