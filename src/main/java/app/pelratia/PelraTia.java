/*
 * Starts a screen for result with request code 31, first showing a stored full-screen ad when the
 * admob and interstitial flags in preferences are both on. If either flag is off, no ad is stored,
 * or an exception is thrown, the intent starts at once. Otherwise StartActivityCallback starts it
 * when the ad is dismissed or fails to show.
 */
package app.pelratia;

import android.app.Activity;
import android.content.Intent;

import app.settings.RemoteConfig;

public class PelraTia {

    /**
     * This field is shared with AppOpenCallback, which sets or clears it on load, and
     * StartActivityCallback, which clears it after the ad.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd appOpenAd = null;

    public static void launchWithAd(Activity activity, Intent intent){

        // getBooleanPref treats missing keys as true, so with neither key stored the ad path is
        // taken.
        if (!(RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey) && RemoteConfig.getBooleanPref(RemoteConfig.admobInterstitialStatusKey))) {
            activity.startActivityForResult(intent,31);
        }
        else
        {
            try {
                if (appOpenAd != null) {

                    appOpenAd.show(activity);
                    appOpenAd.setFullScreenContentCallback(new StartActivityCallback(intent,activity));

                    // If the field is still set, starting the screen is left to the callback.
                    if(appOpenAd != null){
                        return;
                    }
                }
                else
                {
                    appOpenAd = null;
                }
                activity.startActivityForResult(intent,31);
            } catch (Exception e) {
                activity.startActivityForResult(intent,31);
                e.printStackTrace();
            }
        }

    }

}
