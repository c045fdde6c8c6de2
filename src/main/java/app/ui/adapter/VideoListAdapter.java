/*
 * Shows a list of videos with native ad slots mixed in, where a null entry in videos marks an ad
 * slot. getItemViewType maps entries to VIEW_TYPE_VIDEO or VIEW_TYPE_AD, and onCreateViewHolder
 * inflates the matching row. onBindViewHolder then either fills a video card or hands the ad views
 * to the hosting activity's loadNativeAd. filterType decides which activity that is: the context
 * must be an Activity_FilterVideo when filterType is "filter" and an Activity_VideoList otherwise.
 * Taps on video cards go to the VideoItemListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_FilterVideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoList;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoList;

import app.pelratia.AppBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<ModelVideoList> videos;
    /**
     * Compared case-insensitively with "filter"; it must not be null, since equalsIgnoreCase is
     * called on it for every ad row.
     */
    public final String filterType;

    /**
     * Returned by getItemViewType; onCreateViewHolder treats any value other than VIEW_TYPE_VIDEO
     * as an ad row.
     */
    public static int VIEW_TYPE_VIDEO = 1;
    public static int VIEW_TYPE_AD = 2;

    public VideoItemListener itemClickListener;

    /**
     * Twelve int values in a fixed-size list from Arrays.asList: set works, but add or remove
     * throws UnsupportedOperationException.
     */
    public final static List<Integer> COLOR_PALETTE = Arrays.asList(
            -16732441,
            -589767,
            -539392,
            -5563878,
            -4361542,
            -1012819,
            -566180,
            -40820,
            -11873182,
            -11724117,
            -7202133,
            -18611
    );

    public VideoListAdapter(ArrayList<ModelVideoList> videolist, Context context, VideoItemListener eventListener, String filterType) {
        this.filterType = filterType;
        this.context = context;
        this.videos = videolist;
        itemClickListener = eventListener;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is an ad slot; for example, a list of video, video, null, video gives types
        // 1, 1, 2, 1.
        if (videos.get(position) == null) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_VIDEO;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                              int viewType) {
        if (viewType == VIEW_TYPE_VIDEO) {

            View itemView = LayoutInflater.from(context).inflate(R.layout.row_layout_video_list, parent, false);
            return new VideoViewHolder(itemView);

        } else {
            // create a new view
            View itemView = LayoutInflater.from(context).inflate(R.layout.ads_effect_row_list, parent, false);
            return new AdViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Branches on the item's type rather than the holder's class; the two agree because both
        // come from getItemViewType.
        if (getItemViewType(position) == VIEW_TYPE_VIDEO) {
            final VideoViewHolder videoHolder = (VideoViewHolder) holder;
            ModelVideoList currentItem = this.videos.get(position);
            videoHolder.nameView.setText(currentItem.getTitle());
            // Selecting the TextView lets a marquee ellipsize scroll the title, if the row layout
            // sets one.
            videoHolder.nameView.setSelected(true);
            // The thumbnail is half the screen width minus AppBaseActivity.dpToPx(8.0). Its height
            // keeps the video's aspect ratio, based on that width minus AppBaseActivity.dpToPx(5.0).
            // For example, if the two offsets were 20 and 12 on a 1080-pixel screen, the width is
            // 520 and a 1080x1920 video gets a height of 1920*508/1080 = 903.
            int itemWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - AppBaseActivity.dpToPx(8.0);
            // Integer division rounds the height down, and getWidth() must be non-zero or this
            // throws ArithmeticException.
            videoHolder.thumbView.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, (currentItem.getHeight() * ((itemWidth) - AppBaseActivity.dpToPx(5.0))) / currentItem.getWidth()));
            // The app logo is shown as a placeholder until the thumbnail URL loads.
            Glide.with(context)
                    .load(currentItem.getThumbUrl())
                    .placeholder(R.mipmap.applogo)
                    .into(videoHolder.thumbView);
            videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Both arguments are read at tap time, so they describe the row's current
                        // position and item, not those at bind time.
                        itemClickListener.onItemClick(holder.getAdapterPosition(), videos.get(holder.getAdapterPosition()));
                    }
                }
            });
        } else {
            // Let the hosting activity fill the ad slot.
            AdViewHolder adCardView = (AdViewHolder) holder;
            // Any value other than "filter", in any letter case, takes the Activity_VideoList
            // branch.
            if (filterType.equalsIgnoreCase("filter")) {
                Activity_FilterVideo activity = (Activity_FilterVideo) context;
                activity.loadNativeAd(adCardView.adContainer, adCardView.adView);
            } else {
                Activity_VideoList activity = (Activity_VideoList) context;
                activity.loadNativeAd(adCardView.adContainer, adCardView.adView);
            }
        }
    }

    public class VideoViewHolder
            extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView thumbView;

        public VideoViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_video_name);
            // Looks up through itemView, which is the same view passed to super, so it matches
            // view.findViewById.
            thumbView = (ImageView) itemView.findViewById(R.id.videolist_thumb);
        }
    }

    public class AdViewHolder
            extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public RelativeLayout adView;

        public AdViewHolder(View view) {
            super(view);
            adContainer = (FrameLayout) view.findViewById(R.id.adContainerNativeAd);
            adView = (RelativeLayout) view.findViewById(R.id.rlAdViewSocket1);
        }
    }

    /**
     * Implemented by the host; receives the current adapter position and the ModelVideoList stored
     * at it.
     */
    public interface VideoItemListener {
        void onItemClick(int position, ModelVideoList itemData);
    }


}
