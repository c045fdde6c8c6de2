package com.lorrelix.mvvideostatus.photoeditor.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.storage.StorageSyncTask;
import app.util.NetworkUtils;

public class Internet_receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Starts StorageSyncTask on a new thread only when NetworkUtils.isNetworkConnected(context) is true; onReceive does
        // not wait for it.
        if (NetworkUtils.isNetworkConnected(context)) {

            long millis = System.currentTimeMillis();

            new Thread(new StorageSyncTask()).start();


            millis = System.currentTimeMillis();


        }
    }
}
