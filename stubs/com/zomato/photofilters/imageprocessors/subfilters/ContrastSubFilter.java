// Stand-in for com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter (info.androidhive:imagefilters
// 1.0.7, not served): scales each channel's distance from mid-grey by the contrast, clamped to 0..255.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    private int apply(int channel) {
        return (int) ((((channel / 255.0f) - 0.5f) * contrast + 0.5f) * 255.0f);
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        // Immutable input is copied here; the library writes into the input and throws if
        // immutable.
        Bitmap output = Pixels.target(inputImage);
        int[] pixels = Pixels.read(output);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Pixels.argb(p >>> 24, apply((p >> 16) & 0xff), apply((p >> 8) & 0xff), apply(p & 0xff));
        }
        Pixels.write(output, pixels);
        return output;
    }
}
