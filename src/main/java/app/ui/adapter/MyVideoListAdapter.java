/*
 * Lists the user's saved videos as thumbnails taken from their local files. Each bind hides the
 * name and sizes the thumbnail to half the screen width minus an offset, with a height that keeps
 * the video's proportions. It then loads the file through Glide and attaches a
 * MyVideoClickListener that reads videos and listener from this adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.MyCreationVideoData;

import app.databinding.HomeRowLayoutVideoListCreationBinding;
import app.pelratia.AppBaseActivity;

import java.io.File;
import java.util.ArrayList;

public class MyVideoListAdapter extends RecyclerView.Adapter {

    public ArrayList<MyCreationVideoData> videos;
    public Context context;
    public MyVideoListAdapter.OnMyVideoClickListener listener;

    public class MyVideoViewHolder extends RecyclerView.ViewHolder {

        public HomeRowLayoutVideoListCreationBinding binding;

        public MyVideoViewHolder(HomeRowLayoutVideoListCreationBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public MyVideoListAdapter(ArrayList<MyCreationVideoData> videolist, Context context, MyVideoListAdapter.OnMyVideoClickListener onClickListener) {
        this.context = context;
        this.videos = videolist;
        this.listener = onClickListener;
    }

    /**
     * Has no methods; MyVideoClickListener casts the instance to Activity_MyVideo.
     */
    public interface OnMyVideoClickListener {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeRowLayoutVideoListCreationBinding binding = (HomeRowLayoutVideoListCreationBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_row_layout_video_list_creation, parent, false);
        return new MyVideoListAdapter.MyVideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyVideoListAdapter.MyVideoViewHolder videoListViewHolder = (MyVideoViewHolder) holder;

        MyCreationVideoData video = videos.get(position);

        videoListViewHolder.binding.tvVideoName.setVisibility(View.GONE);

        // Uses the whole display width from Resources.getSystem(), not the width of the list
        // itself, so the size does not account for the parent's padding or a smaller window.
        int itemWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - AppBaseActivity.dpToPx(8.0);

        // Height is the video height times (itemWidth minus dpToPx(5.0)) divided by the video
        // width, in integer maths, so getWidth() must be non-zero. For example, with itemWidth
        // 520, an offset of 12 and a 720x1280 video, the height is 1280 * 508 / 720 = 903.
        videoListViewHolder.binding.videoListThumb.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, (video.getHeight() * ((itemWidth) - AppBaseActivity.dpToPx(5.0))) / video.getWidth()));

        Uri uri = Uri.fromFile(new File(video.getFilePath()));
        // Load the thumbnail with the local video file as its model
        Glide.with(context).load(uri).into(videoListViewHolder.binding.videoListThumb);
        videoListViewHolder.binding.rootLayout.setOnClickListener(new MyVideoClickListener(this, videoListViewHolder));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

}
