/*
 * Shows a download's progress in the download activity's status text and progress bar, then
 * unpacks the finished archive into the activity's extract directory. The callback reads and
 * writes the activity's fields directly: downloadedFile, extractDir, the downloaded, extracted and
 * dialogPending flags, and the progress dialog. On success, each archive entry goes to the
 * activity's extractEntry. Only when the activity's downloaded flag is already set does it enable
 * the create button, record the saved path and call onExtracted. Any exception during extraction
 * is sent to onFailure, which zeroes the bar and resets the download UI.
 */
package app.ui.listeners;

import android.os.Handler;

import com.coolerfall.download.DownloadCallback;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_DownloadVideo;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DownloadProgressCallback extends DownloadCallback {
    public final Activity_DownloadVideo activity;

    public DownloadProgressCallback(Activity_DownloadVideo activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int downloadId, int statusCode, String errMsg) {
        activity.statusText.setText("Downloading... ");
        activity.progressBar.setProgress(0);
        activity.resetDownloadUi();
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();
    }

    @Override
    public void onProgress(int index, long progress, long total) {
        // Raising a zero total to one keeps the percentage division from dividing by zero; for
        // example, progress 50 of a total of 200 shows 25%.
        if (total == 0) total = 1;
        activity.statusText.setText(" " + (progress * 100 / total) + "%");
        activity.progressBar.setProgress((int) (progress * 100 / total));
        // The download id is kept in downloadId.
        activity.downloadId = index;
    }

    /**
     * Both paths are resolved canonically, so entry names containing .. segments are compared
     * after resolution, and a name is accepted only if it resolves to the base itself or to a path
     * under it.
     */
    private static boolean isInsideDir(String baseDir, String name) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(baseDir, name).getCanonicalPath();
        // Adding the separator stops a sibling path such as /data/outside from matching a base of
        // /data/out.
        return target.equals(base) || target.startsWith(base + File.separator);
    }

    @Override
    public void onRetry(int index) { /* no-op */ }

    @Override
    public void onStart(int index, long progressMax) { /* no-op */ }

    @Override
    public void onSuccess(int downloadId, String filePath) {
        if (activity.downloadedFile != null) {
            String zipPath = activity.downloadedFile.getPath();
            String extractPath = activity.extractDir.getAbsolutePath();
            // unzip the downloaded archive, then finish up if the download is complete
            try (ZipFile zipfile = new ZipFile(new File(zipPath))) {
                for (Enumeration e = zipfile.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = (ZipEntry) e.nextElement();
                    // Entries that would resolve outside the extract directory are skipped one by
                    // one, and the rest of the archive is still extracted.
                    if (!isInsideDir(extractPath, entry.getName()))
                        continue;
                    activity.extractEntry(zipfile, entry, extractPath);
                }
                activity.extracted = true;
                if (activity.downloaded) {
                    activity.binding.btnCreateVideo.setEnabled(true);
                    Activity_DownloadVideo.lastSavedPath = activity.downloadedFile.getPath();
                    // With a pending dialog, the dialog is closed and both flags are cleared, so
                    // the next success starts again with extracted set to false.
                    if (activity.dialogPending) {
                        if (activity.progressDialog != null)
                            activity.progressDialog.dismiss();
                        activity.dialogPending = false;
                        activity.extracted = false;
                    }
                    activity.onExtracted();
                }
            } catch (Exception e) {
                // an archive that cannot be extracted ends the download as failed
                onFailure(downloadId, 0, e.getMessage());
            }
        } else {
            // With no downloaded file recorded, nothing is unzipped, and the create button is
            // re-enabled after three seconds through a Handler on the calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.binding.btnCreateVideo.setEnabled(true);
                }
            }, 3000);
        }
    }
}
