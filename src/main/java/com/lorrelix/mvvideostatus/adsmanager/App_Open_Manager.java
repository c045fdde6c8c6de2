/*
 * Holds at most one app open ad and shows it each time the process lifecycle reports ON_START. The
 * constructor registers the manager for activity callbacks and process lifecycle events only when
 * both remote-config flags are true. The activity callbacks keep currentActivity pointing at the
 * activity last started or resumed, and onStart shows the held ad over that activity. When no ad
 * is held or isShowingAd is set, onStart calls fetchAd instead, whose load callback fills
 * appOpenAd for a later start. isShowingAd is static, so its value is shared by every instance.
 */
package com.lorrelix.mvvideostatus.adsmanager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import app.pelratia.AppOpenAdCallback;
import app.settings.RemoteConfig;

import java.util.Date;

/**
 * Loads and shows App Open Ads.
 */
public class App_Open_Manager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public final Application application;

    /**
     * Constructor for App_Open_Manager.
     *
     * @param application Application reference
     */
    public App_Open_Manager(Application application) {
        this.application = application;
        // Both flags are read once here. If either is false, nothing is registered, so neither
        // onStart nor the activity callbacks are driven by these registrations, and
        // currentActivity stays null.
        if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey) && RemoteConfig.getBooleanPref(RemoteConfig.admobAppOpenStatusKey)) {

            this.application.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
    }

    /** Request an ad. */
    public void fetchAd() {
        // Only one ad is held: while appOpenAd is non-null, repeated calls make no new request.
        if (appOpenAd != null) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // The loaded ad is stored for the next onStart to show.
                        appOpenAd = ad;
                        new Date().getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(application, RemoteConfig.getStringPref(RemoteConfig.admobAppOpenKey), request, 1, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The flags are checked again on every start; if either is false at that moment, only the
        // log line runs.
        if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey) && RemoteConfig.getBooleanPref(RemoteConfig.admobAppOpenStatusKey)) {
            if (!isShowingAd && appOpenAd != null) {
                AppOpenAdCallback fullScreenContentCallback =
                        new AppOpenAdCallback(this);
                // The callback is attached before show, so it is already in place when the ad's
                // full-screen events begin.
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

                appOpenAd.show(currentActivity);
            } else {
                // Reached when no ad is held or one is already showing. In the latter case
                // appOpenAd is non-null, so fetchAd returns at once without a new request.
                fetchAd();
            }
        }
        Log.d("App_Open_Manager", "onStart");
    }



    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, whichever activity was current.
        currentActivity = null;
    }
}
