package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Tiktokvideo;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.videoinfo;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.ui.listeners.TiktokVideoReloadCallback;
import app.util.AppData;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Shows video templates and requests another page when the last row is bound.
 */
public class VideoTemplateAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this list, and the replacement may be null. getItemCount treats
     * null as empty.
     */
    public ArrayList<videoinfo> videos = new ArrayList<>();
    public Context context;
    public videoinfo currentVideo;
    /**
     * Clicks cast this listener to Activity_Tiktokvideo.VideoClickHandler.
     */
    public VideoTemplateListener listener;
    public Activity_Tiktokvideo activity;


    public interface VideoTemplateListener {



    }

    public VideoTemplateAdapter(Activity_Tiktokvideo activity, VideoTemplateListener listener, ArrayList<videoinfo> videos) {
        this.activity = activity;
        this.listener = listener;
        this.videos = videos;
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public class TiktokViewHolder extends RecyclerView.ViewHolder {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        public ImageView thumbImage;
        public CardView cardView;
        public ImageView profileImage;
        public TextView username;

        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public TiktokViewHolder(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);

            thumbImage = (ImageView) itemView.findViewById(R.id.thumbimage);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            profileImage = (ImageView) itemView.findViewById(R.id.imgcircle);
            username = (TextView) itemView.findViewById(R.id.username);
        }
    }


    @Override
    public int getItemCount() {
        if (videos != null) {
            return videos.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Get the context and inflate the custom layout
        LayoutInflater inflater = (LayoutInflater) (context = parent.getContext()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the item's own layout_ attributes are not applied. RecyclerView
        // supplies default layout params instead.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.videolistitem, null);

        return new TiktokViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TiktokViewHolder viewHolder = (TiktokViewHolder) holder;
        // This field holds whichever item was bound last, not the one that was clicked.
        currentVideo = videos.get(position);



        Glide.with((FragmentActivity) context)
                .load(currentVideo.thumbnail_original)
                .into(viewHolder.thumbImage);


        Glide.with((FragmentActivity) context)
                .load(currentVideo.thumbnail)
                .into(viewHolder.profileImage);

        viewHolder.username.setText(currentVideo.user);
        // A new listener is made on every bind and keeps this bind's position.
        viewHolder.cardView.setOnClickListener(new TiktokClickListener(this, position));

        // Reaching the last item requests the next page of videos
        if (activity != null && position == getItemCount() - 1) {
            try {
                AppData.fetchVideoFeed(new TiktokVideoReloadCallback(activity), activity);
            } catch (JSONException e) {
                // Fetch errors are only printed, and nothing retries until the last row binds
                // again.
                e.printStackTrace();
            }
        }

    }


}
