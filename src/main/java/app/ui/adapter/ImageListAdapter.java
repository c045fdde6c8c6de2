/*
 * Shows the image slots of a video being built as a list of cards. A slot shows the picture the
 * user chose if one is set; otherwise it shows its default image with a plus icon. Each card's
 * tint cycles through three colours by position. Tapping a card goes to ImagePickClickListener,
 * which works on the shared Activity_Createvideo instance rather than on this adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ImageJsonData;

import app.databinding.RowLayoutImageListBinding;

import java.util.ArrayList;

public class ImageListAdapter extends RecyclerView.Adapter {

    public ArrayList<ImageJsonData> images;
    public Context context;

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public RowLayoutImageListBinding binding;

        public ImageViewHolder(RowLayoutImageListBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public ImageListAdapter(Context context, ArrayList<ImageJsonData> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowLayoutImageListBinding binding = (RowLayoutImageListBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_image_list, parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;

        // Defaults to hidden and turns visible only for a slot with no chosen image, so a card
        // recycled from an unfilled slot loses its plus icon.
        int plusIconVisibility = View.GONE;
        // A null getSelectedPath() means nothing has been picked for this slot yet, so the default
        // getImagePath() is loaded instead.
        if (images.get(position).getSelectedPath() == null) {
            Glide.with(context)
                    .load(images.get(position).getImagePath())
                    .into(imageHolder.binding.videoImage);
            plusIconVisibility = View.VISIBLE;
        } else {
            Glide.with(context)
                    .load(images.get(position).getSelectedPath())
                    .into(imageHolder.binding.videoImage);
        }
        // The tint repeats every three rows: positions 0, 3 and 6 get the first colour, 1, 4 and 7
        // the second, and 2, 5 and 8 the third.
        int colorIndex = position % 3;
        if (colorIndex == 0) {
            imageHolder.binding.rootLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4CAF50")));
        }else if (colorIndex == 1) {
            imageHolder.binding.rootLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF9800")));
        }else {
            imageHolder.binding.rootLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#5F07FA")));
        }
        // Applied after both branches, so every rebind resets the icon state of a reused card.
        imageHolder.binding.plusIcon.setVisibility(plusIconVisibility);
        // Set On Click Listener on View
        imageHolder.binding.cardView.setOnClickListener(new ImagePickClickListener(this, imageHolder));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

}
