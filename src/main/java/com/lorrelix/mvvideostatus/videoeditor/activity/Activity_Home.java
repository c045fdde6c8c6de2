/*
 * Builds the home screen from data cached in VideoDataStore, BaseApp and a local frame database,
 * showing a horizontal section when its cache has entries and otherwise asking a server or
 * DownloadData_Service for the data. onCreate sets up the lists, schedules two delayed native ads
 * and starts network calls, some of whose handlers receive the recyclers or this activity. The
 * inner CategoryAdapter draws frame categories from the frameCategories and thumbnailSize fields,
 * so onCreate must set both before the list binds. onClick resets the shared AppData selection
 * state and then opens the screen for the tapped view's id. The drawer button, frame rows and back
 * press also open their screens through AdsHelper.showAdThenStart.
 */
package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.namevideo.Retrofit.APIClientData;
import com.lorrelix.mvvideostatus.namevideo.ui.NameVideoMakerActivity;
import com.lorrelix.mvvideostatus.photoeditor.activity.Frames_Home_Activity;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.model.Category_Model;
import com.lorrelix.mvvideostatus.photoeditor.view.DownloadData_Service;
import com.lorrelix.mvvideostatus.videoeditor.BaseApp;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoList;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.VideoCategoryData;
import com.lorrelix.mvvideostatus.videoeditor.funny_activity.Activity_FunnyPlayer;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.videoinfo;

import app.api.ApiClient;
import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;
import app.databinding.ActivityHomeBinding;
import app.festival.adapter.FestivalCategoryAdapter;
import app.ui.adapter.HomeCategoryListAdapter;
import app.ui.adapter.HomeVideoAdapter;
import app.api.VideoApiService;
import app.util.VideoDataStore;
import app.ui.listeners.FestivalResponseHandler;
import app.ui.listeners.VideoListResponseHandler;
import app.ui.listeners.HomeVideoListCallback;
import app.util.AppData;
import app.util.NetworkUtils;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Passes itself as the click listener to both the template adapter and the category adapter built
 * in onCreate.
 */
public class Activity_Home extends AppBaseActivity implements HomeCategoryListAdapter.OnHomeCategoryClickListener, HomeVideoAdapter.VideoItemListener {

    /**
     * Static, so the field belongs to the class rather than to one screen, and each onCreate
     * replaces it.
     */
    public static FestivalCategoryAdapter festivalAdapter;

    public HomeCategoryListAdapter categoryAdapter;
    public ImageView drawerButton;


    public HomeVideoAdapter videoAdapter;

    /**
     * Static like festivalAdapter: the last created home screen's binding overwrites any earlier
     * one.
     */
    public static ActivityHomeBinding binding;
    public int thumbnailSize;
    public DbHelper dbHelper;
    public List<Category_Model> frameCategories, frameCategoriesCopy;
    /**
     * Ten fixed background drawables handed to the category adapter, in this order; Arrays.asList
     * gives a fixed-size list, so it cannot be added to.
     */
    public static final List<Integer> rectDrawables = Arrays.asList(R.drawable.rect,
            R.drawable.rect1, R.drawable.rect2, R.drawable.rect3,
            R.drawable.rect4, R.drawable.rect5, R.drawable.rect6, R.drawable.rect7,
            R.drawable.rect8, R.drawable.rect9);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        NetworkUtils.frameScreenType = "frameScreen";
        RecyclerView rvVideo = findViewById(R.id.rv_video_list1);
        RecyclerView rvCategory = findViewById(R.id.rv_category_list);
        // Templates already cached fill the status row right away; null entries are dropped into a
        // new list, so the adapter never sees them, and the row stays hidden when the cache is
        // empty.
        if (VideoDataStore.getInstance().templates != null && VideoDataStore.getInstance().templates.size() > 0) {
            binding.statusLayout.setVisibility(View.VISIBLE);
            rvVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ArrayList<ModelVideoList> modelVideoLists = new ArrayList<>();
            for (int i = 0; i < VideoDataStore.getInstance().templates.size(); i++) {
                if (VideoDataStore.getInstance().templates.get(i) != null) {
                    modelVideoLists.add(VideoDataStore.getInstance().templates.get(i));
                }
            }
            videoAdapter = new HomeVideoAdapter(modelVideoLists, this, this);
            rvVideo.setAdapter(videoAdapter);
        } else {
            binding.statusLayout.setVisibility(View.GONE);
        }

        // With no cached categories this leaves rvCategory without an adapter here.
        if (VideoDataStore.getInstance().categories != null && VideoDataStore.getInstance().categories.size() > 0) {
            rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            categoryAdapter = new HomeCategoryListAdapter(this, VideoDataStore.getInstance().categories, rectDrawables, this);
            rvCategory.setAdapter(categoryAdapter);
        }
        // The newest templates are requested on every create, even when the cache filled the rows
        // above; the callback gets both recyclers so it can fill them when the reply arrives.
        VideoApiService videoApiService = ApiClient.getClient().create(VideoApiService.class);
        videoApiService.getTemplates("newest").enqueue(new HomeVideoListCallback(this, rvCategory, rvVideo));

        // Cached name videos are shown at once; otherwise the section is hidden and page 1 of the
        // "Name Videos" category is requested, with this activity given to the response handler.
        if (BaseApp.videoList.size() > 0) {
            binding.nameMakerLayout.setVisibility(View.VISIBLE);
            binding.videoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.videoList.setAdapter(new app.namevideo.home.HomeVideoAdapter(BaseApp.videoList, Activity_Home.this));
        } else {
            binding.nameMakerLayout.setVisibility(View.GONE);
            JsonObject params = new JsonObject();
            params.addProperty("app", "YOUR_APP_ID");
            params.addProperty("cat", "Name Videos");
            params.addProperty("page", 1);

            // An exception thrown while building or enqueuing the call leaves the section hidden.
            try {
                APIClientData.getInterface().getCatVideo(params).enqueue(new VideoListResponseHandler(Activity_Home.this));
            } catch (Exception e) {
                binding.nameMakerLayout.setVisibility(View.GONE);
                e.printStackTrace();
            }

        }

        // The two native ad slots are filled 2 and 5 seconds after create; each runnable looks up
        // its container and placeholder only when it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FrameLayout nativeAdView = findViewById(R.id.adContainerNativeAd2);
                View adPlaceHolder = findViewById(R.id.rlAdViewSocket2);
                loadNativeAd(nativeAdView, adPlaceHolder);
            }
        }, 2000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FrameLayout nativeAdView = findViewById(R.id.adContainerNativeAd3);
                View adPlaceHolder = findViewById(R.id.rlAdViewSocket3);
                loadNativeAd(nativeAdView, adPlaceHolder);
            }
        }, 5000);

        // Frame thumbnails are half the screen width
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The width is halved below and used for both sides of each frame thumbnail, so a 1080 px
        // wide display gives 540 by 540 px thumbnails.
        thumbnailSize = size.x;
        thumbnailSize /= 2;
        dbHelper = new DbHelper(getApplicationContext());
        // A null result from the database starts DownloadData_Service, and the frame list then
        // shows no rows because getItemCount returns 0 for null.
        frameCategories = dbHelper.GetFrameCategoryList();
        if (frameCategories == null) {
            Intent intent = new Intent(Activity_Home.this, DownloadData_Service.class);
            startService(intent);
        }
        // Plain assignment, so both fields point at the same list object.
        frameCategoriesCopy = frameCategories;
        // The adapter reads frameCategories and thumbnailSize only when binding, which is why both
        // are set above before it is attached.
        photoFrameAdapter = new CategoryAdapter();
        drawerButton = findViewById(R.id.ivDrawerBtn);
        drawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Home.this, DrawerActivity.class);
                AdsHelper.showAdThenStart(intent, Activity_Home.this);
            }
        });

        photoFrameRecycler = findViewById(R.id.rv_photo_frame);
        photoFrameRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoFrameRecycler.setAdapter(photoFrameAdapter);

        festivalRecycler = findViewById(R.id.rv_festival_post);
        festivalRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Cached festival categories fill the row; otherwise a festival request is enqueued, and a
        // failure to enqueue hides the section.
        if (BaseApp.festivalCategories.size() > 0) {
            binding.festivalPostLayout.setVisibility(View.VISIBLE);
            festivalAdapter = new FestivalCategoryAdapter(BaseApp.festivalCategories, Activity_Home.this);
            festivalRecycler.setAdapter(festivalAdapter);
        } else {
            try {
                com.lorrelix.mvvideostatus.festival_post.Retrofit.APIClientData.getInterface().getFestival().enqueue(new FestivalResponseHandler());
            } catch (Exception e) {
                binding.festivalPostLayout.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
    }

    /**
     * Before the switch, AppData.currentIndex is set to 0, the selected list is cleared and
     * fromHome is set, even when the id matches no case.
     */
    public void onClick(View view) {
        Intent createVideo;
        ArrayList<videoinfo> mylist = AppData.videoList;
        AppData.currentIndex = 0;
        AppData.selectedList.clear();
        AppData.fromHome = true;
        switch (view.getId()) {

            case R.id.btn_create_video:
                createVideo = new Intent(Activity_Home.this, Activity_VideoList.class);
                AdsHelper.showAdThenStart(createVideo, Activity_Home.this);
                break;

            case R.id.btn_my_video:
                Intent intent = new Intent(Activity_Home.this, Activity_MyVideo.class);
                AdsHelper.showAdThenStart(intent, Activity_Home.this);
                break;


            case R.id.tvanniversary:
                // The category screen gets a VideoCategoryData built here with a fixed id and
                // name, not one taken from the server's category list.
                Intent anniversary = new Intent(Activity_Home.this, Activity_FilterVideo.class).putExtra("categoryObject", new VideoCategoryData(5, "Anniversary", 0, ""));
                AdsHelper.showAdThenStart(anniversary, Activity_Home.this);
                break;

            case R.id.tvbeat:
                Intent beat = new Intent(Activity_Home.this, Activity_FilterVideo.class).putExtra("categoryObject", new VideoCategoryData(16, "Music Beat", 0, ""));
                AdsHelper.showAdThenStart(beat, Activity_Home.this);
                break;

            case R.id.tvlyrical:
                Intent lyrical = new Intent(Activity_Home.this, Activity_FilterVideo.class).putExtra("categoryObject", new VideoCategoryData(21, "Lyrical", 0, ""));
                AdsHelper.showAdThenStart(lyrical, Activity_Home.this);
                break;

            case R.id.tvbirthday:
                Intent birthday = new Intent(Activity_Home.this, Activity_FilterVideo.class).putExtra("categoryObject", new VideoCategoryData(1, "Birthday", 0, ""));
                AdsHelper.showAdThenStart(birthday, Activity_Home.this);
                break;


            case R.id.tvseall:
                Intent name = new Intent(Activity_Home.this, NameVideoMakerActivity.class);
                AdsHelper.showAdThenStart(name, Activity_Home.this);
                break;

            case R.id.tvthemeall:
                Intent theme = new Intent(Activity_Home.this, Activity_FilterVideo.class).putExtra("categoryObject", new VideoCategoryData(1, "Latest", 0, ""));
                AdsHelper.showAdThenStart(theme, Activity_Home.this);
                break;
            case R.id.tvthemecatall:
                // Hands the cached category list from VideoDataStore to the category list screen
                // as an extra.
                Intent categories = new Intent(Activity_Home.this, Activity_CategoryList.class).putExtra("categoryList", VideoDataStore.getInstance().categories);
                AdsHelper.showAdThenStart(categories, Activity_Home.this);
                break;
            case R.id.btn_tiktokvideo:
                Intent tiktok = new Intent(Activity_Home.this, Activity_Tiktokvideo.class);
                AdsHelper.showAdThenStart(tiktok, Activity_Home.this);
                break;

            case R.id.btn_popular_video:
                // The funny player plays AppData.videoList, the list this handler reads first.
                Intent funny = new Intent(Activity_Home.this, Activity_FunnyPlayer.class);
                AdsHelper.showAdThenStart(funny, Activity_Home.this);
                break;
            // Both ids fall through to the same branch and open PhotoFrameActivity.
            case R.id.btnPhotoFram:
            case R.id.tvAllPhoto:
                Intent intentAllPhoto = new Intent(Activity_Home.this, PhotoFrameActivity.class);
                AdsHelper.showAdThenStart(intentAllPhoto, Activity_Home.this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish this screen; it opens
        // BackActivity behind an ad instead.
        Intent intent = new Intent(Activity_Home.this, BackActivity.class);
        AdsHelper.showAdThenStart(intent, Activity_Home.this);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen gives AdsHelper a chance to load an interstitial.
        AdsHelper.maybeLoadInterstitialAd(Activity_Home.this);
    }

    public static RecyclerView photoFrameRecycler, festivalRecycler;
    public CategoryAdapter photoFrameAdapter;

    /**
     * An inner, non-static class, so it reads the enclosing activity's frameCategories and
     * thumbnailSize directly; being a raw Adapter, it has to cast the holder in onBindViewHolder.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public TextView frameName;

            public CategoryViewHolder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.IvThumbnail);
                frameName = view.findViewById(R.id.tvFrameName);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(), Frames_Home_Activity.class);
                        // The position is read when the row is tapped, so the category id, index
                        // and name sent to Frames_Home_Activity match the row as currently bound.
                        intent.putExtra("FrameCategoryId", frameCategories.get(getAdapterPosition()).getId());
                        intent.putExtra("INDEX", getAdapterPosition());
                        intent.putExtra("NAME", frameCategories.get(getAdapterPosition()).getName());
                        AdsHelper.showAdThenStart(intent, Activity_Home.this);

                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            if (frameCategories == null) {
                return 0;
            }
            return frameCategories.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            // Any exception while binding a row is logged, and the row keeps whatever it was given
            // before the failure.
            try {
                categoryViewHolder.frameName.setText(frameCategories.get(position).getName());
                // RelativeLayout.LayoutParams assumes the thumbnail sits in a RelativeLayout in
                // the row layout; width and height are both thumbnailSize, making the image
                // square.
                categoryViewHolder.thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(thumbnailSize, thumbnailSize));
                // The image URL is loaded as a bitmap, cached on disk, and shows the loading
                // drawable until it arrives.
                BitmapTypeRequest<String> requestBuilder = Glide.with(getApplicationContext()).load(frameCategories.get(position).getImage()).asBitmap();
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                requestBuilder.placeholder(R.drawable.loding_bg);
                requestBuilder.into(categoryViewHolder.thumbnail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(Activity_Home.this).inflate(R.layout.photo_frame_category_row_item, viewGroup, false));
        }
    }


}
