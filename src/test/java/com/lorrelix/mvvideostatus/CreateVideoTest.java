/*
 * Robolectric tests of making a video from a served template, driving the real screens in order.
 * openTemplate downloads a template by zip name and opens the create screen, and pickAndCrop
 * answers the picker and crop screens the way the system would. The export runs FFmpeg, so several
 * tests wait up to two minutes and one checks the output with an ffprobe process on the host.
 * Other tests cover a slot tapped mid-export, a failed export, a recycled text row, and listing,
 * playing and deleting saved videos. Saved videos live in createdDir.
 */
package com.lorrelix.mvvideostatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Createvideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_DownloadVideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_MyVideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoPlayer;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoPreview;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;
import java.util.zip.ZipFile;

import app.editor.TextItem;
import app.editor.TextItemAdapter;
import app.ui.adapter.ImageListAdapter;
import app.ui.adapter.MyVideoListAdapter;

/** Create a video from a served template: slots, crop, texts, FFmpeg export, preview, My videos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateVideoTest {
    /**
     * Toast the create screen shows after a successful export; tests check for it or for its
     * absence.
     */
    static final String SAVED = "Video Saved in Gallery.";

    /** Downloads the served template on the download screen and opens the create screen it starts. */
    static Activity_Createvideo openTemplate(String zip) throws Exception {
        AppHarness.startWithSettings();
        // Finds the template entry with the given zip name and passes it as JSON text in the extra
        // the download screen reads; json stays null if no entry matches.
        String json = null;
        for (JsonElement t : JsonParser.parseReader(new FileReader("stubs/localserver/data/templates.json"))
                .getAsJsonObject().getAsJsonArray("templates")) {
            if (t.getAsJsonObject().get("zip").getAsString().equals(zip)) json = t.toString();
        }
        Activity_DownloadVideo dl = Robolectric.buildActivity(Activity_DownloadVideo.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity_DownloadVideo.class).putExtra("video_object", json)).setup().get();
        // The click leads to the start of the create screen, whose intent nextStarted returns.
        dl.binding.btnCreateVideo.performClick();
        Intent create = AppHarness.nextStarted(dl, 30000);
        Activity_Createvideo a = Robolectric.buildActivity(Activity_Createvideo.class, create).setup().get();
        // The create screen is ready once the template's image slots are listed.
        AppHarness.idleUntil(() -> a.imageList.size() > 0, 20000);
        return a;
    }

    /** Returns a 300x500 gallery picture to the picker the create screen opened, and crops it. */
    static void pickAndCrop(Activity_Createvideo a) throws Exception {
        File pic = new File(a.getCacheDir(), "pick.png");
        // A plain 300x500 picture, taller than wide, so the crop to a square slot visibly changes
        // its shape.
        Bitmap src = Bitmap.createBitmap(300, 500, Bitmap.Config.ARGB_8888);
        src.eraseColor(0xFF3366CC);
        try (FileOutputStream o = new FileOutputStream(pic)) { src.compress(Bitmap.CompressFormat.PNG, 100, o); }
        // The slot tap has opened a gallery picker; the test checks its action and answers it with
        // the file.
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        Intent cropIntent = shadowOf(a).getNextStartedActivity();
        // The crop screen runs for real on the picker's result, and its result is handed back to
        // the create screen.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        shadowOf(a).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    static File createdDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MV Video Status/Created");
    }

    /**
     * Covers a full export with one text and one cropped picture, checks the output file, then
     * plays and shares it from the preview.
     */
    @Test
    public void exportFromTemplateMakesPlayableVideoAndOpensPreview() throws Exception {
        Activity_Createvideo a = openTemplate("bday_wishes.zip");
        // Text: the overlay's field replaces the template's text
        RecyclerView texts = a.findViewById(R.id.rvText);
        // Opens the text overlay; the wait lets its list lay out at least one row.
        a.binding.addText.performClick();
        AppHarness.idleUntil(() -> texts.getChildCount() > 0, 5000);
        ((EditText) texts.getChildAt(0).findViewById(R.id.edBdayName)).setText("Hello Ann");
        a.findViewById(R.id.btAdd).performClick();
        // Slot: gallery pick of a 300x500 picture, then the crop to the 200x200 slot
        ((ImageListAdapter.ImageViewHolder) a.binding.rvImageList.findViewHolderForAdapterPosition(0)).binding.cardView.performClick();
        pickAndCrop(a);
        // The slot stores a URI string; its path part is the cropped image file.
        String cropped = Uri.parse(a.imageList.get(0).getSelectedPath()).getPath();
        Bitmap b = BitmapFactory.decodeFile(cropped);
        // The 300x500 pick comes back square, sized for the square slot.
        assertEquals(b.getWidth(), b.getHeight());

        // The progress view is hidden before the export and shown as soon as it starts.
        assertEquals(android.view.View.GONE, a.findViewById(R.id.ll_progress).getVisibility());
        a.binding.btnExportVideo.performClick();
        assertEquals(android.view.View.VISIBLE, a.binding.layoutExportVideo.llProgress.getVisibility());
        assertTrue(a.findViewById(R.id.ll_progress).isShown());
        int[] maxProgress = {0}; // shown from ffmpeg's time= lines until the export ends
        // Progress is sampled on every idle step because it is not kept after the export ends; the
        // loop stops once the preview start is queued.
        AppHarness.idleUntil(() -> {
            maxProgress[0] = Math.max(maxProgress[0], a.progress);
            return shadowOf(a).peekNextStartedActivity() != null;
        }, 120000);
        assertTrue(maxProgress[0] >= 50);
        // Unlike the peek above, this call consumes the queued intent.
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_VideoPreview.class.getName(), preview.getComponent().getClassName());
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
        // The first line logged under this tag is the command given to FFmpeg; it must contain the
        // typed text and the cropped file.
        String cmd = ShadowLog.getLogsForTag("JsonParser : command").get(0).msg;
        assertTrue(cmd, cmd.contains("text='Hello Ann'") && cmd.contains(cropped));
        File out = new File(preview.getStringExtra("filePath"));
        assertEquals(new File(createdDir(), preview.getStringExtra("fileName")), out);
        assertTrue(out.getName().startsWith("MyVideo_bday_wishes_"));
        // Needs ffprobe on the host's PATH; it prints codec, width and height of the first video
        // stream as one CSV line.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v", "-show_entries",
                "stream=codec_name,width,height", "-of", "csv=p=0", out.getPath()).start();
        assertEquals("h264,240,426", new String(p.getInputStream().readAllBytes()).trim());

        // The preview plays the file and shares it through the app's FileProvider
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // FileProvider keeps its path settings in a static per-authority cache; clearing it makes
        // the next lookup use the external storage directory set above.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Activity_VideoPreview pv = Robolectric.buildActivity(Activity_VideoPreview.class, preview).setup().get();
        // The player is given the file URI of the exported video.
        assertEquals(Uri.fromFile(out), pv.player.getCurrentMediaItem().playbackProperties.uri);
        AppHarness.idleUntil(() -> pv.binding.exoPlayerVideoDetail.getHeight() > 0, 20000); // the share row leaves the player its room
        pv.findViewById(R.id.iv_share).performClick();
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = shadowOf(pv).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(a.getPackageName() + ".provider", shared.getAuthority());
        // Reading the content URI back yields as many bytes as the file holds.
        assertEquals(out.length(), a.getContentResolver().openInputStream(shared).readAllBytes().length);
    }

    /**
     * A slot tapped during an export asks for confirmation; after yes, the picture goes only to
     * the tapped slot.
     */
    @Test
    public void slotTappedDuringTheExportTakesThePictureAfterYes() throws Exception {
        Activity_Createvideo a = openTemplate("forever_together.zip"); // two slots
        a.binding.btnExportVideo.performClick();

        ((ImageListAdapter.ImageViewHolder) a.binding.rvImageList.findViewHolderForAdapterPosition(1)).binding.cardView.performClick();
        // Confirms the dialog that the mid-export tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        pickAndCrop(a);

        // Slot 0 was never chosen and stays null; only slot 1 receives the picture.
        assertNull(a.imageList.get(0).getSelectedPath());
        assertNotNull(a.imageList.get(1).getSelectedPath());
        AppHarness.idleUntil(() -> !ShadowLog.getLogsForTag("mobile-ffmpeg").isEmpty(), 120000); // the export ends
    }

    /**
     * A holder rebound to another item must write later edits only to the item it holds now.
     */
    @Test
    public void reboundTextRowWritesOnlyItsNewItem() {
        ArrayList<TextItem> items = new ArrayList<>();
        for (String text : new String[]{"Ann", "Bob"}) {
            TextItem item = new TextItem();
            item.text = text;
            items.add(item);
        }
        TextItemAdapter adapter = new TextItemAdapter(RuntimeEnvironment.getApplication(), items);
        TextItemAdapter.TextItemViewHolder holder = (TextItemAdapter.TextItemViewHolder)
                adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, 0);
        // Binding the same holder again simulates recycling to item 1.
        adapter.bindViewHolder(holder, 1); // the row scrolled away and came back for item 1

        // An edit after rebinding must reach item 1 and leave item 0 unchanged.
        holder.editText.setText("Cy");
        assertEquals("Ann", items.get(0).text);
        assertEquals("Cy", items.get(1).text);
    }

    /**
     * A missing template image makes FFmpeg fail, so there is no success toast and no preview
     * start.
     */
    @Test
    public void failedExportReportsNoSuccessAndOpensNothing() throws Exception {
        Activity_Createvideo a = openTemplate("bday_wishes.zip");
        // The slot's template picture is gone, so ffmpeg fails
        assertTrue(new File(a.imageList.get(0).getImagePath()).delete());
        a.binding.btnExportVideo.performClick();
        AppHarness.idleUntil(() -> !ShadowLog.getLogsForTag("mobile-ffmpeg").isEmpty(), 120000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the 500 ms "saved" delay
        // The first FFmpeg log line reports the failure.
        assertTrue(ShadowLog.getLogsForTag("mobile-ffmpeg").get(0).msg.contains("failed"));
        assertFalse(ShadowToast.showedToast(SAVED));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void myVideosListsNewestFirstAndPlayerDeletes() throws Exception {
        AppHarness.startWithSettings();
        File dir = createdDir();
        dir.mkdirs();
        // File names follow the MyVideo_ pattern used for exports.
        File older = new File(dir, "MyVideo_a_1.mp4"), newer = new File(dir, "MyVideo_b_2.mp4");
        try (ZipFile z = new ZipFile("stubs/localserver/data/media/templates/bday_wishes.zip")) {
            for (File f : new File[]{older, newer}) {
                // Both files are copies of the template's sample output video.
                Files.copy(z.getInputStream(z.getEntry("bday_wishes/output.mp4")), f.toPath());
                // Registers the values 240 and 426 under two metadata keys for each file, matching
                // the exported frame size.
                ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(f.getAbsolutePath()), 18, "240");
                ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(f.getAbsolutePath()), 19, "426");
            }
        }
        // Setting the older file one minute back makes the newest-first order put the other file
        // first.
        older.setLastModified(System.currentTimeMillis() - 60000);
        ActivityController<Activity_MyVideo> c = Robolectric.buildActivity(Activity_MyVideo.class).setup();
        Activity_MyVideo mv = c.get();
        assertEquals(2, mv.videoList.size());
        assertEquals(newer.getAbsolutePath(), mv.videoList.get(0).getFilePath());
        // The row must be laid out before its click can be performed.
        AppHarness.idleUntil(() -> mv.binding.contentHome.videoList.findViewHolderForAdapterPosition(0) != null, 5000);
        ((MyVideoListAdapter.MyVideoViewHolder) mv.binding.contentHome.videoList.findViewHolderForAdapterPosition(0)).binding.rootLayout.performClick();
        // Tapping the newest row starts the player screen for that file.
        Intent play = AppHarness.nextStarted(mv, 5000);

        Activity_VideoPlayer vp = Robolectric.buildActivity(Activity_VideoPlayer.class, play).setup().get();
        vp.binding.ibDelete.performClick();
        // Confirming the delete removes the file and finishes the player screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(newer.exists());
        assertTrue(vp.isFinishing());
        // Pause and resume make the list screen read the folder again, now with one file.
        c.pause().resume();
        assertEquals(1, mv.videoList.size());
        assertTrue(older.delete());
        c.pause().resume();
        // With the last file deleted, the empty view is shown after the next resume.
        assertEquals(android.view.View.VISIBLE, mv.binding.contentHome.noCreationsBinding.rootLayout.getVisibility());
    }
}
