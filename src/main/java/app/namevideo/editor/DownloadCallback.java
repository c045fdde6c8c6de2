/*
 * Passes download events to SaveNameVideo. Progress updates the percentage label and the progress
 * view. Failure resets the progress display and closes the download dialog. Success hands the
 * downloaded file path and the output path to processVideo. Retry and start events do nothing.
 */
package app.namevideo.editor;

import android.os.Handler;

import com.lorrelix.mvvideostatus.namevideo.ui.SaveNameVideo;

/**
 * Download callback used by the editor to report progress and completion.
 */
public class DownloadCallback extends com.coolerfall.download.DownloadCallback {
    public final SaveNameVideo activity;

    public DownloadCallback(SaveNameVideo activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int id, int code, String str) {
        activity.progressText.setText("Downloading... ");
        activity.progressView.resetProgress(0, 0);
        activity.progressView.updateProgress(0, activity.downloadId, 0);
        activity.progressView.setProgress(0);
        activity.showProgress();
        if (activity.downloadDialog != null) {
            activity.downloadDialog.dismiss();
        }
    }

    @Override
    public void onProgress(int id, long downloaded, long totalBytes) {
        // The percentage uses integer division, and a zero total is replaced by 1 to avoid
        // dividing by zero; 512 of 2048 bytes gives 25.
        activity.progressText.setText("" + " " + ((downloaded * 100) / (totalBytes == 0 ? 1 : totalBytes)) + "%");
        activity.progressView.updateProgress(0, activity.downloadId, (int) ((downloaded * 100) / (totalBytes == 0 ? 1 : totalBytes)));
        activity.downloadId = id;
    }

    @Override
    public void onRetry(int id) {
    }

    @Override
    public void onStart(int id, long bytes) {
    }

    @Override
    public void onSuccess(int id, String str) {
        // processVideo runs only when the activity holds a downloaded file; the output file must
        // also be set, since its path is read here.
        if (activity.downloadedFile != null) {
            activity.processVideo(activity.downloadedFile.getPath(), activity.outputFile.getAbsolutePath());
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {}
            }, 3000);
        }
    }
}
