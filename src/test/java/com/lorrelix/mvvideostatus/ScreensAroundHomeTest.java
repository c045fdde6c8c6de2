/*
 * Drives four screens around Home under Robolectric and checks the intents they start and the
 * state they leave. Each test calls AppHarness.startWithSettings(), then builds its activity with
 * setup() so it is created, started and resumed. It clicks views by id and reads started intents
 * from the activity's shadow. Each getNextStartedActivity() read takes one intent off the queue,
 * so every click is checked before the next one. The drawer and start-screen tests unwrap chooser
 * intents to reach the send intent inside.
 */
package com.lorrelix.mvvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lorrelix.mvvideostatus.photoeditor.activity.History_Activity;
import com.lorrelix.mvvideostatus.videoeditor.activity.ActivityStart;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Intro;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_MyVideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoList;
import com.lorrelix.mvvideostatus.videoeditor.activity.BackActivity;
import com.lorrelix.mvvideostatus.videoeditor.activity.DrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.settings.RemoteConfig;

/** Issue 4: Intro's consent, the drawer, the exit screen and the start screen's share. */
@RunWith(RobolectricTestRunner.class)
public class ScreensAroundHomeTest {

    @Test
    public void introContinuesToHomeOnlyAfterConsent() {
        AppHarness.startWithSettings();
        Activity_Intro intro = Robolectric.buildActivity(Activity_Intro.class).setup().get();

        // Tapping accept before agreeing only shows this toast, and the null next intent proves
        // that nothing was opened.
        intro.findViewById(R.id.rlAcceptView).performClick();
        assertEquals("Accept Privacy Policy ...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(intro).getNextStartedActivity());

        // btAgree hides the privacy panel. Only after it does the same accept tap store consent,
        // ask for permissions and move on to Home.
        intro.findViewById(R.id.btAgree).performClick();
        assertEquals(View.GONE, intro.privacyView.getVisibility());
        intro.findViewById(R.id.rlAcceptView).performClick();

        // Consent is kept as the string "1" under privacyAcceptKey, the same value StartTest seeds
        // so that the splash skips Intro.
        assertEquals("1", RemoteConfig.getStringPref(RemoteConfig.privacyAcceptKey));
        assertTrue(shadowOf(intro).getLastRequestedPermission().requestedPermissions.length > 0);
        assertEquals(Activity_Home.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        AppHarness.startWithSettings();
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        // Each row pairs a drawer item's view id with the activity it must open, and the casts in
        // the loop depend on this Integer, Class order.
        Object[][] screens = {{R.id.tvDrawerHome, Activity_Home.class}, {R.id.tvDrawerVideoList, Activity_VideoList.class},
                {R.id.tvDrawerHistory, History_Activity.class}, {R.id.tvDrawerMyVideo, Activity_MyVideo.class}};
        for (Object[] item : screens) {
            drawer.findViewById((Integer) item[0]).performClick();
            // The intent is taken off the queue straight after each click, so a click that opens
            // nothing leaves null here and fails on getComponent().
            assertEquals(((Class<?>) item[1]).getName(), shadowOf(drawer).getNextStartedActivity().getComponent().getClassName());
        }

        drawer.findViewById(R.id.tvDrawerMoreApps).performClick();
        Intent more = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // The view intent's data must equal whatever URL the moreAppKey pref holds after
        // startWithSettings.
        assertEquals(RemoteConfig.getStringPref(RemoteConfig.moreAppKey), more.getDataString());

        drawer.findViewById(R.id.tvDrawerShare).performClick();
        // Share starts a chooser, and the send intent sits inside it as EXTRA_INTENT.
        Intent share = shadowOf(drawer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Make status videos with your photos:", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitScreenExitsOrGoesBackHome() {
        AppHarness.startWithSettings();
        BackActivity back = Robolectric.buildActivity(BackActivity.class).setup().get();

        back.findViewById(R.id.tvBackHome).performClick();
        assertEquals(Activity_Home.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());

        back.findViewById(R.id.tvBackExit).performClick();
        // Exit starts no screen; the only check is that the activity finishes.
        assertTrue(back.isFinishing());
    }

    @Test
    public void startScreenSharesTheApp() {
        AppHarness.startWithSettings();
        ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();

        start.findViewById(R.id.llShareBtn).performClick();

        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text must contain "id=" followed by the package name, so it names this app
        // whatever its package is.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + start.getPackageName()));
    }
}
