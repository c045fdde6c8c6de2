// Stand-in for com.coolerfall:android-http-download-manager 1.x DownloadRequest (not served): what to fetch,
// where to write it and whom to tell.
package com.coolerfall.download;

public class DownloadRequest {
    final String url;
    final String destinationFilePath;
    final DownloadCallback downloadCallback;

    DownloadRequest(Builder builder) {
        this.url = builder.url;
        this.destinationFilePath = builder.destinationFilePath;
        this.downloadCallback = builder.downloadCallback;
    }

    public static class Builder {
        String url;
        String destinationFilePath;
        DownloadCallback downloadCallback;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder destinationFilePath(String destinationFilePath) {
            this.destinationFilePath = destinationFilePath;
            return this;
        }

        public Builder downloadCallback(DownloadCallback downloadCallback) {
            this.downloadCallback = downloadCallback;
            return this;
        }

        public DownloadRequest build() {
            if (url == null) {
                throw new IllegalArgumentException("url == null");
            }
            return new DownloadRequest(this);
        }
    }
}
