package com.lorrelix.mvvideostatus.photoeditor.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.base.feature.sync.StorageSyncTask;
import f.h.a.d.a;

public class Internet_receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Starts StorageSyncTask on a new thread only when a.N(context) is true; onReceive does
        // not wait for it.
        if (a.N(context)) {

            long millis = System.currentTimeMillis();

            new Thread(new StorageSyncTask()).start();


            millis = System.currentTimeMillis();


        }
    }
}
