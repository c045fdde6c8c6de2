/*
 * Robolectric tests of the app's start-up loads. These cover the settings fetched from the local
 * content server and the template, category and name-video loads that follow, then the cases of a
 * blank setting, a stopped server and a page past the end. Each test starts through
 * AppHarness.startWithSettings, which waits until the settings status reads "data". The stores are
 * static and outlive a test, so a test that counts their items empties them first. A test that
 * stops the server starts it again in finally so later tests find it running.
 */
package com.lorrelix.mvvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrelix.mvvideostatus.namevideo.Retrofit.APIClientData;
import com.lorrelix.mvvideostatus.videoeditor.BaseApp;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Intro;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Splashscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import app.settings.RemoteConfig;
import app.ui.listeners.VideoListResponseHandler;
import app.util.VideoDataStore;
import localserver.ContentServer;

/** Issue 3: the settings node and the loads BaseApp starts with it, and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class ContentLoadTest {

    /**
     * Checks that the served settings land in the "ads" preferences and that the loads they
     * trigger fill all three stores.
     */
    @Test
    public void settingsLandInAdsPrefsAndStartLoadsFillStores() {
        // the stores are static: empty them so only this start's loads can fill them
        VideoDataStore.instance = null;
        // Replaced before the start so the later size checks see only this start's results.
        BaseApp.videoList = new ArrayList<>();
        BaseApp.festivalCategories = new ArrayList<>();

        // The settings are stored in the "ads" shared preferences, which the asserts below read
        // directly.
        SharedPreferences ads = AppHarness.startWithSettings().getSharedPreferences("ads", Context.MODE_PRIVATE);
        // All three loads complete asynchronously after the settings, so the test waits until each
        // store has items.
        AppHarness.idleUntil(() -> VideoDataStore.getInstance().categories.size() > 0
                && BaseApp.videoList.size() > 0 && BaseApp.festivalCategories.size() > 0, 20000);

        // The host and privacy values contain the local server's base URL, which shows they came
        // from the served settings.
        assertEquals(ContentServer.baseUrl(), ads.getString("myhost", null));
        assertEquals("templates/", ads.getString("mypath", null));
        assertEquals("3", ads.getString("ADClick", null));
        assertEquals(ContentServer.baseUrl() + "media/privacy.html", ads.getString("PRIVACY", null));
        assertTrue(ads.getBoolean("ADMOB_INTRESTIAL_STATUS", false));
        // newest first, as Home lists them
        assertEquals("Love Notes", VideoDataStore.getInstance().templates.get(0).getTitle());
        // Counts match the stub data the content server serves.
        assertEquals(6, VideoDataStore.getInstance().templates.size());
        assertEquals(5, VideoDataStore.getInstance().categories.size());
        // page 1 of "Name Videos" (13 items, 10 a page)
        assertEquals(10, BaseApp.videoList.size());
        assertEquals("Diwali", BaseApp.festivalCategories.get(0).getName());
    }

    /**
     * A blank native total-view count and a missing position field must not stop parsing: the
     * native fields keep the values 10 and 7, and the app link is still stored.
     */
    @Test
    public void blankNativeCountsKeepTheirNumbersAndTheRestIsStored() throws Exception {
        AppHarness.startWithSettings();
        // Starts from the served settings file and changes only the two native fields.
        JsonObject setting = JsonParser.parseReader(new FileReader("stubs/localserver/data/firebase/setting.json")).getAsJsonObject();
        setting.addProperty("monatise_native_totalview", "");
        setting.remove("monatise_native_which_pos");
        // Creates a temp tree with a firebase folder so the changed file sits at
        // firebase/setting.json under the root.
        Path root = Files.createDirectories(Files.createTempDirectory("content").resolve("firebase")).getParent();
        Files.writeString(root.resolve("firebase/setting.json"), setting.toString());
        // Clearing the status and the app link first means the wait and the app-link assert can
        // only pass after this fetch stores them again.
        RemoteConfig.putStringPref(RemoteConfig.firebaseStatusKey, "");
        RemoteConfig.putStringPref(RemoteConfig.appLinkKey, "");
        System.setProperty("content.root", root.toString());
        try {
            BaseApp.fetchSettings();
            AppHarness.idleUntil(() -> "data".equals(RemoteConfig.getStringPref(RemoteConfig.firebaseStatusKey)), 20000);
        } finally {
            // Cleared in finally so later fetches read the normal files again.
            System.clearProperty("content.root");
        }

        assertEquals(10, RemoteConfig.nativeAdInterval);
        assertEquals(7, RemoteConfig.nativeAdPosition);
        assertEquals(ContentServer.baseUrl() + "media/app.html", RemoteConfig.getStringPref(RemoteConfig.appLinkKey));
    }

    /**
     * With the server stopped, the splash still routes to the intro screen and the settings status
     * stays empty.
     */
    @Test
    public void serverDownLeavesEmptyStatusAndSplashStillRoutes() throws Exception {
        AppHarness.startWithSettings();
        // Stopped after the start has stored the settings, so only the splash's own fetch meets no
        // server.
        ContentServer.stop();
        try {
            BaseApp.launchCount = 0; // the splash fetches the settings again on the first launch
            Activity_Splashscreen splash = Robolectric.buildActivity(Activity_Splashscreen.class).setup().get();

            Intent next = AppHarness.nextStarted(splash, 20000);

            assertEquals(Activity_Intro.class.getName(), next.getComponent().getClassName());
            // The status is cleared rather than left at "data" when the fetch fails.
            AppHarness.idleUntil(() -> RemoteConfig.getStringPref(RemoteConfig.firebaseStatusKey).isEmpty(), 20000);
        } finally {
            ContentServer.start(); // ends BaseApp's retry loop
        }
    }

    /**
     * Page 3 of the 13-item "Name Videos" list at 10 a page has no items, so the handler leaves
     * the list empty.
     */
    @Test
    public void nameVideoPagePastTheEndLeavesListEmpty() {
        BaseApp.videoList = new ArrayList<>();
        AppHarness.startWithSettings();
        AppHarness.idleUntil(() -> BaseApp.videoList.size() > 0, 20000); // the start's page 1
        Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
        JsonObject params = new JsonObject();
        params.addProperty("cat", "Name Videos");
        params.addProperty("page", 3);

        // Sends the same request the app uses, with the handler Home uses, whose result replaces
        // BaseApp.videoList.
        APIClientData.getInterface().getCatVideo(params).enqueue(new VideoListResponseHandler(home));
        AppHarness.idleUntil(() -> BaseApp.videoList.isEmpty(), 20000);

        // the strip keeps the list it was bound to
        assertEquals(10, Activity_Home.binding.videoList.getAdapter().getItemCount());
    }
}
