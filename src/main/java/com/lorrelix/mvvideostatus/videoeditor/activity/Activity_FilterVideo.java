/*
 * Shows one category's templates in a two-column staggered grid. onCreate reads the category from
 * the "categoryObject" extra and wires the back button, the filter-panel toggle, four sort
 * options, pull-to-refresh and retry, then calls loadVideos. loadVideos fetches the category's
 * templates in the current sortBy order and refills videoList in place, adding null entries for
 * native-ad cells; this is the same list the adapter holds. A tapped template is turned into JSON
 * and handed to Activity_DownloadVideo as "video_object".
 */
package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoList;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoListDataByCategory;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.VideoCategoryData;

import java.util.ArrayList;

import app.api.ApiClient;
import app.api.VideoApiService;
import app.databinding.ActivityCategoryDataBinding;
import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;
import app.settings.RemoteConfig;
import app.ui.adapter.VideoListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Templates of the category in the "categoryObject" extra, sorted random, popular, latest or
 * oldest; a template opens the download screen.
 */
public class Activity_FilterVideo extends AppBaseActivity implements VideoListAdapter.VideoItemListener {

    public ActivityCategoryDataBinding binding;
    public VideoCategoryData category;
    public ArrayList<ModelVideoList> videoList = new ArrayList<>();
    public VideoListAdapter adapter;
    /**
     * The first load uses latest; a sort option overwrites it before each reload.
     */
    public String sortBy = "latest";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_data);
        AppBaseActivity.showBanner(this, binding.adBanner);

        // The extra must be present, since its name is read right away.
        category = (VideoCategoryData) getIntent().getSerializableExtra("categoryObject");
        binding.textTitle.setText(category.getName());

        binding.contentHome.noCreationsBinding.rootLayout.setVisibility(View.GONE);
        binding.contentHome.noInternetBinding.rootLayout.setVisibility(View.GONE);
        binding.contentHome.videoList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter keeps this same list, so loadVideos refills it in place rather than
        // replacing it.
        adapter = new VideoListAdapter(videoList, this, this, "filter");
        binding.contentHome.videoList.setAdapter(adapter);
        // Pull-to-refresh and retry both reload with whatever sortBy currently holds.
        binding.contentHome.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVideos();
            }
        });
        binding.contentHome.noInternetBinding.btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadVideos();
            }
        });

        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.llFiltterView.setVisibility(View.GONE);
        binding.ibFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap on the filter icon flips the panel between shown and gone.
                binding.llFiltterView.setVisibility(binding.llFiltterView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        binding.layoutRandom.setOnClickListener(new SortClickListener("random"));
        binding.layoutPopular.setOnClickListener(new SortClickListener("popular"));
        binding.layoutLatest.setOnClickListener(new SortClickListener("latest"));
        binding.layoutOldest.setOnClickListener(new SortClickListener("oldest"));

        loadVideos();
    }

    /**
     * Picks one sort order from the filter panel, closes the panel and reloads.
     */
    public class SortClickListener implements View.OnClickListener {
        public final String sort;

        public SortClickListener(String sort) {
            this.sort = sort;
        }

        @Override
        public void onClick(View view) {
            // Stored in the activity's field, so this reload and every later refresh or retry use
            // the chosen order.
            sortBy = sort;
            binding.llFiltterView.setVisibility(View.GONE);
            loadVideos();
        }
    }

    /**
     * Fills the grid from get-cat-templates; a null slot marks a native-ad cell, at the same
     * places as in the home preload.
     */
    public void loadVideos() {
        binding.contentHome.progressBar.setVisibility(View.VISIBLE);
        // The category id is sent as text, together with the sort key.
        ApiClient.getClient().create(VideoApiService.class).getCategoryTemplates(sortBy, String.valueOf(category.getId())).enqueue(new Callback<ModelVideoListDataByCategory>() {
            @Override
            public void onResponse(Call<ModelVideoListDataByCategory> call, Response<ModelVideoListDataByCategory> response) {
                binding.contentHome.progressBar.setVisibility(View.GONE);
                binding.contentHome.swipeRefresh.setRefreshing(false);
                binding.contentHome.noInternetBinding.rootLayout.setVisibility(View.GONE);
                // Cleared before parsing, so a body that cannot be read leaves an empty grid and
                // the no-data text.
                videoList.clear();
                try {
                    ArrayList<ModelVideoList> templates = response.body().getData().getTemplatesList();
                    for (int i = 0; i < templates.size(); i++) {
                        // For example, with interval 5, position 2 and both ad flags on, nulls go
                        // before templates 2, 7 and 12, so 10 templates give 12 entries; with
                        // either flag off, no nulls are added.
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
                binding.contentHome.noDataText.setVisibility(videoList.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ModelVideoListDataByCategory> call, Throwable t) {
                binding.contentHome.progressBar.setVisibility(View.GONE);
                binding.contentHome.swipeRefresh.setRefreshing(false);
                // The list and grid are left untouched; only the spinners stop and the no-internet
                // layout shows.
                binding.contentHome.noInternetBinding.rootLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onItemClick(int position, ModelVideoList itemData) {
        Intent intent = new Intent(this, Activity_DownloadVideo.class);
        // The template travels as a Gson JSON string, which the download screen parses back into
        // ModelVideoList.
        intent.putExtra("video_object", new Gson().toJson(itemData));
        AdsHelper.showAdThenStart(intent, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives the ad helper a chance to load an interstitial each time the screen comes back.
        AdsHelper.maybeLoadInterstitialAd(this);
    }
}
