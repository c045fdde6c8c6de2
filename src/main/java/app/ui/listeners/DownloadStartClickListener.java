/*
 * Starts a download from a dialog button. It clears the activity's dialogPending flag before
 * passing the click to onDownloadDialogClick, then resets the status text, the progress bar and
 * the download UI.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_DownloadVideo;

public class DownloadStartClickListener implements View.OnClickListener {
    public final Activity_DownloadVideo video;

    public DownloadStartClickListener(Activity_DownloadVideo video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        video.dialogPending = false;

        video.onDownloadDialogClick(v);
        video.statusText.setText("Downloading");
        video.progressBar.setProgress(0);
        video.resetDownloadUi();
    }
}
