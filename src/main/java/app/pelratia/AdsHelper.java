package app.pelratia;

import android.app.Activity;
import android.content.Intent;

import app.settings.RemoteConfig;

public class AdsHelper {

    public static f.h.a.c.a.a0.a appOpenAd;


    /**
     * The interval must parse as an int. With interval 3 the counter runs 1, 2, 3 and loads on 3.
     * If showAdThenStart then resets it to 0 the cycle repeats; otherwise the next calls give 4,
     * then restart at 1.
     */
    public static void maybeLoadAppOpenAd(Activity activity) {
        if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey)) {
            if (RemoteConfig.getBooleanPref(RemoteConfig.admobInterstitialStatusKey)) {
                // The ad is only loaded every configured number of calls
                if (RemoteConfig.counter > Integer.parseInt(RemoteConfig.getStringPrefOrOne(RemoteConfig.adIntervalKey))) {
                    RemoteConfig.counter = 0;
                }
                ++RemoteConfig.counter;
                if (RemoteConfig.counter == Integer.parseInt(RemoteConfig.getStringPrefOrOne(RemoteConfig.adIntervalKey))) {
                    // The old ad is cleared before the request; AppOpenLoadCallback sets it again
                    // only on success.
                    appOpenAd = null;
                    f.h.a.c.a.f_2.a builder = new f.h.a.c.a.f_2.a();
                    f.h.a.c.a.f_2 adRequest = new f.h.a.c.a.f_2(builder);
                    String adUnitId = RemoteConfig.getStringPref(RemoteConfig.admobInterstitialKey);
                    f.h.a.c.a.a0.b loadCallback = new AppOpenLoadCallback();
                    f.h.a.c.a.a0.a.a(activity, adUnitId, adRequest, loadCallback);
                }
            }
        }
    }


    /**
     * Starts intent with request code 31 on every path. At the interval a loaded ad is shown
     * first, and the start waits for its callback.
     */
    public static void showAdThenStart(Intent intent, Activity activity) {
        if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey)) {
            if (RemoteConfig.getBooleanPref(RemoteConfig.admobInterstitialStatusKey)) {
                if (RemoteConfig.counter == Integer.parseInt(RemoteConfig.getStringPrefOrOne(RemoteConfig.adIntervalKey))) {
                    RemoteConfig.counter = 0;
                    try {
                        if (appOpenAd != null) {
                            // d shows the ad before the callback is set; the start then happens in
                            // a() or b() of that callback.
                            appOpenAd.d(activity);
                            f.h.a.c.a.l_2 fullScreenContentCallback = new f.h.a.c.a.l_2() {
                                @Override
                                public void a() {
                                    appOpenAd = null;
                                    activity.startActivityForResult(intent, 31);
                                }

                                @Override
                                public void c() {

                                }

                                @Override
                                public void b(f.h.a.c.a.a motive) {
                                    appOpenAd = null;
                                    activity.startActivityForResult(intent, 31);
                                }
                            };
                            appOpenAd.b(fullScreenContentCallback);
                            if (appOpenAd != null) {
                                return;
                            }
                        }
                        appOpenAd = null;
                        activity.startActivityForResult(intent, 31);
                    } catch (Exception e) {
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
