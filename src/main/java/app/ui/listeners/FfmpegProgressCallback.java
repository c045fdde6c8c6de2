/*
 * Turns FFmpeg log lines into an export percentage for the create-video screen. apply does no work
 * itself: it wraps the parsing in a Callable and adds it to the activity's static pendingCallables
 * list, so nothing happens until that callable is called. Each callable finds time= stamps with
 * the activity's timePattern, divides the elapsed seconds by the activity's duration, stores the
 * result in activity.progress and pushes it to the circular export progress view.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Createvideo;

import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FfmpegProgressCallback implements LogCallback {
    public final Activity_Createvideo activity;

    public FfmpegProgressCallback(Activity_Createvideo activity) {
        this.activity = activity;
    }

    @Override
    public void apply(final LogMessage message) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                String str = "Progress : " + message.getText();
                int progress = activity.progress;
                int duration = (int) activity.duration;

                Pattern mTimePattern = Pattern.compile(activity.timePattern);
                Matcher mDurationMatcher = mTimePattern.matcher(message.getText());
                // A line without time= keeps the previously stored progress, so the bar is set
                // again to that same value.
                if (!TextUtils.isEmpty(message.getText()) && message.getText().contains("time=")) {
                    progress = 0;
                    while (mDurationMatcher.find()) {
                        String timeStr = mDurationMatcher.group();
                        String progressStr = timeStr.substring(
                                timeStr.lastIndexOf('=') + 1);
                        String[] timeStrNum = progressStr.split(":");
                        // The last match on a line wins. For time=00:01:30.50, hours 0, minutes 1
                        // and seconds 30.5 add up to 90.5 seconds, and with a 181-second duration
                        // the progress becomes 50.
                        float seconds = Float.valueOf(timeStrNum[2]),
                                minutes = Float.valueOf(timeStrNum[1]),
                                hours = Float.valueOf(timeStrNum[0]),
                                totalTimeSeconds = hours * 3600 + seconds + minutes * 60;
                        new StringBuilder().append("totalSecond:").append(totalTimeSeconds);
                        progress = (int) (totalTimeSeconds * 100 / duration);
                    }
                    activity.progress = progress;
                } else
                    new StringBuilder().append("not contain time ").append(message.getText());

                // A value above 100 is still stored in activity.progress but is not shown on the
                // bar.
                if (progress <= 100)
                    activity.binding.layoutExportVideo.cpExportProgress.setProgress(progress, true);
                return null;
            }
        };
        Activity_Createvideo.pendingCallables.add(callable);
    }
}
