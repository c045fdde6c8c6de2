/*
 * Opens the filter screen for a tapped home-screen category row, in the same way
 * CategoryClickListener does for HomeCategoryListAdapter. When a listener is set, onClick reads
 * the category at the holder's position at tap time, so inserts or moves since binding are
 * respected. It then passes an Activity_FilterVideo intent with the "categoryObject" extra to
 * AdsHelper.showAdThenStart.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_FilterVideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.VideoCategoryData;

import app.pelratia.AdsHelper;

public class HomeCategoryClickListener implements View.OnClickListener {
    public final HomeCategoryListAdapter adapter;
    public final HomeCategoryListAdapter.HomeCategoryViewHolder holder;

    public HomeCategoryClickListener(HomeCategoryListAdapter adapter, HomeCategoryListAdapter.HomeCategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        HomeCategoryListAdapter adapter = this.adapter;
        HomeCategoryListAdapter.OnHomeCategoryClickListener listener = adapter.listener;
        if (listener != null) {
            VideoCategoryData videoCategoryData = adapter.categories.get(holder.getAdapterPosition());
            // The listener is cast to Activity_Home and used as the intent's context, so any other
            // listener type throws ClassCastException.
            Activity_Home home = (Activity_Home) listener;
            AdsHelper.showAdThenStart(
                    new Intent(home, Activity_FilterVideo.class).putExtra("categoryObject", videoCategoryData),
                    home
            );
        }
    }
}
