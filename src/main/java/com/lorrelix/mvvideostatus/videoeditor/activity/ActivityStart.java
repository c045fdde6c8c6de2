/*
 * Start screen with a banner ad and four buttons: start, which opens home, then share, rate and
 * more apps, each handled by its own listener class. The app-open ad manager is created the first
 * time this screen is built in a process, and every return to the screen may load an interstitial.
 */
package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.os.Bundle;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.adsmanager.App_Open_Manager;
import com.lorrelix.mvvideostatus.videoeditor.BaseApp;

import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;
import app.ui.listeners.OpenHomeClickListener;
import app.ui.listeners.OpenPlayStoreClickListener;
import app.ui.listeners.RateAppClickListener;
import app.ui.listeners.ShareAppClickListener;

public class ActivityStart extends AppBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // The app-open ad manager is created only once per process
        if (BaseApp.openAdShown == 0) {
            BaseApp.openAdShown = 1;
            new App_Open_Manager(getApplication());
        }
        AppBaseActivity.showBanner(this, findViewById(R.id.ad_banner));

        findViewById(R.id.rlStartBtn).setOnClickListener(new OpenHomeClickListener(this));
        findViewById(R.id.llShareBtn).setOnClickListener(new ShareAppClickListener(this));
        findViewById(R.id.llRateBtn).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.llMoreAppsBtn).setOnClickListener(new OpenPlayStoreClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the interstitial check
        // repeats each time the user comes back.
        AdsHelper.maybeLoadInterstitialAd(this);
    }
}
