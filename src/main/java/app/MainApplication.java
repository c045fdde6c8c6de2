/*
 * Application class: enables multidex once the base context is attached, then on create runs
 * SelvaTix.init and installs a StrictMode VM policy.
 */
package app;

import android.content.Context;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import app.settings.RemoteConfig;

public class MainApplication extends RemoteConfig {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, because MultiDex needs the attached base context.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app.selvatix.SelvaTix.init(this);
        // The builder has nothing enabled, so this replaces any VM policy with one that detects no
        // violations.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}
