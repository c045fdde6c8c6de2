/*
 * Robolectric tests for Activity_Home's navigation. A table of button ids, each with the activity
 * it must start and, for category buttons, the category name or names it must pass, is clicked
 * through in order on one Home instance. The second test sets RemoteConfig.counter so that Home
 * asks for an interstitial, then checks that a failed ad load still lets the click start its
 * screen. Started intents are read from Robolectric's shadow, and the target activities are not
 * launched.
 */
package com.lorrelix.mvvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lorrelix.mvvideostatus.namevideo.ui.NameVideoMakerActivity;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_CategoryList;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_FilterVideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_MyVideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Tiktokvideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoList;
import com.lorrelix.mvvideostatus.videoeditor.activity.BackActivity;
import com.lorrelix.mvvideostatus.videoeditor.activity.DrawerActivity;
import com.lorrelix.mvvideostatus.videoeditor.activity.PhotoFrameActivity;
import com.lorrelix.mvvideostatus.videoeditor.funny_activity.Activity_FunnyPlayer;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.VideoCategoryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.settings.RemoteConfig;
import app.util.VideoDataStore;

/** Issue 4: every Home button opens its screen, and the ad gate lets navigation through without an ad. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {

    /**
     * Each row holds the view id, the expected activity class and the expected category text. A
     * single name is compared with the categoryObject extra, and a comma-joined list with the
     * categoryList names in order; null means no category check.
     */
    private static final Object[][] BUTTONS = {
            {R.id.btn_create_video, Activity_VideoList.class, null},
            {R.id.btn_my_video, Activity_MyVideo.class, null},
            {R.id.tvanniversary, Activity_FilterVideo.class, "Anniversary"},
            {R.id.tvbeat, Activity_FilterVideo.class, "Music Beat"},
            {R.id.tvlyrical, Activity_FilterVideo.class, "Lyrical"},
            {R.id.tvbirthday, Activity_FilterVideo.class, "Birthday"},
            {R.id.tvthemeall, Activity_FilterVideo.class, "Latest"},
            {R.id.tvthemecatall, Activity_CategoryList.class, "Birthday, Love, Anniversary, Music Beat, Lyrical"},
            {R.id.tvseall, NameVideoMakerActivity.class, null},
            {R.id.btnPhotoFram, PhotoFrameActivity.class, null},
            {R.id.tvAllPhoto, PhotoFrameActivity.class, null},
            {R.id.btn_tiktokvideo, Activity_Tiktokvideo.class, null},
            {R.id.btn_popular_video, Activity_FunnyPlayer.class, null},
            {R.id.ivDrawerBtn, DrawerActivity.class, null},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void eachHomeButtonOpensItsScreen() {
        Application app = AppHarness.startWithSettings();
        // Set to 0, unlike the gated test's 2, so these clicks are not expected to wait on an
        // interstitial.
        RemoteConfig.counter = 0;
        Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
        // The category buttons pass objects from VideoDataStore, so all five categories must be
        // loaded before clicking.
        AppHarness.idleUntil(() -> VideoDataStore.getInstance().categories.size() == 5, 20000);

        for (Object[] button : BUTTONS) {
            // The id's resource name labels each assertion, so a failure names the button.
            String name = app.getResources().getResourceEntryName((Integer) button[0]);
            home.findViewById((Integer) button[0]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each click's intent is
            // read before the next click.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(name, ((Class<?>) button[1]).getName(), next.getComponent().getClassName());
            // A non-null resolveActivity shows the target activity is declared in the manifest.
            assertNotNull(name + " is declared", app.getPackageManager().resolveActivity(next, 0));
            // When categoryList is present it is checked instead of categoryObject.
            if (next.hasExtra("categoryList")) {
                List<String> names = new ArrayList<>();
                for (VideoCategoryData category : (ArrayList<VideoCategoryData>) next.getSerializableExtra("categoryList")) {
                    names.add(category.getName());
                }
                assertEquals(name, button[2], String.join(", ", names));
            } else if (button[2] != null) {
                assertEquals(name, button[2], ((VideoCategoryData) next.getSerializableExtra("categoryObject")).getName());
            }
        }
        // Back from Home is expected to start BackActivity rather than simply closing.
        home.onBackPressed();
        assertEquals(BackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gatedNavigationGoesOnWhenTheAdFailsToLoad() {
        AppHarness.startWithSettings();
        // Home's resume brings the click counter to the interval (3) and requests an interstitial
        RemoteConfig.counter = 2;
        Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
        // Running queued main-thread work lets the ad request finish before the click.
        shadowOf(Looper.getMainLooper()).idle(); // the load fails with "no fill"

        home.findViewById(R.id.btn_create_video).performClick();

        assertEquals(Activity_VideoList.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Once the gated click goes through, the counter is back at 0.
        assertEquals(0, RemoteConfig.counter);
    }
}
