// Stand-in for com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter (info.androidhive:imagefilters
// 1.0.7, not served): each knot list becomes a smooth curve (a natural cubic spline through the knots) sampled at
// 0..255; the rgb curve maps all three channels, then the red, green and blue curves map their own channel.
// A null knot list leaves its channel unchanged.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.SubFilter;

import java.util.Arrays;
import java.util.Comparator;

public class ToneCurveSubFilter implements SubFilter {
    private final int[] rgb;
    private final int[] red;
    private final int[] green;
    private final int[] blue;

    public ToneCurveSubFilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        rgb = curve(rgbKnots);
        red = curve(redKnots);
        green = curve(greenKnots);
        blue = curve(blueKnots);
    }

    /**
     * The library draws Bezier curves through the sorted knots instead of this natural cubic
     * spline, so values between knots can differ.
     */
    private static int[] curve(Point[] knots) {
        // A null list leaves the channel unchanged here; the library substitutes a straight line
        // from (0,0) to (255,255).
        if (knots == null) {
            return null;
        }
        Point[] k = knots.clone();
        Arrays.sort(k, new Comparator<Point>() {
            @Override
            public int compare(Point a, Point b) {
                return Float.compare(a.x, b.x);
            }
        });
        int n = k.length;
        int[] table = new int[256];
        if (n == 1) {
            Arrays.fill(table, Pixels.clamp(Math.round(k[0].y)));
            return table;
        }
        // second derivatives of the natural cubic spline (tridiagonal solve)
        double[] m = new double[n];
        double[] c = new double[n];
        double[] d = new double[n];
        for (int i = 1; i < n - 1; i++) {
            double h0 = k[i].x - k[i - 1].x, h1 = k[i + 1].x - k[i].x;
            double a = h0, b = 2 * (h0 + h1), cc = h1;
            double r = 6 * ((k[i + 1].y - k[i].y) / h1 - (k[i].y - k[i - 1].y) / h0);
            double denom = b - a * c[i - 1];
            c[i] = cc / denom;
            d[i] = (r - a * d[i - 1]) / denom;
        }
        for (int i = n - 2; i >= 1; i--) {
            m[i] = d[i] - c[i] * m[i + 1];
        }
        int seg = 0;
        for (int x = 0; x < 256; x++) {
            double y;
            if (x <= k[0].x) {
                y = k[0].y;
            } else if (x >= k[n - 1].x) {
                y = k[n - 1].y;
            } else {
                while (x > k[seg + 1].x) {
                    seg++;
                }
                double h = k[seg + 1].x - k[seg].x;
                double t1 = k[seg + 1].x - x, t0 = x - k[seg].x;
                y = m[seg] * t1 * t1 * t1 / (6 * h) + m[seg + 1] * t0 * t0 * t0 / (6 * h)
                        + (k[seg].y / h - m[seg] * h / 6) * t1 + (k[seg + 1].y / h - m[seg + 1] * h / 6) * t0;
            }
            table[x] = Pixels.clamp((int) Math.round(y));
        }
        return table;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        // Immutable input is copied here; the library writes into the input itself.
        Bitmap output = Pixels.target(inputImage);
        int[] pixels = Pixels.read(output);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            if (rgb != null) {
                r = rgb[r];
                g = rgb[g];
                b = rgb[b];
            }
            if (red != null) {
                r = red[r];
            }
            if (green != null) {
                g = green[g];
            }
            if (blue != null) {
                b = blue[b];
            }
            pixels[i] = Pixels.argb(p >>> 24, r, g, b);
        }
        Pixels.write(output, pixels);
        return output;
    }
}
