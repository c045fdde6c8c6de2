/*
 * Sets the text colour of each selected sticker to the hex string in SaveNameVideo.colors at this
 * listener's index.
 */
package app.namevideo.editor;

import android.graphics.Color;
import android.view.View;

import com.lorrelix.mvvideostatus.namevideo.ui.SaveNameVideo;

import app.editor.listener.EditableItem;

/**
 * Handles text color change click for selected EditableItem.
 */
public class ColorChangeClickListener implements View.OnClickListener {
    public final SaveNameVideo.StyleAdapter adapter;
    public final int index;

    public ColorChangeClickListener(SaveNameVideo.StyleAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Any EditableItem with a visible border is changed, so a click can affect several items.
        // Color.parseColor throws if the string at the index is not a valid colour.
        int childCount = adapter.activity.stickerLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = adapter.activity.stickerLayout.getChildAt(i);
            if (childAt instanceof EditableItem && ((EditableItem) childAt).getBorderVisibility()) {
                ((EditableItem) childAt).setTextColor(Color.parseColor(SaveNameVideo.colors[index]));
            }
        }
    }
}
