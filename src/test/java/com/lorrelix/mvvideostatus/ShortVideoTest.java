/*
 * Exercises the short-video screens against a feed on the local content server. Home opens the
 * grid, a tapped card opens the swipe player at its position, and the player then likes, lists
 * liked clips, downloads, shares and pauses. Before each test the shared AppData lists are
 * replaced, so no test sees another's clips. openPlayerAt takes every player test from Home
 * through the grid. Waits go through AppHarness.idleUntil and nextStarted, each with a limit.
 * Download tests wait until the shared progress dialog stops showing.
 */
package com.lorrelix.mvvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Tiktokvideo;
import com.lorrelix.mvvideostatus.videoeditor.funny_activity.Activity_FunnyPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import app.util.AppData;

/** Short videos: the feed grid from Home, the swipe player (like, liked list, download, share) and the funny player. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    /**
     * Base of the served feed's clip URLs. Liked and funny lists are checked against this base
     * plus a clip name such as clip_3.mp4.
     */
    private static final String MEDIA = "http://127.0.0.1:18080/media/feed/";

    /**
     * A fresh process: the shared lists start empty. They are new lists, so a player left by an
     * earlier test keeps the list its pages were made from.
     */
    @Before
    public void freshProcess() {
        AppData.resultList = new ArrayList<>();
        AppData.videoList = new ArrayList<>();
        AppData.favoriteVideos = new ArrayList<>();
        // The grid wait in openPlayerAt needs shouldFetch true as well as four rows, so it starts
        // true here.
        AppData.shouldFetch = true;
    }

    /**
     * Starts the app, builds Home, taps the view with the given id and returns the intent that
     * AppHarness.nextStarted reports for Home.
     */
    private static Intent clickOnHome(int id) throws Exception {
        AppHarness.startWithSettings();
        Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
        home.findViewById(id).performClick();
        return AppHarness.nextStarted(home, 5000);
    }

    /** Opens the grid from Home, waits for the served feed and taps the card at position. */
    private static Activity_TiktokPlayer openPlayerAt(int position) throws Exception {
        Intent gridIntent = clickOnHome(R.id.btn_tiktokvideo);
        assertEquals(Activity_Tiktokvideo.class.getName(), gridIntent.getComponent().getClassName());
        Activity_Tiktokvideo grid = Robolectric.buildActivity(Activity_Tiktokvideo.class, gridIntent).setup().get();
        // Both parts must hold: the loop below reads rows 0 to 3, so with fewer than four rows
        // getChildAt would return null.
        AppHarness.idleUntil(() -> grid.recyclerView.getChildCount() >= 4 && AppData.shouldFetch, 20000);
        for (int i = 0; i < 4; i++) {
            // The served feed lists user1 to user4 in order, so row i shows "user" + (i + 1).
            assertEquals("user" + (i + 1), ((TextView) grid.recyclerView.getChildAt(i).findViewById(R.id.username)).getText().toString());
        }
        grid.recyclerView.getChildAt(position).findViewById(R.id.card_view).performClick();
        Intent next = AppHarness.nextStarted(grid, 5000);
        // The grid passes the tapped card's index as "position". The default of -1 makes a missing
        // extra fail this check.
        assertEquals(position, next.getIntExtra("position", -1));
        Activity_TiktokPlayer player = Robolectric.buildActivity(Activity_TiktokPlayer.class, next).setup().get();
        // The player is returned only once its list holds a page, so callers can tap its buttons
        // straight away.
        AppHarness.idleUntil(() -> player.recyclerView.getChildCount() > 0, 5000);
        return player;
    }

    @Test
    public void likedVideoIsInTheLikedListAfterARestart() throws Exception {
        // Card 2 is the third clip, clip_3.mp4, which the liked list must hold later.
        Activity_TiktokPlayer player = openPlayerAt(2);
        player.findViewById(R.id.btn_likevideo).performClick();
        // With nothing liked yet, the liked-list button only shows a toast and opens no screen.
        assertEquals("No Videos found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(player).getNextStartedActivity());

        // After the page on screen is liked, the same liked-list tap starts a screen.
        player.findViewById(R.id.img_like).performClick();
        player.findViewById(R.id.btn_likevideo).performClick();
        Intent liked = AppHarness.nextStarted(player, 5000);

        AppData.favoriteVideos.clear(); // the process restarts: only the prefs remain
        Activity_TiktokPlayer likedScreen = Robolectric.buildActivity(Activity_TiktokPlayer.class, liked).setup().get();
        // The in-memory list was cleared, so this single entry can only have come from what the
        // like stored in prefs.
        assertEquals(1, likedScreen.videos.size());
        assertEquals(MEDIA + "clip_3.mp4", likedScreen.videos.get(0).videourl);
    }

    @Test
    public void downloadWritesTheSwipedToClipAndScansIt() throws Exception {
        Activity_TiktokPlayer player = openPlayerAt(0);
        // smoothScrollToPosition animates, so the test waits for currentPosition instead of
        // reading it at once.
        player.recyclerView.smoothScrollToPosition(1);
        AppHarness.idleUntil(() -> player.currentPosition == 1, 10000);

        player.findViewById(R.id.img_Download).performClick();
        AppHarness.idleUntil(() -> !AppData.getInstance().progressDialog.isShowing(), 20000);

        // The saved file must have the byte count of the served clip_2.mp4. That proves the
        // download took the page swiped to, not the page the player opened at.
        byte[] served = Files.readAllBytes(Paths.get("stubs/localserver/data/media/feed/clip_2.mp4"));
        assertEquals(served.length, player.videoFile.length());
        // The clip is saved in a folder named "Funny video", its path goes to the media scanner,
        // and the same path appears in the toast.
        assertTrue(player.videoFile.getParentFile().getName().equals("Funny video"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(player.videoFile.getAbsolutePath()));
        assertEquals("Image save at:" + player.videoFile.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAfterASwipePausesThePageOnScreenAndResumeRestartsIt() throws Exception {
        Activity_TiktokPlayer player = openPlayerAt(0);
        player.recyclerView.smoothScrollToPosition(1);
        AppHarness.idleUntil(() -> player.currentPosition == 1, 10000);
        VideoView onScreen = player.recyclerView.getChildAt(0).findViewById(R.id.video_view);
        assertTrue(onScreen.isPlaying());

        // Pausing must stop the page reached by the swipe, and resuming must start that same view
        // again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(player);
        assertFalse(onScreen.isPlaying());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(player);
        assertTrue(onScreen.isPlaying());
    }

    @Test
    public void failedDownloadAfterASavedOneReportsNothingSaved() throws Exception {
        Activity_TiktokPlayer player = openPlayerAt(0);
        // A direct download of a served clip that succeeds. The two empty strings fill the
        // method's remaining arguments.
        player.downloadVideo(MEDIA + "clip_1.mp4", 0, "", "");
        AppHarness.idleUntil(() -> !AppData.getInstance().progressDialog.isShowing(), 20000);
        // The toast count after the saved download is the baseline. The failed download of a
        // missing clip must add no toast at all, so no "saved" message follows a failure.
        int toasts = ShadowToast.shownToastCount();

        player.downloadVideo(MEDIA + "missing.mp4", 0, "", "");
        AppHarness.idleUntil(() -> !AppData.getInstance().progressDialog.isShowing(), 20000);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void shareBuildsTheChooserAndNamesAMissingApp() throws Exception {
        Activity_TiktokPlayer player = openPlayerAt(0);
        player.findViewById(R.id.img_Whatsapp).performClick();
        // With no WhatsApp package installed, the tap ends in a toast naming the missing app.
        AppHarness.idleUntil(() -> "Please Install Whatsapp".equals(ShadowToast.getTextOfLatestToast()), 20000);

        player.findViewById(R.id.img_Share).performClick();
        // Sharing takes two taps before a chooser is started.
        player.findViewById(R.id.imgShareBtn).performClick();
        Intent chooser = AppHarness.nextStarted(player, 20000);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The clip is shared as a content URI whose authority is the package name plus
        // ".provider".
        assertEquals(player.getPackageName() + ".provider", stream.getAuthority());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Once the package manager knows com.whatsapp, the same tap starts a chooser whose inner
        // intent targets that package.
        shadowOf(player.getPackageManager()).installPackage(whatsapp);
        player.findViewById(R.id.img_Whatsapp).performClick();
        Intent toWhatsapp = AppHarness.nextStarted(player, 20000);
        assertEquals("com.whatsapp", ((Intent) toWhatsapp.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
    }

    @Test
    public void funnyPlayerFromHomeShowsTheFunnyFeed() throws Exception {
        // This Home button opens the funny player directly, without the grid.
        Intent next = clickOnHome(R.id.btn_popular_video);
        assertEquals(Activity_FunnyPlayer.class.getName(), next.getComponent().getClassName());
        Activity_FunnyPlayer funny = Robolectric.buildActivity(Activity_FunnyPlayer.class, next).setup().get();
        AppHarness.idleUntil(() -> funny.recyclerView.getChildCount() > 0, 20000);
        // The funny feed holds four clips, and its first is clip_3.mp4.
        assertEquals(4, funny.videos.size());
        assertEquals(MEDIA + "clip_3.mp4", funny.videos.get(0).videourl);
    }

    @Test
    public void funnyFailedDownloadAfterASavedOneReportsNothingSaved() throws Exception {
        // This repeats the swipe player's check for the funny player: after one saved download, a
        // failed one must show no new toast.
        Activity_FunnyPlayer funny = Robolectric.buildActivity(Activity_FunnyPlayer.class, clickOnHome(R.id.btn_popular_video)).setup().get();
        funny.downloadVideo(MEDIA + "clip_1.mp4", 0, "", "");
        AppHarness.idleUntil(() -> !AppData.getInstance().progressDialog.isShowing(), 20000);
        int toasts = ShadowToast.shownToastCount();

        funny.downloadVideo(MEDIA + "missing.mp4", 0, "", "");
        AppHarness.idleUntil(() -> !AppData.getInstance().progressDialog.isShowing(), 20000);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
