/*
 * Robolectric tests, with native graphics so bitmaps hold real pixels, for the filters screen, the
 * final preview and the history screen. The saved helper writes a one-colour PNG under
 * StoragePaths.allFramesPath and returns the PATH/Type intent these screens read. shownBitmap
 * pulls the bitmap out of an ImageView, and streamFile maps a share chooser back to the file it
 * streams. Each test then clicks the screens' views and checks pixel colours, file existence,
 * history rows and the next started activity.
 */
package com.lorrelix.mvvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.photoeditor.activity.FinalPreview_Activity;
import com.lorrelix.mvvideostatus.photoeditor.activity.Filters_Activity;
import com.lorrelix.mvvideostatus.photoeditor.activity.FramesCategory_Activity;
import com.lorrelix.mvvideostatus.photoeditor.activity.History_Activity;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;

import app.storage.StoragePaths;

/** Filters, the final preview (download, share, back, home) and the history of saved photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterTest {

    /**
     * A one-colour PNG under the app folder and the intent the editor's Apply (or the filters' Apply) builds for it.
     * The app folder is fixed when first used, so the FileProvider is pointed at the storage it lies in.
     */
    static Intent saved(Application app, Class<?> screen, int color) throws Exception {
        // Both permissions are granted here. The no-storage test denies write afterwards on the
        // same app, once the PNG already exists.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Two getParentFile steps climb from allFramesPath to its grandparent, so for a frames
        // path of /s/App/Frames the external storage root becomes /s.
        ShadowEnvironment.setExternalStorageDirectory(new File(StoragePaths.allFramesPath).getParentFile().getParentFile().toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        // nanoTime in the name keeps the files from separate calls apart, since they all land in
        // one folder.
        File file = new File(StoragePaths.allFramesPath, System.nanoTime() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The Starlit test checks that this Type value is carried on to the final preview.
        return new Intent(app, screen).putExtra("PATH", file.getPath()).putExtra("Type", 1);
    }

    static Bitmap shownBitmap(android.widget.ImageView view) {
        // Gives null when the view shows no drawable or a non-bitmap one, so a caller's getPixel
        // then throws and the test fails.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    static File streamFile(Intent chooser) {
        // The chooser wraps the real send intent in EXTRA_INTENT, and the stream uri's last
        // segment is taken as the file name.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // Only the name is kept and joined back to allFramesPath, so the result is the on-disk
        // file only when the shared file sits directly in that folder.
        return new File(StoragePaths.allFramesPath, new File(uri.getPath()).getName());
    }

    @Test
    public void starlitTapFollowsItsCurveAndApplySavesTheFilteredPngForFinalPreview() throws Exception {
        Application app = AppHarness.startWithSettings();
        Filters_Activity filters = Robolectric.buildActivity(Filters_Activity.class, saved(app, Filters_Activity.class, Color.rgb(34, 100, 207))).setup().get();
        RecyclerView thumbs = filters.recyclerView;
        // 17 is the number of filter thumbnails the test expects once the adapter has loaded.
        AppHarness.idleUntil(() -> thumbs.getAdapter() != null && thumbs.getAdapter().getItemCount() == 17, 10000);
        assertEquals("Normal", filters.filterList.get(0).filterName);
        // Linear scan for Starlit's index; if no filter has that name, the loop runs off the list
        // and throws.
        int starlit = 0;
        while (!"Starlit".equals(filters.filterList.get(starlit).filterName)) starlit++;

        // The list is scrolled first so that row is laid out and has a view holder to click.
        thumbs.scrollToPosition(starlit);
        // This effectively final copy is for the lambda, because starlit is reassigned in the
        // loop.
        int position = starlit;
        AppHarness.idleUntil(() -> thumbs.findViewHolderForAdapterPosition(position) != null, 5000);
        thumbs.findViewHolderForAdapterPosition(starlit).itemView.findViewById(R.id.thumbnail).performClick();
        // starlit's rgb curve has the knots 34→6, 100→58 and 207→233
        int curved = Color.rgb(6, 58, 233);
        // (30, 20) is the centre of the 60x40 photo. Since the source has one colour, any pixel
        // shows the curve's output.
        assertEquals(curved, shownBitmap(filters.imageView).getPixel(30, 20));

        filters.applyView.performClick();
        // Apply may take up to 10000 ms. The started intent must carry Type 1 and a PATH whose PNG
        // holds the curved colour, not the original blue.
        Intent next = AppHarness.nextStarted(filters, 10000);
        assertEquals(FinalPreview_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("Type", 0));
        assertEquals(curved, BitmapFactory.decodeFile(next.getStringExtra("PATH")).getPixel(30, 20));
    }

    @Test
    public void applyWithoutStorageAsksForItAndSavesNothing() throws Exception {
        Application app = AppHarness.startWithSettings();
        Intent intent = saved(app, Filters_Activity.class, Color.GRAY);
        // Write is denied after saved() has written the PNG, so the photo exists but Apply finds
        // no write permission.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Filters_Activity filters = Robolectric.buildActivity(Filters_Activity.class, intent).setup().get();
        // Waiting for currentBitmap means Apply acts on a loaded photo.
        AppHarness.idleUntil(() -> filters.currentBitmap != null, 10000);

        // Comparing the folder's file count before and after Apply shows nothing was written.
        int files = new File(StoragePaths.allFramesPath).list().length;
        filters.applyView.performClick();
        // 52 is the request code this test expects for the storage request.
        assertEquals(52, shadowOf(filters).getLastRequestedPermission().requestCode);
        assertEquals(files, new File(StoragePaths.allFramesPath).list().length);
        assertFalse(filters.loadingDialog.isShowing()); // so Apply can be tapped again
    }

    @Test
    public void downloadRecordsTheNewFileThatSharingAndHistoryThenUse() throws Exception {
        Application app = AppHarness.startWithSettings();
        Intent intent = saved(app, FinalPreview_Activity.class, Color.RED);
        File before = new File(intent.getStringExtra("PATH"));
        FinalPreview_Activity preview = Robolectric.buildActivity(FinalPreview_Activity.class, intent).setup().get();

        // Download moves the photo: the path the preview opened with is gone, and the first
        // history row names a file that does exist.
        preview.downloadView.performClick();
        String recorded = new DbHelper(app).GetAllHistoryList().get(0).getImage();
        assertFalse(before.exists());
        assertTrue(new File(recorded).exists());
        // Share, the history thumbnail and the third share button must all stream the recorded
        // path, not the one the preview was opened with.
        preview.shareView.performClick();
        assertEquals(recorded, streamFile(shadowOf(preview).getNextStartedActivity()).getPath());

        History_Activity history = Robolectric.buildActivity(History_Activity.class).setup().get();
        RecyclerView grid = history.itemsView;
        // Exactly one history row is expected, namely the download above.
        assertEquals(1, grid.getAdapter().getItemCount());
        AppHarness.idleUntil(() -> grid.findViewHolderForAdapterPosition(0) != null, 5000);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.IvThumbnail).performClick();
        assertEquals(recorded, streamFile(shadowOf(history).getNextStartedActivity()).getPath());

        preview.whatsappView.performClick();
        assertEquals(recorded, streamFile(shadowOf(preview).getNextStartedActivity()).getPath());
    }

    @Test
    public void previewBackGoesToTheFrameCategoriesAndHomeButtonHome() throws Exception {
        Application app = AppHarness.startWithSettings();
        FinalPreview_Activity preview = Robolectric.buildActivity(FinalPreview_Activity.class, saved(app, FinalPreview_Activity.class, Color.RED)).setup().get();

        // The home button must start Activity_Home. Finishing is checked only after back.
        preview.findViewById(R.id.IvBackToHome).performClick();
        assertEquals(Activity_Home.class.getName(), AppHarness.nextStarted(preview, 5000).getComponent().getClassName());
        preview.backView.performClick();
        assertEquals(FramesCategory_Activity.class.getName(), AppHarness.nextStarted(preview, 5000).getComponent().getClassName());
        // Back both starts the frame categories and finishes the preview.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void downloadThatCannotMoveTheFileRecordsNothingAndKeepsTheFile() throws Exception {
        Application app = AppHarness.startWithSettings();
        FinalPreview_Activity preview = Robolectric.buildActivity(FinalPreview_Activity.class, saved(app, FinalPreview_Activity.class, Color.RED)).setup().get();
        File shown = preview.file;
        // With the shown file deleted, download has nothing to move.
        shown.delete();

        preview.downloadView.performClick();
        // The test expects GetAllHistoryList to give null when no row was written.
        assertNull(new DbHelper(app).GetAllHistoryList());
        // The field still points at the original File, so later taps use the same path.
        assertEquals(shown, preview.file);
    }
}
