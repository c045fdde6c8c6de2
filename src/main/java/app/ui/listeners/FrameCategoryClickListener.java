/*
 * Opens the image editor for the frame at the adapter position this listener was built with. It
 * first sets NetworkUtils.singleType to "all". It then fills the intent with Type 1, the frame's
 * category id, that category's index from the activity and the frame position. Finally it hands
 * the intent to AdsHelper.showAdThenStart, with the adapter's activity as the starting context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.pelratia.AdsHelper;
import app.util.NetworkUtils;

import com.lorrelix.mvvideostatus.photoeditor.activity.EditImageActivity;
import com.lorrelix.mvvideostatus.videoeditor.activity.PhotoFrameActivity;

import java.util.Objects;

public class FrameCategoryClickListener implements View.OnClickListener {
    public final PhotoFrameActivity.FrameAdapter adapter;
    /**
     * The position is fixed when the listener is built, while adapter.frames is read at click time
     * with this index.
     */
    public final int position;

    public FrameCategoryClickListener(PhotoFrameActivity.FrameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NetworkUtils.singleType = "all";

        Intent intent = new Intent(adapter.activity, EditImageActivity.class);
        intent.putExtra("Type", 1);
        // FrameCategoryId is the category id, SelectedCategoryIndex its place in the category list.
        // SelectedFrameIndex is the adapter position.
        intent.putExtra("FrameCategoryId", adapter.frames.get(position).getCategory_id());
        intent.putExtra("SelectedCategoryIndex", adapter.activity.getCategoryIndex(adapter.frames.get(position).getCategory_id()));
        intent.putExtra("SelectedFrameIndex", position);
        AdsHelper.showAdThenStart(intent, Objects.requireNonNull(adapter.activity));
    }
}
