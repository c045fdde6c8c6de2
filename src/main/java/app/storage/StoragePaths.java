/*
 * Path of the All_Frames folder under the shared Pictures directory, ending in a slash.
 */
package app.storage;

import android.os.Environment;

public class StoragePaths {
    public static final String allFramesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/All_Frames/";
}
