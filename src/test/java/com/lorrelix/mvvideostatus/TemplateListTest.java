/*
 * Checks the template screens against the local server: the video list's tabs, one category's
 * sorts, the category row and the template download into the download directory. Most expected
 * titles come from the server itself through the app's ApiClient and VideoApiService. The popular
 * tab and the category's sorts use fixed lists instead. reload empties a screen's list before each
 * tap, so awaitShown cannot be satisfied by old contents. awaitShown then waits for both the list
 * data and the title shown in the first bound row.
 */
package com.lorrelix.mvvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_CategoryList;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Createvideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_DownloadVideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_FilterVideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoList;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoList;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.VideoCategoryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.api.ApiClient;
import app.api.VideoApiService;
import app.util.NetworkUtils;

/** Template lists (all/trending/popular tabs, one category sorted, the category row) and the template download. */
@RunWith(RobolectricTestRunner.class)
public class TemplateListTest {

    /**
     * Reduces a template list to its titles, so two lists compare by titles in order.
     */
    private static List<String> titles(List<ModelVideoList> list) {
        List<String> out = new ArrayList<>();
        for (ModelVideoList v : list) out.add(v.getTitle());
        return out;
    }

    private static List<String> server(String sort) throws Exception {
        // execute() runs the request on this thread and blocks until the response arrives, and the
        // chain reads its data straight out of the body.
        return titles(ApiClient.getClient().create(VideoApiService.class).getTemplates(sort).execute().body().getData().getTemplatesList());
    }

    /** Waits until the list holds the expected titles and its first row shows the first of them. */
    private static void awaitShown(RecyclerView rv, List<ModelVideoList> list, List<String> expected) {
        // Both the data and the row are checked. The list can hold the new titles before the
        // adapter has bound row 0, and row 0 can still show an old title.
        AppHarness.idleUntil(() -> titles(list).equals(expected) && rv.findViewHolderForAdapterPosition(0) != null
                && expected.get(0).equals(((android.widget.TextView) rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_video_name)).getText().toString()), 20000);
    }

    /** Empties the list, then taps the tab or sort, so the next awaited contents come from this tap's response. */
    private static void reload(View button, List<ModelVideoList> list, RecyclerView rv) {
        // Clearing first means titles left from the previous tab cannot satisfy the next wait. The
        // notify keeps the adapter in step with the now-empty list.
        list.clear();
        rv.getAdapter().notifyDataSetChanged();
        button.performClick();
    }

    @Test
    public void videoListTabsShowServerTemplatesAndTapOpensDownload() throws Exception {
        AppHarness.startWithSettings();
        Activity_VideoList list = Robolectric.buildActivity(Activity_VideoList.class).setup().get();
        RecyclerView rv = list.binding.rvVideoList;

        // The default tab must match the server's "newest" sort.
        awaitShown(rv, list.videoList, server("newest"));
        reload(list.binding.trending, list.videoList, rv);
        awaitShown(rv, list.videoList, server("trending"));
        // The tapped tab is also marked selected.
        assertTrue(list.binding.trending.isSelected());
        reload(list.binding.popular, list.videoList, rv);
        // The popular order is written out in full rather than fetched, so it also pins the
        // server's popular sort.
        awaitShown(rv, list.videoList, Arrays.asList("Forever Together", "Birthday Wishes", "Love Notes", "Beat Drop", "Birthday Party", "Song Lines"));

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = AppHarness.nextStarted(list, 5000);
        assertEquals(Activity_DownloadVideo.class.getName(), next.getComponent().getClassName());
        // The download screen gets the tapped template as JSON in "video_object", and its title
        // shows it is the first row.
        assertEquals("Forever Together", new Gson().fromJson(next.getStringExtra("video_object"), ModelVideoList.class).getTitle());
    }

    @Test
    public void filterVideoShowsCategoryInEachSort() throws Exception {
        AppHarness.startWithSettings();
        // Category 1, Birthday, is passed as a Serializable "categoryObject", the same extra the
        // category row sends in categoryRowOpensFilterVideo.
        Intent intent = new Intent().putExtra("categoryObject", new VideoCategoryData(1, "Birthday", 0, ""));
        Activity_FilterVideo filter = Robolectric.buildActivity(Activity_FilterVideo.class, intent).setup().get();
        RecyclerView rv = filter.binding.contentHome.videoList;

        // Only the two Birthday templates belong to this category. Here they come in the default
        // order, and the oldest sort below reverses them.
        awaitShown(rv, filter.videoList, Arrays.asList("Birthday Party", "Birthday Wishes"));
        // ibFilter shows the sort panel, and choosing a sort hides it again.
        filter.binding.ibFilter.performClick();
        assertEquals(View.VISIBLE, filter.binding.llFiltterView.getVisibility());
        reload(filter.binding.layoutOldest, filter.videoList, rv);
        assertEquals(View.GONE, filter.binding.llFiltterView.getVisibility());
        awaitShown(rv, filter.videoList, Arrays.asList("Birthday Wishes", "Birthday Party"));
        for (View sort : new View[]{filter.binding.layoutPopular, filter.binding.layoutRandom}) {
            reload(sort, filter.videoList, rv);
            // Popular and random are compared as sets, so only which templates appear is asserted,
            // not their order.
            AppHarness.idleUntil(() -> new HashSet<>(titles(filter.videoList)).equals(new HashSet<>(Arrays.asList("Birthday Wishes", "Birthday Party"))), 20000);
        }
        // noDataText stays hidden because every sort returned rows.
        assertEquals(View.GONE, filter.binding.contentHome.noDataText.getVisibility());
    }

    @Test
    public void categoryRowOpensFilterVideo() throws Exception {
        AppHarness.startWithSettings();
        ArrayList<VideoCategoryData> categories = new ArrayList<>(Arrays.asList(
                new VideoCategoryData(1, "Birthday", 0, ""), new VideoCategoryData(5, "Anniversary", 0, "")));
        Activity_CategoryList screen = Robolectric.buildActivity(Activity_CategoryList.class,
                new Intent().putExtra("categoryList", categories)).setup().get();
        RecyclerView rv = screen.binding.categoryListBinding.recyclerView;
        // The click below needs row 1's view holder, so the test waits until that row is bound.
        AppHarness.idleUntil(() -> rv.findViewHolderForAdapterPosition(1) != null, 5000);

        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = AppHarness.nextStarted(screen, 5000);
        assertEquals(Activity_FilterVideo.class.getName(), next.getComponent().getClassName());
        // Row 1 is Anniversary with id 5, so the id proves the tapped row's own category is passed
        // on, not the first one.
        assertEquals(5, ((VideoCategoryData) next.getSerializableExtra("categoryObject")).getId());
    }

    @Test
    public void downloadUnzipsTemplateAndOpensCreate() throws Exception {
        AppHarness.startWithSettings();
        ModelVideoList template = ApiClient.getClient().create(VideoApiService.class).getTemplates("popular")
                .execute().body().getData().getTemplatesList().get(1); // Birthday Wishes, bday_wishes.zip
        String json = new Gson().toJson(template);
        Activity_DownloadVideo screen = Robolectric.buildActivity(Activity_DownloadVideo.class,
                new Intent().putExtra("video_object", json)).setup().get();

        // The next intent is read after this one tap, with a long limit for the download.
        screen.binding.btnCreateVideo.performClick();
        Intent next = AppHarness.nextStarted(screen, 20000);

        assertEquals(Activity_Createvideo.class.getName(), next.getComponent().getClassName());
        assertEquals(json, next.getStringExtra("video_object"));
        // The archive is unpacked into a folder named after the zip inside the download directory,
        // here "bday_wishes".
        File dir = new File(NetworkUtils.getDownloadDirectory(screen), "bday_wishes");
        assertTrue(new File(dir, "python.json").isFile());
        assertTrue(new File(dir, "output.mp4").length() > 0);
        // The progress dialog is no longer showing once Create has been opened.
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void failedDownloadResetsTheDialogAndOpensNothing() throws Exception {
        AppHarness.startWithSettings();
        // a missing archive, and a served file that is no archive
        for (String zip : new String[]{"templates/gone.zip", "privacy.html"}) {
            // A hand-built template with only id, title, zip and zip_url, where the URL ends in
            // the same path as zip.
            JsonObject bad = new JsonObject();
            bad.addProperty("id", 999);
            bad.addProperty("title", "Gone");
            bad.addProperty("zip", zip);
            bad.addProperty("zip_url", "http://127.0.0.1:18080/media/" + zip);
            Activity_DownloadVideo screen = Robolectric.buildActivity(Activity_DownloadVideo.class,
                    new Intent().putExtra("video_object", bad.toString())).setup().get();
            // Setting the status and bar to 40 first proves that the failure path resets them,
            // rather than leaving values that were never changed.
            screen.statusText.setText(" 40%");
            screen.progressBar.setProgress(40);

            screen.binding.btnCreateVideo.performClick();
            // The dialog shows as soon as the tap is made, and its closing marks the end of the
            // failed download.
            assertTrue(screen.progressDialog.isShowing());
            AppHarness.idleUntil(() -> !screen.progressDialog.isShowing(), 20000);
            // One more idle of the main looper lets any posted UI updates run before the checks.
            shadowOf(Looper.getMainLooper()).idle();

            // The status text is back to "Downloading... " with no percent, the bar is at 0, and
            // no screen was started.
            assertEquals("Downloading... ", screen.statusText.getText().toString());
            assertEquals(0, screen.progressBar.getProgress());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }
}
