/*
 * Starts a download from the editor. It clears the dialog-shown flag, passes the click to
 * onDownloadDialogClick, then resets the progress view to zero and shows it with a "Downloading"
 * label.
 */
package app.namevideo.editor;

import android.view.View;

import com.lorrelix.mvvideostatus.namevideo.ui.SaveNameVideo;

/**
 * Handles the download click action.
 */
public class DownloadClickListener implements View.OnClickListener {
    public final SaveNameVideo activity;

    public DownloadClickListener(SaveNameVideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.downloadDialogShown = false;
        activity.onDownloadDialogClick(view);
        activity.progressText.setText("Downloading");
        activity.progressView.resetProgress(0, 0);
        activity.progressView.updateProgress(0, activity.downloadId, 0);
        activity.progressView.setProgress(0);
        activity.showProgress();
    }
}
