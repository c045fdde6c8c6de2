// Stand-in for com.arthenica:mobile-ffmpeg 4.4 LogMessage (not served): one line ffmpeg wrote to stderr.
package com.arthenica.mobileffmpeg;

public class LogMessage {
    private final String text;

    public LogMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
