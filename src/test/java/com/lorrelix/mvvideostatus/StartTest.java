/*
 * Checks where the splash screen leads after the app starts. Without stored consent it syncs the
 * frame catalogue and opens Intro, and with consent it opens Home. A sync that ends while the
 * splash is stopped still leads on to the next screen once the splash resumes. Each test starts
 * from AppHarness.startWithSettings() and reads the next screen through AppHarness.nextStarted.
 */
package com.lorrelix.mvvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Intro;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Splashscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.selvatix.SelvaTix;
import app.settings.RemoteConfig;

/** The start: settings, the frame catalogue sync and the splash's choice of the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartSyncsFramesAndOpensIntro() throws Exception {
        AppHarness.startWithSettings();
        Activity_Splashscreen splash = Robolectric.buildActivity(Activity_Splashscreen.class).setup().get();

        Intent next = AppHarness.nextStarted(splash, 20000);

        assertEquals(Activity_Intro.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // After the sync, the app's database holds two frame categories, read back through
        // DbHelper.
        assertEquals(2, new DbHelper(RuntimeEnvironment.getApplication()).GetFrameCategoryList().size());
    }

    @Test
    public void storedConsentOpensHome() throws Exception {
        AppHarness.startWithSettings();
        // This is the pref and value that Intro stores on consent, so the splash skips Intro.
        RemoteConfig.putStringPref(RemoteConfig.privacyAcceptKey, "1");
        Activity_Splashscreen splash = Robolectric.buildActivity(Activity_Splashscreen.class).setup().get();

        Intent next = AppHarness.nextStarted(splash, 20000);

        assertEquals(Activity_Home.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void syncEndingWhileInTheBackgroundStillMovesOn() throws Exception {
        AppHarness.startWithSettings();
        ActivityController<Activity_Splashscreen> controller = Robolectric.buildActivity(Activity_Splashscreen.class).setup();

        // The splash is paused and stopped before the sync service runs, so the sync ends while
        // the splash is in the background.
        controller.pause().stop();
        AppHarness.runStartedServices();
        // SyncDateTime leaves its "-1" default only after the sync has finished.
        AppHarness.idleUntil(() -> !SelvaTix.getString("SyndDateTime", "-1").equals("-1"), 20000); // synced
        // The next screen is expected only after the restart and resume, not while the splash is
        // stopped.
        controller.restart().resume();

        Intent next = AppHarness.nextStarted(controller.get(), 20000);
        assertEquals(Activity_Intro.class.getName(), next.getComponent().getClassName());
    }
}
