// Stand-in for com.arthenica:mobile-ffmpeg 4.4 Config (not served): return codes and the global log callback.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final String TAG = "mobile-ffmpeg";
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    static volatile LogCallback logCallback;

    public static void enableLogCallback(LogCallback newLogCallback) {
        logCallback = newLogCallback;
    }
}
