/*
 * Shows a fixed palette of twelve colours as tappable swatches in a RecyclerView and reports the
 * tapped colour to an optional listener. The constructor resolves the colour resources through the
 * given context into plain ints. onCreateViewHolder inflates each item, onBindViewHolder paints
 * its swatch with the colour at that position, and each holder's click handler looks the colour up
 * again by adapter position. The listener is a public field that callers assign after
 * construction.
 */
package ui.colorpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Resolved colour ints in palette order; its size is the item count.
     */
    public List<Integer> colors;
    public LayoutInflater inflater;
    /**
     * Assigned by the caller after construction; nothing in this adapter sets it.
     */
    public OnColorSelectedListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent only
        // supplies the layout params.
        return new ColorViewHolder(inflater.inflate(R.layout.photo_color_picker_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ColorViewHolder) holder).swatch.setBackgroundColor(colors.get(position));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * Colours are resolved once here, so changing the palette later means replacing colors and
     * notifying the adapter.
     */
    public ColorPickerAdapter(Context context) {
        List<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(context, R.color.blue_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.brown_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.green_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.orange_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.red_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.black));
        colors.add(ContextCompat.getColor(context, R.color.red_orange_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.sky_blue_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.violet_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.white));
        colors.add(ContextCompat.getColor(context, R.color.yellow_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.yellow_green_color_picker));

        inflater = LayoutInflater.from(context);
        this.colors = colors;
        inflater = LayoutInflater.from(context);
    }

    /**
     * An inner, non-static class so its click handler can read the adapter's colors and listener
     * fields.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public View swatch;

        public ColorViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain a view with id color_picker_view, otherwise swatch is
            // null and binding throws.
            swatch = itemView.findViewById(R.id.color_picker_view);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener makes taps do nothing.
                    if (listener != null) {
                        // The adapter position indexes colors, so it must stay between 0 and 11.
                        int color = colors.get(getAdapterPosition()).intValue();
                        listener.onColorSelected(color);
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped swatch's colour.
     */
    public interface OnColorSelectedListener {
        /**
         * colorCode is the resolved colour int, not a resource id.
         */
        void onColorSelected(int colorCode);
    }

}
