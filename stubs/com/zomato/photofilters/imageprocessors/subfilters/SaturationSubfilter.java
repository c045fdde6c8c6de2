// Stand-in for com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter (info.androidhive:imagefilters
// 1.0.7, not served): multiplies each pixel's HSV saturation by the level, clamped to 0..1 (0 or less gives grey).
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class SaturationSubfilter implements SubFilter {
    private final float level;

    public SaturationSubfilter(float level) {
        this.level = level;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        // An immutable input is copied to a mutable ARGB_8888 bitmap here, while the library
        // writes its pixels back into the input bitmap itself and throws when that bitmap is
        // immutable.
        Bitmap output = Pixels.target(inputImage);
        int[] pixels = Pixels.read(output);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = ((p >> 16) & 0xff) / 255f, g = ((p >> 8) & 0xff) / 255f, b = (p & 0xff) / 255f;
            float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
            float v = max, delta = max - min;
            float s = max == 0f ? 0f : delta / max;
            float h = 0f;
            if (delta != 0f) {
                if (max == r) {
                    h = (g - b) / delta;
                } else if (max == g) {
                    h = 2f + (b - r) / delta;
                } else {
                    h = 4f + (r - g) / delta;
                }
                h *= 60f;
                if (h < 0f) {
                    h += 360f;
                }
            }
            s = Math.max(0f, Math.min(1f, s * level));
            // HSV back to RGB
            float c = v * s, x = c * (1f - Math.abs((h / 60f) % 2f - 1f)), m = v - c;
            float r1, g1, b1;
            if (h < 60f) { r1 = c; g1 = x; b1 = 0f; }
            else if (h < 120f) { r1 = x; g1 = c; b1 = 0f; }
            else if (h < 180f) { r1 = 0f; g1 = c; b1 = x; }
            else if (h < 240f) { r1 = 0f; g1 = x; b1 = c; }
            else if (h < 300f) { r1 = x; g1 = 0f; b1 = c; }
            else { r1 = c; g1 = 0f; b1 = x; }
            pixels[i] = Pixels.argb(p >>> 24, Math.round((r1 + m) * 255f), Math.round((g1 + m) * 255f), Math.round((b1 + m) * 255f));
        }
        Pixels.write(output, pixels);
        return output;
    }
}
