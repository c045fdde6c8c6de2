// Stand-in for com.arthenica:mobile-ffmpeg 4.4 LogCallback (not served).
package com.arthenica.mobileffmpeg;

public interface LogCallback {
    void apply(LogMessage message);
}
