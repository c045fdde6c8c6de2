// Stand-in for com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter (info.androidhive:imagefilters
// 1.0.7, not served): adds the brightness to each colour channel, clamped to 0..255.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class BrightnessSubFilter implements SubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        // Immutable input is copied here; the library writes into the input, so immutable input
        // throws.
        Bitmap output = Pixels.target(inputImage);
        int[] pixels = Pixels.read(output);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Pixels.argb(p >>> 24, ((p >> 16) & 0xff) + brightness, ((p >> 8) & 0xff) + brightness, (p & 0xff) + brightness);
        }
        Pixels.write(output, pixels);
        return output;
    }
}
