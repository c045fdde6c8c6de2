/*
 * Sets each selected sticker's typeface to the font in SaveNameVideo.fonts at this listener's
 * index.
 */
package app.namevideo.editor;

import android.view.View;

import com.lorrelix.mvvideostatus.namevideo.ui.SaveNameVideo;

import app.editor.listener.EditableItem;

/**
 * Handles font change click for selected text editable items.
 */
public class FontChangeClickListener implements View.OnClickListener {
    public final SaveNameVideo.StyleAdapter adapter;
    public final int index;

    public FontChangeClickListener(SaveNameVideo.StyleAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Selected means an EditableItem with a visible border, so several items can change on one
        // click. The index must lie inside fonts.
        int childCount = adapter.activity.stickerLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = adapter.activity.stickerLayout.getChildAt(i);
            if (childAt instanceof EditableItem && ((EditableItem) childAt).getBorderVisibility()) {
                ((EditableItem) childAt).setTextFont(SaveNameVideo.fonts[index]);
                // Forces a redraw so the new typeface shows at once.
                childAt.invalidate();
            }
        }
    }
}
