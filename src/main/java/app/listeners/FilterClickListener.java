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
        holder.getActivity().filteredBitmap = holder.getActivity().originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        holder.getActivity().imageView.setImageBitmap(holder.getActivity().filterList.get(position).filter.processFilter(holder.getActivity().filteredBitmap));
        // currentBitmap gets its own mutable copy of filteredBitmap as it stands after the filter
        // ran.
        holder.getActivity().currentBitmap = holder.getActivity().filteredBitmap.copy(Bitmap.Config.ARGB_8888, true);
        holder.selectedPosition = position;
        holder.notifyDataSetChanged();
    }
}
