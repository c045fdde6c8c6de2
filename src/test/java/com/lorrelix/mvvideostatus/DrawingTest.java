/*
 * Robolectric tests for two photo-side pieces: the connectivity receiver, which is expected to
 * create a temp folder under the frames path, and TestActivity's drawing canvas. The canvas tests
 * feed it synthetic touch events, click the undo (button1) and redo (button2) buttons, and then
 * read the activity's paths and undonePaths lists directly. Each drawing test builds its own
 * activity, so both lists start from that activity's setup.
 */
package com.lorrelix.mvvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.lorrelix.mvvideostatus.photoeditor.activity.TestActivity;
import com.lorrelix.mvvideostatus.photoeditor.view.Internet_receiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.storage.StoragePaths;

/**
 * The photo side's screens and jobs outside the editor flow: TestActivity's drawing with undo and
 * redo, and the connectivity receiver's storage job.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawingTest {

    @Test
    public void connectivityReceiverMakesTheAppFolders() throws Exception {
        // Building the File creates nothing on disk, so the directory check below passes only if
        // onReceive makes the folder.
        File temp = new File(StoragePaths.allFramesPath, "temp");
        new Internet_receiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // The receiver gets up to 5000 ms, so folder creation that finishes after onReceive
        // returns still counts.
        AppHarness.idleUntil(temp::isDirectory, 5000);
    }

    @Test
    public void strokeIsDrawnUndoneAndRedone() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        View canvas = activity.container.getChildAt(0);
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 80, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 80, 0));
        // A single stroke leaves two entries in paths: the finished stroke at index 0 and one
        // further Path beside it.
        Path stroke = activity.paths.get(0);
        assertFalse(stroke.isEmpty());
        assertEquals(2, activity.paths.size());

        // Two undo clicks bring paths down to one entry. The stroke appears at undonePaths index 0
        // as the very same object (assertSame), so undo moves the Path rather than copying it.
        activity.findViewById(R.id.button1).performClick();
        activity.findViewById(R.id.button1).performClick();
        assertEquals(1, activity.paths.size());
        assertSame(stroke, activity.undonePaths.get(0));

        // Redo puts that same object back at index 0 of paths and empties undonePaths.
        activity.findViewById(R.id.button2).performClick();
        assertSame(stroke, activity.paths.get(0));
        assertEquals(0, activity.undonePaths.size());
    }

    @Test
    public void strokeDrawnAfterAnUndoIsKept() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        TestActivity.DrawingView canvas = (TestActivity.DrawingView) activity.container.getChildAt(0);
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 80, 0));
        activity.findViewById(R.id.button1).performClick();
        // currentPath is read after the undo, so the assertions check that the path the next
        // stroke is drawn into ends up in paths and is not empty.
        Path next = canvas.currentPath;
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, 20, 20, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 70, 90, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 70, 90, 0));
        assertTrue(activity.paths.contains(next));
        assertFalse(next.isEmpty());
    }
}
