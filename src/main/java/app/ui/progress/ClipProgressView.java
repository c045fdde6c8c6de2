/*
 * Draws progress as two stacked, horizontally clipped images: a filled image revealed from the
 * left and an empty image revealed from the right. Their levels always add up to 10000, so
 * together they cover the full width once both drawables are set.
 */
package app.ui.progress;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ClipProgressView extends RelativeLayout
{
    public ImageView emptyView, filledView;

    public ClipProgressView(Context context)
    {
        super(context);

        this.filledView = new ImageView(getContext());
        this.filledView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        this.emptyView = new ImageView(getContext());
        this.emptyView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        this.addView(this.filledView);
        // Added last, the empty image is drawn above the filled one.
        this.addView(this.emptyView);
    }

    public void setEmptyDrawable(Drawable drawable)
    {
        this.emptyView.setImageDrawable(new ClipDrawable(drawable, Gravity.RIGHT, ClipDrawable.HORIZONTAL));
    }

    public void setFilledDrawable(Drawable drawable)
    {
        this.filledView.setImageDrawable(new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL));
    }

    // only the fractional part of the level is shown; a whole value shows as full
    public void setPartialFilled(float level)
    {
        // ClipDrawable levels run from 0 to 10000. For example, 3.25 gives 0.25 * 10000 = 2500
        // filled and 7500 empty, and 3.0 gives 0, which the next line maps to 10000.
        int value = (int) (level % 1.0f * 10000);
        value = value == 0 ? 10000 : value;

        this.filledView.setImageLevel(value);
        this.emptyView.setImageLevel(10000 - value);
    }
}
