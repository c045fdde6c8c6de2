/*
 * Media scanner completion callback created for the download task. The constructor keeps no
 * reference, and onScanCompleted does nothing with the scanned path or URI.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer.DownloadVideoTask;

public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public ScanCompletedListener(DownloadVideoTask downloadVideoTask) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
