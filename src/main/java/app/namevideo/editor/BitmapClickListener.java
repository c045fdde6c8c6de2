/*
 * Applies a gradient image from SaveNameVideo.gradientImages, chosen by index, to each selected
 * sticker through setGradientBitmap.
 */
package app.namevideo.editor;

import android.graphics.BitmapFactory;
import android.view.View;

import com.lorrelix.mvvideostatus.namevideo.ui.SaveNameVideo;

import app.editor.listener.EditableItem;

/**
 * Sets a gradient bitmap onto the selected EditableItem.
 */
public class BitmapClickListener implements View.OnClickListener {
    public final SaveNameVideo.StyleAdapter adapter;
    public final int index;

    public BitmapClickListener(SaveNameVideo.StyleAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Every EditableItem whose border is visible counts as selected, so one click can change
        // several items, and a new bitmap is decoded for each one. The index must lie inside
        // gradientImages, or the array access throws.
        int childCount = adapter.activity.stickerLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = adapter.activity.stickerLayout.getChildAt(i);
            if (childAt instanceof EditableItem && ((EditableItem) childAt).getBorderVisibility()) {
                ((EditableItem) childAt).setGradientBitmap(BitmapFactory.decodeResource(
                        adapter.activity.getResources(), SaveNameVideo.gradientImages[index]));
            }
        }
    }
}
