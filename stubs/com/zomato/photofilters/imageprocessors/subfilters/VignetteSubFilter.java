// Stand-in for com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter (info.androidhive:imagefilters
// 1.0.7, not served; the original draws its vignette image over the photo): darkens each pixel by a radial shade
// that is clear in the centre and black at the corners, drawn with the given alpha (0..255).
package com.zomato.photofilters.imageprocessors.subfilters;

import android.content.Context;
import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class VignetteSubFilter implements SubFilter {
    private final int alpha;

    /**
     * The context is ignored here; the library's VignetteSubFilter uses it to load its vignette
     * image.
     */
    public VignetteSubFilter(Context context, int alpha) {
        this.alpha = alpha;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        Bitmap output = Pixels.target(inputImage);
        int width = output.getWidth(), height = output.getHeight();
        int[] pixels = Pixels.read(output);
        float cx = (width - 1) / 2f, cy = (height - 1) / 2f;
        float maxDistance = (float) Math.sqrt(cx * cx + cy * cy);
        float strength = Math.max(0, Math.min(255, alpha)) / 255f;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = x - cx, dy = y - cy;
                float d = maxDistance == 0f ? 0f : (float) Math.sqrt(dx * dx + dy * dy) / maxDistance;
                float keep = 1f - strength * d * d;
                int i = y * width + x, p = pixels[i];
                pixels[i] = Pixels.argb(p >>> 24, Math.round(((p >> 16) & 0xff) * keep), Math.round(((p >> 8) & 0xff) * keep), Math.round((p & 0xff) * keep));
            }
        }
        Pixels.write(output, pixels);
        return output;
    }
}
