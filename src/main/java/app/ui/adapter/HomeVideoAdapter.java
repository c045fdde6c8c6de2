/*
 * Renders a home feed in which each non-null entry of the video list is a video row and each null
 * entry is a native ad slot. The null check picks the row kind, which picks the inflated layout.
 * Binding then either fills the title and thumbnail or starts an ad load. Tapping a video
 * serializes it to JSON and passes an Intent for Activity_DownloadVideo to AdsHelper. Both the ad
 * path and the click path cast a stored object to Activity_Home.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_DownloadVideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoList;

import app.pelratia.AdsHelper;
import app.pelratia.HideContainersListener;
import app.pelratia.NativeAdListener;
import app.settings.RemoteConfig;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Null elements are ad placeholders, not missing data; the list is stored as passed, not
     * copied.
     */
    public ArrayList<ModelVideoList> videos;
    public Context context;
    public VideoItemListener listener;

    public static int VIEW_TYPE_VIDEO = 1;
    public static int VIEW_TYPE_AD = 2;

    public static final List<Integer> colors = Arrays.asList(-16732441, -589767, -539392, -5563878, -4361542, -1012819, -566180, -40820, -11873182, -11724117, -7202133, -18611);


    public class AdViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout adContainer;
        public RelativeLayout adSocket;

        public AdViewHolder(View itemView) {
            super(itemView);

            adContainer = (FrameLayout) itemView.findViewById(R.id.adContainerNativeAd);
            adSocket = itemView.findViewById(R.id.rlAdViewSocket1);
        }
    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {


        public TextView title;
        public CircleImageView thumbnail;


        public VideoViewHolder(View itemView) {
            super(itemView);


            title = (TextView) itemView.findViewById(R.id.tv_video_name);
            thumbnail = (CircleImageView) itemView.findViewById(R.id.videolist_thumb);

        }


    }

    /**
     * Shows at most the first 50 entries: a list of 73 gives 50, a list of 12 gives 12 and an
     * empty list gives 0, so entries past index 49 are never bound.
     */
    @Override
    public int getItemCount() {

        if (videos.size() > 0) {
            if (videos.size() >= 50) {
                return 50;
            } else {
                return videos.size();
            }
        } else {
            return videos.size();
        }
    }

    /**
     * Ad slots are placed simply by inserting nulls into the list at the wanted positions.
     */
    @Override
    public int getItemViewType(final int position) {

        if (videos.get(position) == null) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_VIDEO;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {



        if (viewType == VIEW_TYPE_VIDEO) {
            View v = LayoutInflater.from(this.context).inflate(R.layout.home_row_layout_video_list, viewGroup, false);
            return new VideoViewHolder(v);
        } else {
            View v = LayoutInflater.from(this.context).inflate(R.layout.ads_effect_row, viewGroup, false);
            return new AdViewHolder(v);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {





        if (getItemViewType(position) == VIEW_TYPE_VIDEO) {
            final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            ModelVideoList video = videos.get(position);

            videoViewHolder.title.setText(video.getTitle());
            videoViewHolder.title.setSelected(true);

            // Until the thumbnail URL has loaded, the round app icon is shown in its place.
            Glide.with(this.context).load(video.getThumbUrl()).placeholder(R.mipmap.applogo_round).into(videoViewHolder.thumbnail);

            videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // position is the one captured when this row was bound, so the video sent
                        // is whatever sits at that index when the tap happens.
                        ModelVideoList clickedVideo = videos.get(position);
                        // listener is only checked for null before this cast, so a non-null
                        // listener that is not an Activity_Home makes the tap throw
                        // ClassCastException.
                        Activity_Home home = (Activity_Home) listener;
                        Intent intent = new Intent(home, Activity_DownloadVideo.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The video is handed over as serialized JSON
                        intent.putExtra("video_object", new Gson().toJson(clickedVideo));
                        AdsHelper.showAdThenStart(intent, home);

                    }
                }
            });

        } else {

            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // The ad path needs the host activity, so the constructor's context is cast to
            // Activity_Home and handed to both ad listeners.
            final Activity_Home activity = (Activity_Home) context;
            final ViewGroup adContainer = adViewHolder.adContainer;
            final ViewGroup adSocket = adViewHolder.adSocket;



            // Ads load only when the global AdMob switch and the native-in-list switch from
            // RemoteConfig are both true; otherwise the slot is collapsed.
            if(RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey) == true && RemoteConfig.getBooleanPref(RemoteConfig.admobNativeListStatusKey) == true) {

                adContainer.setVisibility(View.VISIBLE);
                adSocket.setVisibility(View.VISIBLE);

                Context context = activity.getApplicationContext();
                String adUnitId = RemoteConfig.getStringPrefOrOne(RemoteConfig.admobNativeKey);

                NativeAdListener nativeAdListener = new NativeAdListener(activity, adContainer);

                NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build();

                HideContainersListener hideContainersListener = new HideContainersListener(activity, adContainer, adSocket);

                // The native ad goes to NativeAdListener, which is given adContainer. Ad events go
                // to HideContainersListener, which is given both containers.
                AdLoader adLoader = new AdLoader.Builder(context, adUnitId).forNativeAd(nativeAdListener)
                        .withNativeAdOptions(nativeAdOptions).withAdListener(hideContainersListener).build();

                // The test-device configuration is applied globally just before each request.
                // Every bind of an ad row starts a fresh load.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
                adLoader.loadAd(new AdRequest.Builder().build());
            }else{
                // GONE rather than INVISIBLE, so a disabled ad slot takes up no space in the list.
                adContainer.setVisibility(View.GONE);
                adSocket.setVisibility(View.GONE);
            }


        }


    }


    // Constructor
    public HomeVideoAdapter(ArrayList<ModelVideoList> videos, Context context, VideoItemListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    public interface VideoItemListener{

    }



}
