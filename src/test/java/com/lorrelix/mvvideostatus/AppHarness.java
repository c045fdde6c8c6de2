package com.lorrelix.mvvideostatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.settings.RemoteConfig;
import localserver.ContentServer;

/**
 * Does for the tests what the device does around the app: runs the content server, lets the main
 * thread and the clock move on, runs started services and follows started activities.
 */
public final class AppHarness {

    private AppHarness() {
    }

    /**
     * Starts the content server and the content providers the app relies on, and waits until
     * BaseApp has stored the settings node.
     */
    public static Application startWithSettings() {
        ContentServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Both providers are registered under the manifest's authorities, the package name plus
        // their suffix.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        // The settings node counts as stored once firebaseStatusKey reads "data". The wait gives
        // up after 20 s.
        idleUntil(() -> "data".equals(RemoteConfig.getStringPref(RemoteConfig.firebaseStatusKey)), 20000);
        return app;
    }

    /** Runs the main looper, moving the clock on, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        // The timeout runs on wall-clock time, not on the looper clock that idleFor moves.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each round moves the looper clock 50 ms, then sleeps 10 ms of real time so
            // background threads such as the content server can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the condition holds or the
                // timeout passes.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs every service that was started, as the system would, on the calling thread. */
    public static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Drains the queue, so services started while others run are handled in the same loop.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends android.app.Service> cls =
                    (Class<? extends android.app.Service>) Class.forName(intent.getComponent().getClassName());
            android.app.Service service = Robolectric.buildService(cls, intent).create().get();
            // getMethod finds only public methods, so every started service must have a public
            // onHandleIntent(Intent).
            cls.getMethod("onHandleIntent", Intent.class).invoke(service, intent);
        }
    }

    /** Waits until the activity starts another one and returns that intent. */
    public static Intent nextStarted(Activity activity, long timeoutMs) throws Exception {
        // One-slot array so the lambda can hand the intent back out.
        Intent[] next = new Intent[1];
        idleUntil(() -> {
            try {
                // Services run in every poll, so an activity started as a result of their work is
                // also caught.
                runStartedServices();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null;
        }, timeoutMs);
        return next[0];
    }
}
