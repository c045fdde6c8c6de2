/*
 * Runs when an asynchronous FFmpeg command ends. On every result except cancellation, it asks the
 * media scanner to index the file at the activity's outputPath and then calls onFfmpegFinished. A
 * cancelled command is only logged.
 */
package app.namevideo.editor;

import android.media.MediaScannerConnection;
import android.util.Log;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.lorrelix.mvvideostatus.namevideo.ui.SaveNameVideo;

import java.io.File;

/**
 * Callback that triggers a media scan after an FFmpeg command finishes.
 */
public class FfmpegScanCallback implements ExecuteCallback {

    public final SaveNameVideo activity;

    public FfmpegScanCallback(SaveNameVideo activity) {
        this.activity = activity;
    }

    @Override
    public void apply(long executionId, int returnCode) {
        if (returnCode == Config.RETURN_CODE_SUCCESS) {
            // Scanning lets other apps see the new file; no completion callback is passed, so the
            // code does not wait for the scan.
            MediaScannerConnection.scanFile(activity.getApplicationContext(),
                    new String[]{new File(activity.outputPath).getAbsolutePath()},
                    new String[]{"mp4"},
                    null
            );
            activity.onFfmpegFinished();
            Log.i(Config.TAG, "Async command execution completed successfully.");
        } else if (returnCode == Config.RETURN_CODE_CANCEL) {
            Log.i(Config.TAG, "Async command execution cancelled by user.");
        } else {
            // A failed command takes the same path as a successful one, so onFfmpegFinished runs
            // in both cases.
            MediaScannerConnection.scanFile(activity.getApplicationContext(),
                    new String[]{new File(activity.outputPath).getAbsolutePath()},
                    new String[]{"mp4"},
                    null
            );
            activity.onFfmpegFinished();
        }
    }
}
