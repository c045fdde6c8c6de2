package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.lorrelix.mvvideostatus.photoeditor.activity.Filters_Activity;

/**
 * Applies the filter at position to a fresh copy of originalBitmap each click, so filters never
 * stack on earlier results.
 */
public class FilterClickListener implements View.OnClickListener {
    public final Filters_Activity.FilterAdapter holder;
    public final int position;

    public FilterClickListener(Filters_Activity.FilterAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.activity.filteredBitmap = holder.activity.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        holder.activity.imageView.setImageBitmap(holder.activity.filterList.get(position).filter.apply(holder.activity.filteredBitmap));
        // currentBitmap gets its own mutable copy of filteredBitmap as it stands after the filter
        // ran.
        holder.activity.currentBitmap = holder.activity.filteredBitmap.copy(Bitmap.Config.ARGB_8888, true);
        holder.selectedPosition = position;
        holder.a_4.b();
    }
}
