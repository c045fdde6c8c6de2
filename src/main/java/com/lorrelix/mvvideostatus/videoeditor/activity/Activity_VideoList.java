/*
 * Shows templates in a two-column staggered grid under three tabs. Each tab's click goes through
 * selectTab, which marks only that tab as selected and calls loadVideos with its sort key; the
 * screen opens on "newest". loadVideos refills videoList in place with null entries where
 * native-ad cells go, and this is the same list the adapter holds. A tap sends the template as
 * JSON to Activity_DownloadVideo.
 */
package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoList;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoListData;

import java.util.ArrayList;

import app.api.ApiClient;
import app.api.VideoApiService;
import app.databinding.ActivityVideoListBinding;
import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;
import app.settings.RemoteConfig;
import app.ui.adapter.VideoListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Template grid with the all, trending and popular tabs; a template opens the download screen.
 */
public class Activity_VideoList extends AppBaseActivity implements VideoListAdapter.VideoItemListener {

    public ActivityVideoListBinding binding;
    public ArrayList<ModelVideoList> videoList = new ArrayList<>();
    public VideoListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_videolist);

        AppBaseActivity.showBanner(this, findViewById(R.id.ad_banner));

        binding.rvVideoList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter shares this list, so loads change it in place.
        adapter = new VideoListAdapter(videoList, this, this, "videoList");
        binding.rvVideoList.setAdapter(adapter);

        binding.allVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(binding.allVideo, "newest");
            }
        });
        binding.trending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(binding.trending, "trending");
            }
        });
        binding.popular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(binding.popular, "popular");
            }
        });
        // The first load is the same as tapping the all tab.
        selectTab(binding.allVideo, "newest");
    }

    public void selectTab(TextView tab, String sortBy) {
        // Tabs are compared by reference, so when tab is one of the three, exactly one ends up
        // selected.
        binding.allVideo.setSelected(tab == binding.allVideo);
        binding.trending.setSelected(tab == binding.trending);
        binding.popular.setSelected(tab == binding.popular);
        loadVideos(sortBy);
    }

    /**
     * Fills the grid with the templates of one sort order; a null slot marks a native-ad cell, at
     * the same places as in the home preload.
     */
    public void loadVideos(String sortBy) {
        ApiClient.getClient().create(VideoApiService.class).getTemplates(sortBy).enqueue(new Callback<ModelVideoListData>() {
            @Override
            public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {
                // Cleared first, so a body that fails to parse leaves an empty grid; this screen
                // has no empty-state text.
                videoList.clear();
                try {
                    ArrayList<ModelVideoList> templates = response.body().getData().getTemplatesList();
                    for (int i = 0; i < templates.size(); i++) {
                        // Same ad rule as the category screen; for example, interval 4 and
                        // position 0 put a null before templates 0, 4 and 8.
                        if (i % RemoteConfig.nativeAdInterval == RemoteConfig.nativeAdPosition
                                && RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey)
                                && RemoteConfig.getBooleanPref(RemoteConfig.admobNativeListStatusKey)) {
                            videoList.add(null);
                        }
                        videoList.add(templates.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the catch as well, so the grid shows whatever was added before any
                // error.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ModelVideoListData> call, Throwable t) {
                // Nothing is shown to the user; the list keeps the previous tab's templates.
                call.cancel();
            }
        });
    }

    @Override
    public void onItemClick(int position, ModelVideoList itemData) {
        Intent intent = new Intent(this, Activity_DownloadVideo.class);
        intent.putExtra("video_object", new Gson().toJson(itemData));
        AdsHelper.showAdThenStart(intent, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives the ad helper a chance to load an interstitial on every return.
        AdsHelper.maybeLoadInterstitialAd(this);
    }
}
