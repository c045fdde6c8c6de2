/*
 * Shows a splash screen, makes sure the downloaded data is present and recent, then opens the next
 * screen. onCreate registers syncReceiver for local "SyncData" broadcasts and, when online, calls
 * checkDataSync. That method either starts DownloadData_Service behind a progress dialog or posts
 * a SplashRunnable one second later. When the service is used, the receiver later calls
 * navigateToNextScreen, or offers a retry if no categories are stored. navigateToNextScreen
 * chooses home or intro from a remote-config privacy value, launches it through
 * PelraTia.launchWithAd and finishes. Each onResume may preload an app-open ad when two
 * remote-config flags allow it.
 */
package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.model.Category_Model;
import com.lorrelix.mvvideostatus.photoeditor.view.DownloadData_Service;
import com.lorrelix.mvvideostatus.videoeditor.BaseApp;

import app.databinding.ActivitySplashBinding;
import app.pelratia.AppOpenCallback;
import app.pelratia.PelraTia;
import app.selvatix.SelvaTix;
import app.settings.RemoteConfig;
import app.ui.listeners.SplashDialogClickListener;
import app.ui.listeners.SplashRunnable;
import app.util.AppData;
import ui.permission.PermissionActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Activity_Splashscreen extends PermissionActivity {

    /**
     * Frame categories, read from the database only after a sync reports ERROR. A null result is
     * what brings up the retry dialog.
     */
    public List<Category_Model> categoryList;
    /**
     * Created in onCreate before the receiver is registered, so it exists before any broadcast can
     * arrive.
     */
    public DbHelper dbHelper;

    /**
     * Listens for local "SyncData" broadcasts carrying a "TableName" extra; registered from
     * onCreate to onDestroy.
     */
    public BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals("SyncData")) {
                // A TblFrames table name ends the wait. Any table name other than TblFrames or
                // ERROR is ignored, so the splash keeps waiting.
                if (intent.getExtras().getString("TableName").equals("TblFrames")) {
                    hideProgress();


                    navigateToNextScreen();
                } else if (intent.getExtras().getString("TableName").equals("ERROR")) {

                    // On ERROR the app still moves on if earlier downloads left categories in the
                    // database.
                    categoryList = dbHelper.GetFrameCategoryList();

                    hideProgress();

                    // Without any stored categories the app cannot continue, so offer a retry
                    if (categoryList == null) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(Activity_Splashscreen.this);
                        builder.setTitle("Alert")
                                .setCancelable(false)
                                .setMessage("Please try again later")
                                .setPositiveButton("Retry", new SplashDialogClickListener(Activity_Splashscreen.this));
                        builder.create().show();
                    } else {
                        navigateToNextScreen();
                    }
                }
            }
        }
    };

    /**
     * The stored time under SyndDateTime decides the path. The default "-1" means no sync has
     * happened, so the service is started and navigation is left to syncReceiver.
     */
    public final void checkDataSync() {
        try {
            if (SelvaTix.getString("SyndDateTime", "-1").equals("-1")) {
                setupProgressDialog();
                showProgress();
                startService(new Intent(this, DownloadData_Service.class));
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                String currentDateTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                Date syncDate = format.parse(SelvaTix.getString("SyndDateTime", currentDateTime));
                // The stored value uses the same yyyyMMddHHmmss pattern, and toDays truncates. A
                // sync 3 days 20 hours ago counts as 3 and is kept; one 4 days ago counts as 4 and
                // triggers a new download.
                Date now = new Date();
                // Data synced more than three days ago is downloaded again
                if (TimeUnit.MILLISECONDS.toDays(now.getTime() - syncDate.getTime()) > 3) {

                    setupProgressDialog();
                    showProgress();
                    startService(new Intent(this, DownloadData_Service.class));

                } else {
                    // Fresh data needs no download, so the splash continues through SplashRunnable
                    // after one second on this thread's handler.
                    new Handler().postDelayed(new SplashRunnable(this), 1000);

                }
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // launchCount is a static counter on BaseApp, so settings are fetched only on the first
        // splash in a process.
        if (BaseApp.launchCount == 0) {
            BaseApp.launchCount = BaseApp.launchCount + 1;
            BaseApp.fetchSettings();
        }
        AppData.getInstance();

        StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();

        StrictMode.setVmPolicy(vmPolicyBuilder.build());
        vmPolicyBuilder.detectFileUriExposure();

        dbHelper = new DbHelper(this);
        // Registered until onDestroy, so a sync that ends while paused still moves on.
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver,
                new IntentFilter("SyncData"));

        // Offline, no sync is attempted and the app moves straight on.
        if (hasInternetConnection()) {
            checkDataSync();
        } else {
            navigateToNextScreen();
        }
    }

    public final void navigateToNextScreen() {
        Intent intent = null;
        // Any stored privacy value other than empty or "0" counts as accepted. For example "1"
        // opens Activity_Home, while "" or "0" opens Activity_Intro.
        if (!TextUtils.isEmpty(RemoteConfig.getStringPref(RemoteConfig.privacyAcceptKey)) && !RemoteConfig.getStringPref(RemoteConfig.privacyAcceptKey).equalsIgnoreCase("0")) {
            intent = new Intent(this, Activity_Home.class);
        } else {
            intent = new Intent(this, Activity_Intro.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // finish removes the splash, so back from the next screen does not return here.
        PelraTia.launchWithAd(this, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey) && RemoteConfig.getBooleanPref(RemoteConfig.admobAppOpenStatusKey))
        {
            // The held app-open ad is cleared before a new one is requested with the ad unit id
            // from remote config.
            PelraTia.appOpenAd = null;

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            InterstitialAd.load(this, RemoteConfig.getStringPref(RemoteConfig.admobAppOpenKey), request, new AppOpenCallback());
        }
    }
}
