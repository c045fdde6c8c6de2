/*
 * Fills the text of each selected sticker with a two-colour linear gradient. For each EditableItem
 * with a visible border, it builds a GradientDrawable from the start and end colours at index. It
 * draws that drawable into a bitmap with getBitmap and sets the bitmap as a mirrored BitmapShader
 * on the item's TextPaint. The text view is then invalidated so the new paint is drawn.
 */
package app.namevideo.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorrelix.mvvideostatus.namevideo.ui.SaveNameVideo;

import app.editor.listener.EditableItem;

/**
 * Applies a gradient to the selected EditableItem's text paint.
 */
public class GradientClickListener implements View.OnClickListener {
    public final SaveNameVideo.StyleAdapter adapter;
    public final int index;

    public GradientClickListener(SaveNameVideo.StyleAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        int childCount = adapter.activity.stickerLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = adapter.activity.stickerLayout.getChildAt(i);
            if (childAt instanceof EditableItem && ((EditableItem) childAt).getBorderVisibility()) {
                // Both colour arrays are read at the same index, so each must hold more than index
                // entries.
                int startColor = SaveNameVideo.gradientStartColors[index];
                int endColor = SaveNameVideo.gradientEndColors[index];

                TextPaint textPaint = ((EditableItem) childAt).textView.getPaint();
                // A new drawable and bitmap are built for each selected item, even when several
                // items share the same colours.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColors(new int[]{startColor, endColor});
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                // setSize gives the drawable an intrinsic size of 100 by 100, so getBitmap renders
                // a tile of 100 by 100 pixels.
                gradientDrawable.setSize(100, 100);

                Bitmap bitmap = getBitmap(gradientDrawable);
                // MIRROR tiling reflects the tile in both directions, so text wider than 100 px
                // shows the gradient running start to end, then end to start.
                textPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR));
                ((EditableItem) childAt).textView.invalidate();
            }
        }
    }

    /**
     * Draws a drawable into an ARGB_8888 bitmap at its intrinsic size. If either side is zero or
     * less, as for a GradientDrawable with no size set, it falls back to a 1 by 1 bitmap.
     */
    @NonNull
    private static Bitmap getBitmap(GradientDrawable gradientDrawable) {
        Bitmap bitmap;
        Drawable drawable = gradientDrawable;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap srcBitmap = bitmapDrawable.getBitmap();
            if (srcBitmap != null) {
                bitmap = srcBitmap;
            } else {
                if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                } else {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                }
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
        } else {
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            // The bounds must match the canvas, or the drawable draws at its earlier bounds, which
            // may be empty.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }
}
