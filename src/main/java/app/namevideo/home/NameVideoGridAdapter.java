/*
 * Binds a list of videos to grid thumbnail cells with the two-column item layout. Each cell loads
 * its thumbnail with Glide, shows the app logo until the image arrives, and gets a
 * NameVideoClickListener for its position. The list is kept by reference, so callers that change
 * it must notify the adapter.
 */
package app.namevideo.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.namevideo.model.VideoviewModel;

import app.databinding.HomeNameVideoListTwoBinding;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class NameVideoGridAdapter extends RecyclerView.Adapter<NameVideoGridAdapter.ViewHolder> {
    public ArrayList<VideoviewModel> videos;
    /**
     * Must be a NameVideoMakerActivity, because NameVideoClickListener casts it to that type on a
     * tap.
     */
    public Context context;

    public NameVideoGridAdapter(ArrayList<VideoviewModel> videos, Context context) {
        this.context = context;
        this.videos = videos;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.home_name_video_list_two, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoviewModel model = videos.get(position);
        // Glide is tied to the adapter's context, so loads follow that activity's lifecycle rather
        // than the cell's.
        DrawableRequestBuilder<String> request = Glide.with(context).load(model.getVideoThumb());
        request.placeholder(R.mipmap.applogo);
        request.into(holder.binding.videoListThumb);

        // The listener keeps the bound position and reads the list at that index on click. If
        // items are removed without notifying the adapter, that index can point at a different
        // video or go out of range.
        holder.binding.imageRelative.setOnClickListener(new NameVideoClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public HomeNameVideoListTwoBinding binding;

        public ViewHolder(HomeNameVideoListTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
