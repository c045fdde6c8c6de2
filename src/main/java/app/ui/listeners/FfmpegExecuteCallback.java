/*
 * Completion callback for an asynchronous mobile-ffmpeg run started from Activity_Createvideo. On
 * success it asks the media scanner to index the output at activity.filePath and posts the
 * activity's hideRunnable after 500 ms. Every outcome is logged under the mobile-ffmpeg tag.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.util.Log;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Createvideo;

import java.io.File;

public class FfmpegExecuteCallback implements ExecuteCallback {
    public final Activity_Createvideo activity;

    public FfmpegExecuteCallback(Activity_Createvideo activity) {
        this.activity = activity;
    }

    @Override
    public void apply(long executionId, int returnCode) {
        String str;
        // Branches on returnCode: success scans the file and schedules the hide; cancel and failure
        // only log.
        if (returnCode == Config.RETURN_CODE_SUCCESS) {
            // Scanning adds the new file to the media store so that other apps can find it; the
            // null listener means completion of the scan is not reported.
            MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{new File(activity.filePath).getAbsolutePath()}, new String[]{"mp4"}, null);
            // Posted on the activity's own handler, so hideRunnable runs half a second after the
            // scan request, not after the scan finishes.
            activity.handler.postDelayed(activity.hideRunnable, 500);
            str = "Async command execution completed successfully.";
        } else if (returnCode == Config.RETURN_CODE_CANCEL) {
            str = "Async command execution cancelled by user.";
        } else {
            str = String.format("Async command execution failed with rc=%d.", returnCode);
        }
        Log.i("mobile-ffmpeg", str);
    }
}
