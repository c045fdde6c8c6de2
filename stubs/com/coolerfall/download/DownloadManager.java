// Stand-in for com.coolerfall:android-http-download-manager 1.x DownloadManager (not served): downloads each added
// request over HTTP on its own thread into a temporary file, renames it to the destination and reports start,
// progress, success or failure to the request's callback on the main thread.
package com.coolerfall.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadManager {
    private static final AtomicInteger ids = new AtomicInteger(0);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    DownloadManager(Builder builder) {
    }

    /** Starts the download and returns its id. */
    public int add(final DownloadRequest request) {
        final int id = ids.incrementAndGet();
        // Each request gets its own thread, with no queue or pool limit. A failure is reported at
        // once: onRetry is never called, unlike the library, which retries failed downloads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(id, request);
            }
        }, "download-" + id).start();
        return id;
    }

    private void download(final int id, DownloadRequest request) {
        final DownloadCallback callback = request.downloadCallback != null ? request.downloadCallback : new DownloadCallback() {
        };
        final File destination = new File(request.destinationFilePath);
        File tmp = new File(destination.getPath() + ".tmp");
        HttpURLConnection connection = null;
        int status = 0;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(25000);
            connection.setReadTimeout(25000);
            status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                fail(callback, id, status, "HTTP " + status);
                return;
            }
            final long total = connection.getContentLengthLong();
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onStart(id, total);
                }
            });
            if (destination.getParentFile() != null) {
                destination.getParentFile().mkdirs();
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buffer = new byte[8192];
                long written = 0;
                long lastPosted = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                    long now = System.currentTimeMillis();
                    if (now - lastPosted >= 100) {
                        lastPosted = now;
                        postProgress(callback, id, written, total);
                    }
                }
                postProgress(callback, id, written, total);
            } finally {
                out.close();
                in.close();
            }
            if (destination.exists() && !destination.delete() || !tmp.renameTo(destination)) {
                throw new IOException("cannot move the download to " + destination);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(id, destination.getPath());
                }
            });
        } catch (IOException e) {
            tmp.delete();
            fail(callback, id, status, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void postProgress(final DownloadCallback callback, final int id, final long written, final long total) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onProgress(id, written, total);
            }
        });
    }

    private void fail(final DownloadCallback callback, final int id, final int status, final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(id, status, message);
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static class Builder {
        Context context;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
