/*
 * PointF whose normalize scales the point in place to unit length.
 */
package app.photo.editor.ui.touch;

import android.graphics.PointF;

/**
 * Simple Vector implementation.
 */
public class Vector extends PointF {
    public static final int DEFAULT_INDEX = 0;

    /**
     * A zero vector divides 0 by 0, giving NaN components.
     */
    public void normalize() {
        float x = this.x;
        float y = this.y;
        float length = (float) Math.sqrt((y * y) + (x * x));
        this.x /= length;
        this.y /= length;
    }
}
