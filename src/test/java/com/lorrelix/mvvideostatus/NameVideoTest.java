/*
 * Robolectric tests, with native graphics, that walk the name-video flow from Home through the
 * template grid, the SaveNameVideo editor and the GetStickers picker to a rendered video. They
 * also cover the picker's error handling and the festival strip. The render test adds blue text
 * and a red sticker, saves, then pulls the first frame of both the output and the downloaded
 * template with an external ffmpeg process and compares them pixel by pixel. Picker tests point
 * AppData.name2 at a missing path or a local HttpServer to force failures, and restore it
 * afterwards.
 */
package com.lorrelix.mvvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.lorrelix.mvvideostatus.festival_post.activity.ActivityFestivalPost;
import com.lorrelix.mvvideostatus.namevideo.ui.GetStickers;
import com.lorrelix.mvvideostatus.namevideo.ui.NameVideoMakerActivity;
import com.lorrelix.mvvideostatus.namevideo.ui.SaveNameVideo;
import com.lorrelix.mvvideostatus.videoeditor.BaseApp;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import app.editor.listener.EditableItem;
import app.util.AppData;

/** Name videos (grid, editor, sticker picker, render) and the festival strip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NameVideoTest {

    private static Activity_Home home() {
        AppHarness.startWithSettings();
        return Robolectric.buildActivity(Activity_Home.class).setup().get();
    }

    private static SaveNameVideo open(Activity from, RecyclerView list, int position) throws Exception {
        // A child count above position guarantees that getChildAt(position) is not null.
        AppHarness.idleUntil(() -> list.getChildCount() > position, 20000);
        list.getChildAt(position).performClick();
        Intent next = AppHarness.nextStarted(from, 5000);
        // Both grids are expected to mark the editor launch as coming from Category.
        assertEquals("Category", next.getStringExtra("from"));
        return Robolectric.buildActivity(SaveNameVideo.class, next).setup().get();
    }

    /** Types text into the editor's add-text dialog and presses add; returns the dialog. */
    private static Dialog addText(SaveNameVideo editor, String text) {
        editor.findViewById(R.id.iv_add_text).performClick();
        // The latest dialog is the one the add-text button just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name_text)).setText(text);
        dialog.findViewById(R.id.btn_add_name_text).performClick();
        return dialog;
    }

    @Test
    public void nameWithStickerIsRenderedIntoTheVideo() throws Exception {
        Activity_Home home = home();
        // The test waits for Home to fill videoList before clearing it, so a late load cannot
        // refill the list afterwards.
        AppHarness.idleUntil(() -> BaseApp.videoList.size() > 0, 20000);
        BaseApp.videoList = new ArrayList<>(); // not in yet: the grid loads it itself
        home.findViewById(R.id.tvseall).performClick();
        NameVideoMakerActivity maker = Robolectric.buildActivity(NameVideoMakerActivity.class, AppHarness.nextStarted(home, 5000)).setup().get();
        // Position 1 is the second template, hence the title Name Video 2.
        SaveNameVideo editor = open(maker, maker.findViewById(R.id.rv_category_list), 1);
        assertEquals("Name Video 2", ((TextView) editor.findViewById(R.id.text_title)).getText().toString());
        // The layer over the picture takes the template's proportions (240x426)
        AppHarness.idleUntil(() -> Math.abs(aspect(editor.stickerLayout) - 240 / 426.0) < 0.01, 20000);

        addText(editor, "RAHUL");
        editor.findViewById(R.id.tv_style_color).performClick();
        RecyclerView styles = editor.findViewById(R.id.rv_styles);
        // Style 6 is scrolled into view so its holder exists before the click.
        styles.scrollToPosition(6);
        AppHarness.idleUntil(() -> styles.findViewHolderForAdapterPosition(6) != null, 5000);
        styles.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tv_style).performClick(); // #2196F3
        // The text item is child 0 of stickerLayout, and the sticker added next becomes child 1.
        EditableItem text = (EditableItem) editor.stickerLayout.getChildAt(0);

        editor.findViewById(R.id.iv_add_sticker).performClick();
        Intent pick = AppHarness.nextStarted(editor, 5000);
        GetStickers picker = Robolectric.buildActivity(GetStickers.class, pick).setup().get();
        AppHarness.idleUntil(() -> picker.framesRecyclerView.getChildCount() > 0, 20000);
        picker.framesRecyclerView.getChildAt(0).findViewById(R.id.imageView).performClick();
        // Tapping a sticker finishes the picker with a result whose url ends in .png.
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        assertTrue(picked.getStringExtra("url").endsWith(".png"));
        // receiveResult hands the picker's result to the editor as the reply to the pick request.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, picked);
        EditableItem sticker = (EditableItem) editor.stickerLayout.getChildAt(1);
        AppHarness.idleUntil(() -> sticker.imageView.getDrawable() != null, 20000);
        assertEquals(240 / 426.0, aspect(editor.stickerLayout), 0.01); // with the style panel open
        editor.findViewById(R.id.iv_close_options).performClick();

        editor.findViewById(R.id.iv_save_video).performClick();
        // Rendering gets up to 60000 ms. The player intent carries the output path, which must
        // also have been passed to the media scanner.
        Intent done = AppHarness.nextStarted(editor, 60000);
        assertEquals(Activity_VideoPlayer.class.getName(), done.getComponent().getClassName());
        File out = new File(done.getStringExtra("videoFilePath"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(out.getAbsolutePath()));

        // The round red sticker stays round in the video.
        BufferedImage rendered = firstFrame(out), template = firstFrame(editor.downloadedFile);
        // The bounds start inverted (left at the width, right at -1), so the first matching pixel
        // sets all four.
        int left = rendered.getWidth(), right = -1, top = rendered.getHeight(), bottom = -1;
        for (int y = 0; y < rendered.getHeight(); y++) {
            for (int x = 0; x < rendered.getWidth(); x++) {
                if (red(rendered.getRGB(x, y)) && !red(template.getRGB(x, y))) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // The sticker must be over 20 pixels wide, with width and height within 2 of each other:
        // 40x41 passes, 40x30 fails.
        assertTrue((right - left) + "x" + (bottom - top) + " sticker", right - left > 20 && Math.abs((right - left) - (bottom - top)) <= 2);

        // The text's strip below the sticker: blue in the render, not in the template.
        double sx = rendered.getWidth() / (double) editor.stickerLayout.getWidth(), sy = rendered.getHeight() / (double) editor.stickerLayout.getHeight();
        int blueRendered = 0, blueTemplate = 0;
        // Rows run from the sticker's bottom to the text's bottom and columns across the text's
        // width, which keeps the sticker's own pixels out of the count.
        for (int y = (int) ((sticker.getY() + sticker.getHeight()) * sy); y < (int) ((text.getY() + text.getHeight()) * sy); y++) {
            for (int x = (int) (text.getX() * sx); x < (int) ((text.getX() + text.getWidth()) * sx); x++) {
                blueRendered += blue(rendered.getRGB(x, y));
                blueTemplate += blue(template.getRGB(x, y));
            }
        }
        // The render must have over 200 blue pixels there and the template none.
        assertTrue(blueRendered + " blue pixels", blueRendered > 200 && blueTemplate == 0);
    }

    /**
     * Width over height; a 240x426 template gives about 0.563.
     */
    private static double aspect(View view) {
        return view.getWidth() / (double) view.getHeight();
    }

    private static boolean red(int rgb) {
        // Unpacks the 0xRRGGBB channels of a getRGB value; the masks drop the alpha byte.
        int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
        // For example, (200, 40, 30) counts as red and (200, 120, 30) does not.
        return r > 180 && g < 90 && b < 90;
    }

    private static int blue(int rgb) {
        int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
        // Returns 1 or 0 so calls can be summed. (30, 100, 240) counts, since 240 > 150, 240 > 110
        // and 240 > 120.
        return b > 150 && b > r + 80 && b > g + 20 ? 1 : 0;
    }

    private static BufferedImage firstFrame(File video) throws Exception {
        File png = File.createTempFile("frame", ".png");
        // Needs ffmpeg on the PATH. -frames:v 1 writes only the first frame, and -y lets it
        // overwrite the empty file createTempFile made.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-i", video.getAbsolutePath(), "-frames:v", "1", png.getAbsolutePath())
                .inheritIO().start();
        // A non-zero exit fails the test before ImageIO reads a missing or partial PNG.
        assertEquals(0, p.waitFor());
        return ImageIO.read(png);
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        Activity_Home home = home();
        SaveNameVideo editor = open(home, Activity_Home.binding.videoList, 0);
        // Whitespace-only text is treated as empty: a toast shows, the dialog stays open and
        // nothing is added.
        Dialog dialog = addText(editor, "   ");
        assertEquals("Please some text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, editor.stickerLayout.getChildCount());
    }

    @Test
    public void stickerPickerShowsTheErrorViewAndRetries() throws Exception {
        AppHarness.startWithSettings();
        String base = AppData.name2;
        // Appending gone/ points the picker's requests at a path this test expects to fail.
        AppData.name2 = base + "gone/";
        GetStickers picker = Robolectric.buildActivity(GetStickers.class).setup().get();
        AppHarness.idleUntil(() -> picker.errorLayout.getVisibility() == View.VISIBLE, 20000);
        // The progress dialog must be closed once the error view shows.
        assertFalse(picker.progressDialog.isShowing());

        // name2 is restored before the retry, so the second load succeeds and the error view
        // hides.
        AppData.name2 = base;
        picker.retryButton.performClick();
        AppHarness.idleUntil(() -> picker.framesRecyclerView.getChildCount() > 0, 20000);
        assertEquals(View.GONE, picker.errorLayout.getVisibility());
        // Two category chips are expected after the successful retry.
        assertEquals(2, picker.categoryRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void stickerPickerWithoutStickerCategoriesShowsTheErrorView() throws Exception {
        AppHarness.startWithSettings();
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The reply lists one category, Name Videos, and nothing else, leaving the picker no
        // sticker category to show.
        byte[] reply = "{\"code\":\"200\",\"msg\":[{\"id\":1,\"category\":\"Name Videos\"}]}".getBytes(StandardCharsets.UTF_8);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        String base = AppData.name2;
        AppData.name2 = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            GetStickers picker = Robolectric.buildActivity(GetStickers.class).setup().get();
            AppHarness.idleUntil(() -> picker.errorLayout.getVisibility() == View.VISIBLE, 20000);
            assertFalse(picker.progressDialog.isShowing());
        } finally {
            // name2 is static, so it is restored and the server stopped even when an assertion
            // fails.
            AppData.name2 = base;
            server.stop(0);
        }
    }

    @Test
    public void failedStickerReloadEmptiesTheGrid() throws Exception {
        AppHarness.startWithSettings();
        String base = AppData.name2;
        GetStickers picker = Robolectric.buildActivity(GetStickers.class).setup().get();
        AppHarness.idleUntil(() -> picker.framesRecyclerView.getChildCount() > 0, 20000);
        // Chip taps whose sticker request fails (a 404, no body), works, then fails again.
        for (String name2 : new String[]{base + "gone/", base, base + "gone/"}) {
            AppData.name2 = name2;
            // The working URL taps chip 0 and the failing ones tap chip 1.
            picker.categoryRecyclerView.getChildAt(name2.equals(base) ? 0 : 1).findViewById(R.id.cat_click).performClick();
            // Each step waits until the dialog is gone and every adapter item has a view, so the
            // next tap starts from a settled grid.
            AppHarness.idleUntil(() -> !picker.progressDialog.isShowing()
                    && picker.framesRecyclerView.getChildCount() == picker.framesRecyclerView.getAdapter().getItemCount(), 20000);
        }
        AppData.name2 = base;
        // After the final failure the error view shows and the grid holds none of the stickers
        // from the earlier success.
        assertEquals(View.VISIBLE, picker.errorLayout.getVisibility());
        assertEquals(0, picker.framesRecyclerView.getChildCount());
    }

    @Test
    public void festivalCardOpensItsScreen() throws Exception {
        Activity_Home home = home();
        // festivalRecycler is read from a static field on Activity_Home.
        RecyclerView strip = Activity_Home.festivalRecycler;
        AppHarness.idleUntil(() -> strip.getAdapter() != null && strip.getChildCount() > 0, 20000);
        strip.getChildAt(0).findViewById(R.id.imageRelative).performClick();
        Intent next = AppHarness.nextStarted(home, 5000);
        assertEquals(ActivityFestivalPost.class.getName(), next.getComponent().getClassName());
        ActivityFestivalPost post = Robolectric.buildActivity(ActivityFestivalPost.class, next).setup().get();
        // The back button finishes the festival post screen.
        post.findViewById(R.id.ib_back).performClick();
        assertTrue(post.isFinishing());
    }
}
