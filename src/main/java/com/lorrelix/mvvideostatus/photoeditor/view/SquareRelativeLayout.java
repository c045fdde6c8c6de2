/*
 * Sizes the relative layout as a square, picking the side from the parent's constraints and
 * measuring children within it.
 */
package com.lorrelix.mvvideostatus.photoeditor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;

        // A nonzero exact height is used only if the width is not exact; width UNSPECIFIED 0 with
        // height EXACTLY 400 gives a side of 400.
        boolean hExact = (heightMode == MeasureSpec.EXACTLY && heightSize > 0);
        boolean wExact = (widthMode == MeasureSpec.EXACTLY && widthSize > 0);

        //Decide size based on size of parent
        width = wExact ? widthSize : (hExact ? heightSize : Math.min(widthSize, heightSize));

        // The same EXACTLY spec on both axes makes RelativeLayout measure its children inside a
        // width-by-width box.
        final int newMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(newMeasureSpec, newMeasureSpec);
    }
}
