/*
 * Opens the filter screen for a tapped category row. When the adapter holds a listener, onClick
 * reads the category at the holder's current position from the adapter's list. It then hands an
 * Activity_FilterVideo intent, carrying that category as the "categoryObject" extra, to
 * AdsHelper.showAdThenStart.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_CategoryList;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_FilterVideo;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.VideoCategoryData;

import app.pelratia.AdsHelper;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryListAdapter adapter;
    public final CategoryListAdapter.CategoryViewHolder holder;

    public CategoryClickListener(CategoryListAdapter adapter, CategoryListAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        CategoryListAdapter adapter = this.adapter;
        CategoryListAdapter.OnCategoryClickListener listener = adapter.listener;
        // With no listener set, a tap does nothing.
        if (listener != null) {
            // The category is looked up when the row is tapped, using holder.getAdapterPosition(),
            // not captured when the row was bound.
            VideoCategoryData videoCategoryData = adapter.categories.get(holder.getAdapterPosition());
            // The listener is also the launching context, so any other listener type throws
            // ClassCastException here.
            Activity_CategoryList activity = (Activity_CategoryList) listener;
            AdsHelper.showAdThenStart(
                    new Intent(activity, Activity_FilterVideo.class).putExtra("categoryObject", videoCategoryData),
                    activity
            );
        }
    }
}
