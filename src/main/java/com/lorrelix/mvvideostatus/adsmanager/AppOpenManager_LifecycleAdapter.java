/*
 * Lets the lifecycle library invoke App_Open_Manager.onStart directly when an ON_START event
 * arrives, and ignores catch-all (onAny) dispatches and all other events.
 */
package com.lorrelix.mvvideostatus.adsmanager;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards ON_START lifecycle events to {@link App_Open_Manager}.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final App_Open_Manager appOpenManager;

    public AppOpenManager_LifecycleAdapter(App_Open_Manager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a null logger the call always runs; with a logger it runs only if approveCall
            // returns true for "onStart".
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                appOpenManager.onStart();
            }
            return;
        }
    }
}
