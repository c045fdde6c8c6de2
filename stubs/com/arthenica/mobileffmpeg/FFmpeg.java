// Stand-in for com.arthenica:mobile-ffmpeg 4.4 FFmpeg (not served): runs Debian's /usr/bin/ffmpeg with the same
// arguments on a background thread. Each stderr line goes to Config's log callback and the exit code to the
// ExecuteCallback, both on the main Looper.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    static final String FFMPEG_BINARY = "/usr/bin/ffmpeg";
    private static final AtomicLong executionIdCounter = new AtomicLong(3000);

    public static long executeAsync(final String[] arguments, final ExecuteCallback executeCallback) {
        final long executionId = executionIdCounter.incrementAndGet();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int rc = runProcess(arguments, mainHandler);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (executeCallback != null) {
                            executeCallback.apply(executionId, rc);
                        }
                    }
                });
            }
        }, "mobile-ffmpeg-" + executionId).start();
        return executionId;
    }

    static int runProcess(String[] arguments, Handler mainHandler) {
        List<String> command = new ArrayList<>();
        command.add(FFMPEG_BINARY);
        command.addAll(Arrays.asList(arguments));
        ProcessBuilder builder = new ProcessBuilder(command);
        builder.redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
        builder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
        try {
            Process process = builder.start();
            // ffmpeg ends its progress lines with '\r', its other lines with '\n'.
            Reader reader = new InputStreamReader(process.getErrorStream());
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                if (c == '\n' || c == '\r') {
                    // Each message carries only text. The library's LogMessage also carries the
                    // execution id and a log level.
                    postLog(line, mainHandler);
                } else {
                    line.append((char) c);
                }
            }
            postLog(line, mainHandler);
            return process.waitFor();
        } catch (IOException e) {
            postLog(new StringBuilder(String.valueOf(e.getMessage())), mainHandler);
            return 1;
        } catch (InterruptedException e) {
            return Config.RETURN_CODE_CANCEL;
        }
    }

    private static void postLog(StringBuilder line, Handler mainHandler) {
        if (line.length() == 0) {
            return;
        }
        final LogMessage message = new LogMessage(line.toString());
        line.setLength(0);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LogCallback callback = Config.logCallback;
                if (callback != null) {
                    callback.apply(message);
                }
            }
        });
    }
}
