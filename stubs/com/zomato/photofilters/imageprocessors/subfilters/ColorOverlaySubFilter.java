// Stand-in for com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter (info.androidhive:imagefilters
// 1.0.7, not served): adds depth * the channel's scale to each colour channel, clamped to 0..255.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubFilter implements SubFilter {
    private final int colorOverlayDepth;
    private final float colorOverlayRed;
    private final float colorOverlayGreen;
    private final float colorOverlayBlue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.colorOverlayDepth = depth;
        this.colorOverlayRed = red;
        this.colorOverlayGreen = green;
        this.colorOverlayBlue = blue;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        // Immutable input is copied to a mutable ARGB_8888 bitmap here; the library writes pixels
        // back into the input, throwing if immutable.
        Bitmap output = Pixels.target(inputImage);
        int[] pixels = Pixels.read(output);
        int red = (int) (colorOverlayDepth * colorOverlayRed);
        int green = (int) (colorOverlayDepth * colorOverlayGreen);
        int blue = (int) (colorOverlayDepth * colorOverlayBlue);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Pixels.argb(p >>> 24, ((p >> 16) & 0xff) + red, ((p >> 8) & 0xff) + green, (p & 0xff) + blue);
        }
        Pixels.write(output, pixels);
        return output;
    }
}
