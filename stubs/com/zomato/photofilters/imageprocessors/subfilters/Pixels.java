// Part of the stand-in for info.androidhive:imagefilters 1.0.7 (not served; its pixel code is native): reads and
// writes a bitmap's ARGB pixels for the sub-filters, which do their pixel work in Java.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

final class Pixels {
    private Pixels() {
    }

    /** The bitmap the result is written to: the input itself, or a mutable copy when the input is immutable. */
    static Bitmap target(Bitmap input) {
        return input.isMutable() ? input : input.copy(Bitmap.Config.ARGB_8888, true);
    }

    static int[] read(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    static void write(Bitmap bitmap, int[] pixels) {
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }

    static int argb(int alpha, int red, int green, int blue) {
        return (alpha << 24) | (clamp(red) << 16) | (clamp(green) << 8) | clamp(blue);
    }
}
