package com.lorrelix.mvvideostatus.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrelix.mvvideostatus.AppHarness;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.view.DownloadData_Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Not a test: the app's start command. Starts the content server, the real Application and the
 * launcher activity (or -Dlaunch.activity=... with -Dlaunch.extras=key=value,key=int:5), follows
 * the screens the app opens by itself (the splash's route), then writes a PNG of the screen showing
 * and prints its visible texts. `mvn test` skips it (its name does not end in Test); run it with
 *   mvn -q test -Dtest=AppLauncher [-Dlaunch.activity=com.x.FooActivity] [-Dlaunch.out=target/shot.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = AppHarness.startWithSettings();

        String activityName = System.getProperty("launch.activity", "");
        Intent intent;
        if (activityName.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) throw new IllegalStateException("no LAUNCHER activity in the manifest");
            // start() loads the activity class from the intent's component, so the resolved name
            // must be set here; if several activities declare LAUNCHER, the first match is used.
            intent = main.setClassName(app, found.get(0).activityInfo.name);
        } else {
            // a screen opened directly finds what the splash of an earlier start left: the frame catalogue
            app.startService(new Intent(app, DownloadData_Service.class));
            // runServices always returns false, so it never ends the wait: it only runs the
            // started services on each check, until the catalogue has a row or the 20000 limit is
            // reached.
            AppHarness.idleUntil(() -> new DbHelper(app).GetFrameCategoryList().size() > 0 || runServices(), 20000);
            intent = new Intent().setClassName(app, activityName);
            // Pairs without '=' are skipped, and an empty property gives one such pair. Only the
            // first '=' splits, so "a=b=c" gives key a with value "b=c"; "int:5" is put as the int
            // 5 and anything else as a String.
            for (String pair : System.getProperty("launch.extras", "").split(",")) {
                if (!pair.contains("=")) continue;
                String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
                if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
                else intent.putExtra(key, value);
            }
        }
        Activity activity = start(intent);
        // follow the screens that replace themselves (the splash routes on, then finishes)
        for (int step = 0; step < 5 && activity.isFinishing(); step++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            activity = start(next);
        }

        View root = activity.getWindow().getDecorView();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Only a decor view that has not been laid out yet: it is sized to the screen, 360x640 dp
        // at xhdpi (2x), which is 720x1280 px.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // the first draw starts the images' cross-fades; draw again once they are over
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("launch.out",
                "target/screenshots/" + activity.getClass().getSimpleName() + ".png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("SHOWING " + activity.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + " px)");
        System.out.println("SCREENSHOT " + out);
        dumpTexts(root);
    }

    /**
     * Always false, so inside an idleUntil condition it only runs the started services. Checked
     * exceptions are rethrown unchecked because the lambdas cannot throw them.
     */
    private static boolean runServices() {
        try {
            AppHarness.runStartedServices();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return false;
    }

    /** Creates the activity and lets it run until it finishes, or for six seconds, running started services. */
    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // The six seconds are wall-clock time, not the Looper's clock.
        long until = System.currentTimeMillis() + 6000;
        AppHarness.idleUntil(() -> runServices() || activity.isFinishing() || System.currentTimeMillis() > until, 20000);
        return activity;
    }

    /**
     * Visits the views depth-first in child order; a view that is not shown skips its whole
     * subtree.
     */
    private static void dumpTexts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                Rect r = new Rect();
                v.getGlobalVisibleRect(r);
                String id = v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId());
                System.out.println("TEXT " + v.getClass().getSimpleName() + id + " " + r.toShortString() + " \"" + t + "\"");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dumpTexts(g.getChildAt(i));
        }
    }
}
