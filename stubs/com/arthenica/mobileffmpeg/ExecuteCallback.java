// Stand-in for com.arthenica:mobile-ffmpeg 4.4 ExecuteCallback (not served).
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
