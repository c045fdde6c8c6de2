package app.ui.listeners;

import android.os.Handler;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_DownloadVideo;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Drives the download screen's text, progress bar and post-download unzip.
 */
public class DownloadProgressCallback extends f.e.a.a {
    public final Activity_DownloadVideo activity;

    public DownloadProgressCallback(Activity_DownloadVideo activity) {
        this.activity = activity;
    }

    @Override
    public void a(int arg0, int arg1, String arg2) {
        activity.statusText.setText("Downloading... ");
        activity.progressBar.a(0, 0);
        activity.progressBar.b(0, activity.lastProgress, 0);
        activity.progressBar.setProgress(0);
        activity.resetDownloadUi();
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();
    }

    /**
     * A zero total is treated as 1 so the division cannot fail. For example, 512 of 2048 shows "
     * 25%".
     */
    @Override
    public void b(int index, long progress, long total) {
        if (total == 0) total = 1;
        activity.statusText.setText(" " + (progress * 100 / total) + "%");
        activity.progressBar.b(0, activity.lastProgress, (int) (progress * 100 / total));
        // The index stored here is what the next call passes as the second argument.
        activity.lastProgress = index;
    }

    /**
     * Canonical paths resolve ".." and symlinks, so an entry like "../x" is rejected. Appending
     * the separator keeps "/out2" from passing as inside "/out".
     */
    private static boolean isInsideDir(String baseDir, String name) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(baseDir, name).getCanonicalPath();
        return target.equals(base) || target.startsWith(base + File.separator);
    }

    @Override
    public void c(int index) { /* no-op */ }

    @Override
    public void d(int index, long progressMax) { /* no-op */ }

    @Override
    public void e(int arg0, String arg1) {
        // With no downloaded file there is nothing to unzip. The button is only re-enabled after 3
        // seconds.
        if (activity.downloadedFile != null) {
            String zipPath = activity.downloadedFile.getPath();
            String extractPath = activity.extractDir.getAbsolutePath();
            // unzip the downloaded archive, then finish up if the download is complete
            try {
                ZipFile zipfile = new ZipFile(new File(zipPath));
                for (Enumeration e = zipfile.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = (ZipEntry) e.nextElement();
                    // Entries that would land outside extractPath are skipped, not extracted.
                    if (!isInsideDir(extractPath, entry.getName()))
                        continue;
                    activity.extractEntry(zipfile, entry, extractPath);
                }
                // The extracted flag is set even if the download is not marked complete. The
                // finishing steps wait for downloaded.
                activity.extracted = true;
                if (activity.downloaded) {
                    activity.binding.downloadButton.setEnabled(true);
                    Activity_DownloadVideo.lastSavedPath = activity.downloadedFile.getPath();
                    if (activity.dialogPending) {
                        if (activity.progressDialog != null)
                            activity.progressDialog.dismiss();
                        // When the dialog was pending, both flags are reset so this completion is
                        // not handled twice.
                        activity.dialogPending = false;
                        activity.extracted = false;
                    }
                    activity.onExtracted();
                }
            } catch (Exception e) {
                // extraction errors are ignored
            }
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.binding.downloadButton.setEnabled(true);
                }
            }, 3000);
        }
    }
}
