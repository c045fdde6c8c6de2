// Stand-in for com.coolerfall:android-http-download-manager 1.x DownloadCallback (1.x is not on Maven Central;
// the served 2.x makes it a Kotlin interface). Every callback runs on the main thread.
package com.coolerfall.download;

public abstract class DownloadCallback {
    public void onStart(int downloadId, long totalBytes) {
    }

    public void onRetry(int downloadId) {
    }

    public void onProgress(int downloadId, long bytesWritten, long totalBytes) {
    }

    public void onSuccess(int downloadId, String filePath) {
    }

    public void onFailure(int downloadId, int statusCode, String errMsg) {
    }
}
