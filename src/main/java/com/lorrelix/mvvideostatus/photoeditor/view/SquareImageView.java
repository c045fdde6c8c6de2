/*
 * Measures the image view as a square whose side comes from the parent's width or height
 * constraint.
 */
package com.lorrelix.mvvideostatus.photoeditor.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;

        // An exact width wins, then an exact height; with neither, the smaller size is used, so
        // width AT_MOST 300 and height AT_MOST 500 give a 300 square.
        boolean hExact = (heightMode == MeasureSpec.EXACTLY && heightSize > 0);
        boolean wExact = (widthMode == MeasureSpec.EXACTLY && widthSize > 0);

        //Decide size based on size of parent
        width = wExact ? widthSize : (hExact ? heightSize : Math.min(widthSize, heightSize));

        // Passing one EXACTLY spec for both axes makes super produce a width-by-width square.
        final int newMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(newMeasureSpec, newMeasureSpec);
    }
}
