/*
 * Tests the photo-frame screens under Robolectric against a catalogue filled by running the sync
 * service. syncCatalogue starts that service and waits until 6 frames and 4 stickers of category 1
 * are stored; open checks an intent's target before building that activity; click waits for a
 * row's view holder and clicks it. PhotoEditorTest reuses all three. The tests cover the paged
 * frames grid, the category chips and list, search, starting the sync when the tables are empty,
 * asking again for storage, and DbHelper closing its cursors.
 */
package com.lorrelix.mvvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.photoeditor.activity.EditImageActivity;
import com.lorrelix.mvvideostatus.photoeditor.activity.FramesCategory_Activity;
import com.lorrelix.mvvideostatus.photoeditor.activity.Frames_Home_Activity;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.model.Frame_Model;
import com.lorrelix.mvvideostatus.photoeditor.view.DownloadData_Service;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;
import com.lorrelix.mvvideostatus.videoeditor.activity.PhotoFrameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Photo frames: the all-frames grid, the category chips and list, the category screen, the sync. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFrameTest {

    /** Runs the catalogue sync the splash starts and waits until its tables are filled. */
    static void syncCatalogue(Application app) throws Exception {
        // Starts the same service the splash starts; the harness then runs the started services.
        app.startService(new Intent(app, DownloadData_Service.class));
        AppHarness.runStartedServices();
        // Polls with a fresh DbHelper each time until the exact counts of 6 frames and 4
        // category-1 stickers are reached.
        AppHarness.idleUntil(() -> new DbHelper(app).GetFrameModelList().size() == 6
                && new DbHelper(app).GetStickerModelList(1).size() == 4, 20000);
    }

    static <T> T open(Class<T> cls, Intent intent) {
        // Fails if the intent targets another activity, then builds and sets up the class it
        // names.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity((Class) cls, intent).setup().get();
    }

    static void click(RecyclerView rv, int position) {
        // View holders exist only after layout, so this waits for one at the position before
        // clicking.
        AppHarness.idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null, 5000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homeFramesGridShowsTenMoreAtEachEndAndFrameOpensEditor() throws Exception {
        Application app = AppHarness.startWithSettings();
        syncCatalogue(app);
        List<Frame_Model> more = new ArrayList<>();
        // Adds frames 7 to 25, 19 in all, so the table holds 25; 1 + id % 2 alternates categories,
        // e.g. id 7 → 2 and id 8 → 1.
        for (int id = 7; id <= 25; id++) {
            more.add(new Frame_Model(id, 1 + id % 2, "http://127.0.0.1:18080/media/frames/frame_1.png"));
        }
        new DbHelper(app).InsertDataToFramesTable(more);
        Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
        home.findViewById(R.id.btnPhotoFram).performClick();
        PhotoFrameActivity screen = open(PhotoFrameActivity.class, AppHarness.nextStarted(home, 5000));
        RecyclerView grid = screen.frameView;

        // The static list holds all 25 frames while the grid shows only the first 10.
        assertEquals(25, PhotoFrameActivity.frames.size());
        assertEquals(10, grid.getAdapter().getItemCount());
        // Scrolling to the end shows the loading view while the next 10 load, giving 20.
        grid.scrollBy(0, 100000);
        assertEquals(View.VISIBLE, screen.loadingView.getVisibility());
        AppHarness.idleUntil(() -> grid.getAdapter().getItemCount() == 20, 5000);
        assertEquals(View.GONE, screen.loadingView.getVisibility());
        // The next page has only 5 left, giving 25; scrolling again leaves the loading view hidden
        // since nothing remains.
        grid.scrollBy(0, 100000);
        AppHarness.idleUntil(() -> grid.getAdapter().getItemCount() == 25, 5000);
        grid.scrollBy(0, 100000);
        assertEquals(View.GONE, screen.loadingView.getVisibility());

        Frame_Model tapped = PhotoFrameActivity.frames.get(24);
        click(grid, 24);
        Intent edit = AppHarness.nextStarted(screen, 5000);
        // Tapping item 24 sends Type 1, its category id, that id minus 1 as the category index,
        // and 24 as the frame index; the editor's selected frame must have the tapped frame's id.
        assertEquals(1, edit.getIntExtra("Type", 0));
        assertEquals(tapped.getCategory_id(), edit.getIntExtra("FrameCategoryId", 0));
        assertEquals(tapped.getCategory_id() - 1, edit.getIntExtra("SelectedCategoryIndex", -1));
        assertEquals(24, edit.getIntExtra("SelectedFrameIndex", 0));
        EditImageActivity editor = open(EditImageActivity.class, edit);
        assertEquals(tapped.getId(), editor.frameModels.get(editor.selectedFrameIndex).getId());
    }

    @Test
    public void categoryChipOpensItsFramesWhoseTapCarriesTheCategoryIndex() throws Exception {
        Application app = AppHarness.startWithSettings();
        syncCatalogue(app);
        PhotoFrameActivity screen = Robolectric.buildActivity(PhotoFrameActivity.class).setup().get();

        // The all-categories link opens the category list screen.
        screen.findViewById(R.id.tvAllCategories).performClick();
        assertEquals(FramesCategory_Activity.class.getName(), AppHarness.nextStarted(screen, 5000).getComponent().getClassName());

        // Two chips, one per category; chip 1 opens Love with its 3 frames.
        assertEquals(2, screen.categoryView.getAdapter().getItemCount());
        click(screen.categoryView, 1);
        Frames_Home_Activity love = open(Frames_Home_Activity.class, AppHarness.nextStarted(screen, 5000));
        assertEquals("Love", love.titleView.getText().toString());
        RecyclerView grid = love.findViewById(R.id.RvItems);
        assertEquals(3, grid.getAdapter().getItemCount());

        click(grid, 2);
        Intent edit = AppHarness.nextStarted(love, 5000);
        // Tapping Love's third frame sends category id 2, category index 1 and frame index 2, and
        // the editor selects frame id 6.
        assertEquals(2, edit.getIntExtra("FrameCategoryId", 0));
        assertEquals(1, edit.getIntExtra("SelectedCategoryIndex", 0));
        assertEquals(2, edit.getIntExtra("SelectedFrameIndex", 0));
        EditImageActivity editor = open(EditImageActivity.class, edit);
        assertEquals(6, editor.frameModels.get(editor.selectedFrameIndex).getId());
    }

    @Test
    public void categorySearchFiltersByNameAndRowKeepsItsFullListIndex() throws Exception {
        Application app = AppHarness.startWithSettings();
        syncCatalogue(app);
        FramesCategory_Activity screen = Robolectric.buildActivity(FramesCategory_Activity.class).setup().get();
        // With the catalogue already synced, building this screen starts no service, unlike in the
        // test below.
        assertNull(shadowOf(app).getNextStartedService());

        // "LO" leaves a single row, Love.
        screen.searchView.setQuery("LO", true);
        AppHarness.idleUntil(() -> screen.categoryList.findViewHolderForAdapterPosition(0) != null, 5000);
        assertEquals(1, screen.categoryList.getAdapter().getItemCount());
        TextView name = screen.categoryList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFrameName);
        assertEquals("Love", name.getText().toString());

        click(screen.categoryList, 0);
        Intent next = AppHarness.nextStarted(screen, 5000);
        assertEquals(Frames_Home_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("FrameCategoryId", 0));
        // INDEX is Love's position 1 in the full category list, not its position 0 in the filtered
        // list.
        assertEquals(1, next.getIntExtra("INDEX", 0));
        assertEquals("Love", next.getStringExtra("NAME"));
    }

    @Test
    public void categoryScreenStartsTheSyncWhenTheTableIsEmpty() throws Exception {
        Application app = AppHarness.startWithSettings();
        // With empty tables, building the screen starts the sync service; running it fills both
        // categories.
        Robolectric.buildActivity(FramesCategory_Activity.class).setup();

        Intent sync = shadowOf(app).peekNextStartedService();
        assertEquals(DownloadData_Service.class.getName(), sync.getComponent().getClassName());
        AppHarness.runStartedServices();
        AppHarness.idleUntil(() -> new DbHelper(app).GetFrameCategoryList().size() == 2, 20000);
    }

    @Test
    public void deniedStorageIsAskedForAgainOnlyWhileARationaleMayShow() throws Exception {
        Application app = AppHarness.startWithSettings();
        FramesCategory_Activity screen = Robolectric.buildActivity(FramesCategory_Activity.class).setup().get();
        // Building the screen already asks for storage permissions; this is that first request.
        ShadowActivity.PermissionsRequest first = shadowOf(screen).getLastRequestedPermission();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        // denied for good: asking again would be refused at once, over and over
        screen.onRequestPermissionsResult(1234, first.requestedPermissions, denied);
        // The same request object means no new request was made.
        assertSame(first, shadowOf(screen).getLastRequestedPermission());
        // denied once: the explanation comes up again
        for (String permission : first.requestedPermissions) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        screen.onRequestPermissionsResult(1234, first.requestedPermissions, denied);
        // The latest dialog showing is the explanation put up again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lookupsByIdCloseTheirCursorsWhetherFoundOrNot() throws Exception {
        Application app = AppHarness.startWithSettings();
        syncCatalogue(app);
        List<Cursor> opened = new ArrayList<>();
        DbHelper helper = new DbHelper(app);
        // Swaps the helper's database for one opened with a cursor factory that records every
        // cursor it creates.
        helper.db = app.openOrCreateDatabase(app.getString(R.string.TxtDbName), 0, (db, driver, table, query) -> {
            Cursor cursor = new SQLiteCursor(driver, table, query);
            opened.add(cursor);
            return cursor;
        });
        ContentValues saved = new ContentValues();
        saved.put("image", "saved.png");
        // One history row, so the lookup by id 1 finds a row.
        helper.InsertData(saved, "TblHistory");

        assertNotNull(helper.GetFrameCategoryModelById(2));
        assertNull(helper.GetFrameCategoryModelById(99));
        assertNotNull(helper.GetStickerCategoryModelById(1));
        assertNull(helper.GetStickerCategoryModelById(99));
        assertNotNull(helper.GetStickerModelByCategoryId(1));
        assertNull(helper.GetStickerModelByCategoryId(99));
        assertNotNull(helper.GetHistoryModelById(1));
        assertNull(helper.GetHistoryModelById(99));
        // The eight lookups, found or not, produce eight cursors in total, and every one must be
        // closed.
        assertEquals(8, opened.size());
        for (Cursor cursor : opened) {
            assertTrue(cursor.isClosed());
        }
    }
}
