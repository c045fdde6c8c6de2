/*
 * Applies one filter from the activity's filter list when its thumbnail is tapped, shows the
 * result, and marks that thumbnail as selected in the adapter.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.lorrelix.mvvideostatus.photoeditor.activity.Filters_Activity;

public class FilterClickListener implements View.OnClickListener {
    public final Filters_Activity.FilterAdapter adapter;
    public final int position;

    public FilterClickListener(Filters_Activity.FilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Filtering starts from a fresh mutable copy of originalBitmap on every tap, so each
        // filter is applied to the unedited image rather than to the previous result.
        adapter.getActivity().filteredBitmap = adapter.getActivity().originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        adapter.getActivity().imageView.setImageBitmap(adapter.getActivity().filterList.get(position).filter.processFilter(adapter.getActivity().filteredBitmap));
        // currentBitmap gets a separate copy, so later changes to filteredBitmap do not reach it.
        adapter.getActivity().currentBitmap = adapter.getActivity().filteredBitmap.copy(Bitmap.Config.ARGB_8888, true);
        adapter.selectedPosition = position;
        // A full refresh rebinds every item so each one sees the new selectedPosition.
        adapter.notifyDataSetChanged();
    }
}
