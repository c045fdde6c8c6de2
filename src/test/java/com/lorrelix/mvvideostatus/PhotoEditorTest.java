/*
 * Drives the photo editor under Robolectric with native graphics. Each test first syncs the
 * catalogue and reaches the editor the way the app does, through the frames screen, a category and
 * its first frame. Helpers find a tool by title, wait for a started-for-result intent with a given
 * request code, hand a finished picker's result back to the editor, and read the bitmap an
 * ImageView shows. Tests then feed in a one-colour photo or picker results and check pixels, layer
 * children, extras or toasts. The MediaStore shadow decodes the real file so cropping and saving
 * work on actual pixels; the divider test stands apart and draws a plain RecyclerView.
 */
package com.lorrelix.mvvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorrelix.mvvideostatus.photoeditor.activity.Adjust_Activity;
import com.lorrelix.mvvideostatus.photoeditor.activity.EditImageActivity;
import com.lorrelix.mvvideostatus.photoeditor.activity.Filters_Activity;
import com.lorrelix.mvvideostatus.photoeditor.activity.Frames_Activity;
import com.lorrelix.mvvideostatus.photoeditor.activity.Frames_Home_Activity;
import com.lorrelix.mvvideostatus.photoeditor.activity.Stickers_Activity;
import com.lorrelix.mvvideostatus.videoeditor.activity.PhotoFrameActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.decoration.ListDividerDecoration;
import app.photo.sticker.picker.EmojiSheetDialog;
import app.photo.sticker.picker.TextEditorDialog;
import app.storage.StoragePaths;
import app.tools.ToolsAdapter;

/** The photo editor: photo, frame, sticker, text, emoji, undo/redo, adjust and apply. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PhotoEditorTest.RealMediaBitmap.class)
public class PhotoEditorTest {

    /** MediaStore's getBitmap as the framework has it (Robolectric's own returns a blank 100x100). */
    @Implements(MediaStore.Images.Media.class)
    public static class RealMediaBitmap {
        /**
         * Decodes whatever the resolver opens for the URI, so the cropper and editor see the
         * pixels written by the test; decodeStream yields null if the data can't be decoded.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws Exception {
            // Try-with-resources closes the stream after decoding, also when decoding throws.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** Photo frames → the "Love" chip → its first frame: the editor as the app opens it. */
    static EditImageActivity openEditor() throws Exception {
        Application app = AppHarness.startWithSettings();
        // Granting both storage permissions up front keeps the screens from stopping on a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The catalogue has to be in the database before the frames screen is built, since its
        // chips and grids are read from it.
        PhotoFrameTest.syncCatalogue(app);
        PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class).setup().get();
        // Chip position 1 is the second category, which PhotoFrameTest checks is titled "Love".
        PhotoFrameTest.click(frames.categoryView, 1);
        Frames_Home_Activity love = PhotoFrameTest.open(Frames_Home_Activity.class, AppHarness.nextStarted(frames, 5000));
        PhotoFrameTest.click(love.findViewById(R.id.RvItems), 0);
        EditImageActivity editor = PhotoFrameTest.open(EditImageActivity.class, AppHarness.nextStarted(love, 5000));
        // The frame image loads asynchronously; waiting here lets every caller start from an
        // editor whose frame is already showing.
        AppHarness.idleUntil(() -> editor.frameView.getDrawable() != null, 10000);
        return editor;
    }

    static void tool(EditImageActivity editor, String title) {
        // Counts rows until the title matches; an unknown title leaves position equal to the
        // number of items.
        int position = 0;
        for (ToolsAdapter.ToolItem item : editor.toolsAdapter.items) {
            if (!item.title.equals(title)) position++; else break;
        }
        // Scrolling first gets the row laid out, so click can find a view holder for it.
        editor.toolsRecycler.scrollToPosition(position);
        PhotoFrameTest.click(editor.toolsRecycler, position);
    }

    static ShadowActivity.IntentForResult startedForResult(Activity activity, int requestCode) {
        // One-element array because the lambda below cannot assign a local variable.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // Each poll takes the next recorded for-result start off the queue, so starts with other
        // request codes are passed over until the wanted one turns up.
        AppHarness.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && next[0].requestCode == requestCode, 10000);
        // Empties the plain started-activity queue so stale entries there are not taken later for
        // new starts by nextStarted.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return next[0];
    }

    /** Runs the started picker (already driven by the caller) back into the editor. */
    static void returnResult(Activity picker, EditImageActivity editor, ShadowActivity.IntentForResult started) {
        // The picker must already have finished, otherwise its result code and intent are not
        // final.
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and data to the editor, keyed by the original request
        // intent so its request code matches.
        shadowOf(editor).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static Bitmap shown(ImageView view) {
        // Null when the view shows nothing or a drawable that is not a BitmapDrawable.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** Gallery tool → gallery answers with a 300x200 photo of one colour → the cropper → the editor. */
    static void pickPhoto(EditImageActivity editor, int color) throws Exception {
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        // Written to the cache dir so the gallery answer can point to it by file URI, which
        // RealMediaBitmap then decodes.
        File file = new File(editor.getCacheDir(), "gallery.png");
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tool(editor, "Gallery");
        // The Gallery tool opens a dialog; its gallery option is what starts the pick.
        ShadowDialog.getLatestDialog().findViewById(R.id.IvGallery).performClick();
        ShadowActivity.IntentForResult gallery = startedForResult(editor, 53);
        // Answers the gallery request with RESULT_OK and the photo's file URI as data, which makes
        // the editor start the cropper.
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult crop = startedForResult(editor, 203);
        // The cropper is built with the editor's crop intent; returnResult asserts it has already
        // finished once set up.
        returnResult(Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get(), editor, crop);
        AppHarness.idleUntil(() -> shown(editor.pictureView) != null, 10000);
    }

    static boolean near(int e, int a) {
        // Sums the absolute red, green and blue differences and ignores alpha; e.g.
        // rgb(90,140,250) against rgb(95,145,252) gives 5+5+2 = 12, which counts as near.
        return Math.abs(Color.red(e) - Color.red(a)) + Math.abs(Color.green(e) - Color.green(a)) + Math.abs(Color.blue(e) - Color.blue(a)) < 20;
    }

    static boolean rowHas(Bitmap bitmap, int y, int color) {
        // Scans every x on row y and stops at the first pixel near the colour.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            if (near(color, bitmap.getPixel(x, y))) return true;
        }
        return false;
    }

    /** Taps a picker cell once its image has loaded. */
    static void tapLoaded(RecyclerView grid, int position) {
        // Waits until the cell exists and its sticker image shows a bitmap, so the tap picks an
        // item whose image has loaded.
        AppHarness.idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null && shown((ImageView)
                grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.IvStickerImage)) != null, 10000);
        PhotoFrameTest.click(grid, position);
    }

    @Test
    public void galleryPhotoIsCroppedSquareAndApplySavesItUnderTheFrameThenOpensFilters() throws Exception {
        EditImageActivity editor = openEditor();
        int photoColor = Color.rgb(40, 90, 200);
        pickPhoto(editor, photoColor);
        Bitmap picture = shown(editor.pictureView);
        // The 300x200 photo comes back 200x200, a square on the shorter side.
        assertEquals(200, picture.getWidth());
        assertEquals(200, picture.getHeight());

        // With a photo chosen, apply saves the picture and starts the filters screen.
        editor.applyButton.performClick();
        Intent next = AppHarness.nextStarted(editor, 10000);
        assertEquals(Filters_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("Type", 0));
        Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("PATH"));
        // Row 100 of the saved file must hold both a red pixel and the photo's colour, so frame
        // and photo were both saved.
        assertTrue(rowHas(saved, 100, Color.RED));
        assertTrue(rowHas(saved, 100, photoColor));
    }

    @Test
    public void adjustNeedsAPhotoThenReturnsTheBrightenedPhotoToTheEditor() throws Exception {
        EditImageActivity editor = openEditor();
        tool(editor, "Adjust");
        // Before any photo is chosen, Adjust only shows this toast and starts nothing.
        assertEquals("Please Select an Image First", ShadowToast.getTextOfLatestToast());
        pickPhoto(editor, Color.rgb(40, 90, 200));

        tool(editor, "Adjust");
        ShadowActivity.IntentForResult started = startedForResult(editor, 3242);
        // The adjust screen gets the editor's temp image file as its input path.
        assertEquals(editor.tempImageFile.getPath(), started.intent.getStringExtra("PATH"));
        Adjust_Activity adjust = Robolectric.buildActivity(Adjust_Activity.class, started.intent).setup().get();
        AppHarness.idleUntil(() -> shown(adjust.ivImage) != null, 10000);
        // setProgress alone is not applied; calling onStopTrackingTouch does what releasing the
        // bar would.
        adjust.brightnessSeekbar.setProgress(150);
        adjust.onStopTrackingTouch(adjust.brightnessSeekbar);
        adjust.ivApply.performClick();
        returnResult(adjust, editor, started);
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(adjust).getResultIntent().getStringExtra("PATH"));
        // The test expects each channel raised by 50 from the photo colour: 40→90, 90→140,
        // 200→250, within near's tolerance.
        int brighter = Color.rgb(90, 140, 250);
        assertTrue(near(brighter, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
        // After the result arrives, the editor reloads its picture and must show the brightened
        // colour on the middle row.
        AppHarness.idleUntil(() -> shown(editor.pictureView) != null && rowHas(shown(editor.pictureView), saved.getHeight() / 2, brighter), 10000);
    }

    static TextView textOf(View view) {
        // Depth-first search for the first TextView.
        if (view instanceof TextView) return (TextView) view;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            // ImageViews are skipped because they are not ViewGroups, and the cast above would
            // throw on them.
            TextView found = group.getChildAt(i) instanceof ImageView ? null : textOf(group.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static TextEditorDialog textDialog(EditImageActivity editor, TextEditorDialog previous) {
        TextEditorDialog[] dialog = new TextEditorDialog[1];
        // Passing the earlier dialog as previous makes this wait for a new fragment under the tag
        // instead of returning the old one; doneButton being set means its view is built.
        AppHarness.idleUntil(() -> (dialog[0] = (TextEditorDialog) editor.getSupportFragmentManager()
                .findFragmentByTag("TextEditorDialogFragment")) != previous && dialog[0].doneButton != null, 5000);
        return dialog[0];
    }

    @Test
    public void pickersReturnTheirImageAndStickerTextEmojiUndoRedoEditTheLayer() throws Exception {
        EditImageActivity editor = openEditor();
        editor.applyButton.performClick();
        // Apply with no photo only shows this toast.
        assertEquals("Please Select an Image First", ShadowToast.getTextOfLatestToast());
        ViewGroup layer = editor.photoEditorView;

        tool(editor, "Frames");
        ShadowActivity.IntentForResult started = startedForResult(editor, 131);
        // Index 1 is the category openEditor tapped, so the frames picker opens on the same
        // category.
        assertEquals(1, started.intent.getIntExtra("INDEX", -1));
        Frames_Activity frames = Robolectric.buildActivity(Frames_Activity.class, started.intent).setup().get();
        RecyclerView grid = frames.findViewById(R.id.RvItems);
        assertEquals(3, grid.getAdapter().getItemCount());
        tapLoaded(grid, 1);
        returnResult(frames, editor, started);
        Bitmap picked = BitmapFactory.decodeFile(shadowOf(frames).getResultIntent().getStringExtra("PATH"));
        // The top-middle pixel of the picked frame is not transparent, and the editor's frame view
        // shows exactly that pixel, so the editor loaded the returned file.
        int top = picked.getPixel(picked.getWidth() / 2, 0);
        assertTrue(Color.alpha(top) > 0);
        assertEquals(top, shown(editor.frameView).getPixel(picked.getWidth() / 2, 0));

        tool(editor, "Stickers");
        started = startedForResult(editor, 132);
        Stickers_Activity picker = Robolectric.buildActivity(Stickers_Activity.class, started.intent).setup().get();
        // The first tab of the sticker picker is titled Emoji.
        assertEquals("Emoji", ((TabLayout) picker.findViewById(R.id.tabs)).getTabAt(0).getText().toString());
        tapLoaded(picker.findViewById(R.id.RvItems), 0);
        returnResult(picker, editor, started);
        // The sticker becomes the layer's only child.
        assertEquals(1, layer.getChildCount());

        tool(editor, "Text");
        TextEditorDialog dialog = textDialog(editor, null);
        dialog.textInput.setText("Hello");
        RecyclerView colors = dialog.getView().findViewById(R.id.add_text_color_picker_recycler_view);
        // Colour cell 2 is expected to give green_color_picker.
        PhotoFrameTest.click(colors, 2);
        dialog.doneButton.performClick();
        // The text is the second child, after the sticker.
        TextView text = textOf(layer.getChildAt(1));
        assertEquals("Hello", text.getText().toString());
        assertEquals(editor.getColor(R.color.green_color_picker), text.getCurrentTextColor());

        // Calls the editor's edit callback directly with the current text and colour, as tapping
        // the text on the layer would.
        editor.onEditTextChangeListener(layer.getChildAt(1), "Hello", text.getCurrentTextColor());
        TextEditorDialog edit = textDialog(editor, dialog);
        assertEquals("Hello", edit.textInput.getText().toString());
        edit.textInput.setText("Bye");
        edit.doneButton.performClick();
        // The same TextView is updated in place; no new child is added.
        assertEquals("Bye", text.getText().toString());

        tool(editor, "Emoji");
        // The Emoji tool shows the emoji row inside the editor rather than starting a picker.
        assertEquals(View.VISIBLE, editor.emojiRecycler.getVisibility());
        PhotoFrameTest.click(editor.emojiRecycler, 0);
        assertEquals("\uD83D\uDE00", textOf(layer.getChildAt(2)).getText().toString());

        // Undo removes the emoji, the last addition, taking the layer from 3 children to 2; Redo
        // puts it back at index 2.
        tool(editor, "Undo");
        assertEquals(2, layer.getChildCount());
        tool(editor, "Redo");
        assertEquals(3, layer.getChildCount());
        assertEquals("\uD83D\uDE00", textOf(layer.getChildAt(2)).getText().toString());
    }

    @Test
    public void adjustThatCannotWriteItsFileReturnsACancel() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Removes the temp folder under allFramesPath, emptying it first since File.delete does
        // not remove a non-empty directory, so Adjust cannot write its output there.
        File temp = new File(StoragePaths.allFramesPath, "temp");
        File[] old = temp.listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        temp.delete();
        Adjust_Activity adjust = Robolectric.buildActivity(Adjust_Activity.class, new Intent().putExtra("PATH", photo.getPath())).setup().get();
        // Applies with no adjustment; the screen must finish with RESULT_CANCELED.
        adjust.ivApply.performClick();
        assertTrue(adjust.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(adjust).getResultCode());
    }

    @Test
    public void listDividersFillTheGapAboveEachItemAndTheLastOneErasesNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ListDividerDecoration decoration = new ListDividerDecoration(activity, null, false, true);
        GradientDrawable red = new GradientDrawable();
        red.setColor(Color.RED);
        // The size gives the drawable an intrinsic height of 4.
        red.setSize(10, 4);
        decoration.divider = red;
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View row = new View(activity);
                // Each row is 50 pixels high.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
            public int getItemCount() {
                return 3;
            }
        });
        activity.setContentView(list);
        // Idles the main looper so the RecyclerView lays out its rows before being drawn.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap drawn = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(drawn));
        // The second row starts at 54: the first row's 50 pixels plus the 4-pixel divider height.
        assertEquals(54, list.getChildAt(1).getTop());
        // Pixel y = 52 lies in that 50–54 gap and is red, so the divider is drawn there.
        assertEquals(Color.RED, drawn.getPixel(5, 52));
    }

    @Test
    public void textDoneWithoutAFontChoiceGetsTheFontThePreviewShows() throws Exception {
        EditImageActivity editor = openEditor();
        tool(editor, "Text");
        TextEditorDialog dialog = textDialog(editor, null);
        dialog.textInput.setText("Hello");
        dialog.doneButton.performClick();
        ViewGroup layer = editor.photoEditorView;
        // Done without picking a font: the added text, the layer's last child, carries the same
        // typeface as the dialog's input.
        assertEquals(dialog.textInput.getTypeface(), textOf(layer.getChildAt(layer.getChildCount() - 1)).getTypeface());
    }

    @Test
    public void emojiTappedInTheSheetIsAddedThroughItsListener() throws Exception {
        EditImageActivity editor = openEditor();
        EmojiSheetDialog sheet = new EmojiSheetDialog();
        // The listener has to be set before showing, since tapping a cell reports the emoji
        // through it to the editor.
        sheet.emojiListener = editor.photoEditor::addEmoji;
        sheet.show(editor.getSupportFragmentManager(), "emoji");
        AppHarness.idleUntil(() -> sheet.getDialog() != null && sheet.getDialog().isShowing(), 5000);
        PhotoFrameTest.click(sheet.getDialog().findViewById(R.id.rvEmoji), 0);
        ViewGroup layer = editor.photoEditorView;
        assertEquals(1, layer.getChildCount());
        assertEquals("\uD83D\uDE00", textOf(layer.getChildAt(0)).getText().toString());
    }
}
