package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.adsmanager.App_Open_Manager;
import com.lorrelix.mvvideostatus.videoeditor.BaseApp;

import app.core.common.base.AdsHelper;
import app.core.common.base.AppBaseActivity;
import app.core.common.main.start.MoreAppsClickListener;
import app.core.common.main.start.RateClickListener;
import app.core.common.main.start.ShareClickListener;
import app.core.common.main.start.StartClickListener;

/**
 * Entry screen with a banner and the start, share, rate and more-apps buttons; an ad may show on
 * every resume.
 */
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
        // The layout must contain an ad_banner view of type LinearLayout, or the cast fails.
        LinearLayout ad_banner = (LinearLayout) findViewById(R.id.ad_banner);
        f.h.a.d.a.U(this, ad_banner);

        findViewById(R.id.rlStartBtn).setOnClickListener(new StartClickListener(this));
        findViewById(R.id.llShareBtn).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.llRateBtn).setOnClickListener(new RateClickListener(this));
        findViewById(R.id.llMoreAppsBtn).setOnClickListener(new MoreAppsClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.showAd(this);
    }
}
