/*
 * Small Android helpers with two jobs: checking whether any active network exists and returning an
 * app-specific DCIM subdirectory for downloads.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.os.Environment;

import com.lorrelix.mvvideostatus.R;

import java.io.File;

public class NetworkUtils {
    public static String frameScreenType = "frameScreen";
    public static String singleType = "single";

    public static boolean isNetworkConnected(Context context) {
        // Only checks that an active network exists, not that it can actually reach the internet.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    public static String getDownloadDirectory(Activity activity) {
        // The path is the app's external DCIM files directory plus a subfolder named by the
        // oreo_zip_directory string resource.
        File directory = new File(new ContextWrapper(activity).getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + File.separator + activity.getResources().getString(R.string.oreo_zip_directory));
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return directory.getAbsolutePath() + File.separator;
    }
}
