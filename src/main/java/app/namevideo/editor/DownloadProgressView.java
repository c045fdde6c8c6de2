package app.namevideo.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The download bar of the name-video editor (0 to 100), driven by the download's id and percent.
 */
public class DownloadProgressView extends ProgressBar {
    public int downloadId;

    public DownloadProgressView(Context context, AttributeSet attrs) {
        // The horizontal bar style is the default, used wherever the XML sets no style of its own.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    /** Back to the start for the given download. */
    public void resetProgress(int downloadId, int progress) {
        this.downloadId = downloadId;
        // ProgressBar clamps to 0..max, so 150 shows as 100.
        setProgress(progress);
    }

    /** The download's percent; index is the part of the job (0: the download). */
    public void updateProgress(int index, int downloadId, int progress) {
        this.downloadId = downloadId;
        // ProgressBar clamps to 0..max, so a negative percent shows as 0.
        setProgress(progress);
    }
}
