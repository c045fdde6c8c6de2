/*
 * Shows name videos in a two-column grid, fed from the static BaseApp.videoList cache. When that
 * cache is empty, loadNameVideos posts a request through APIClientData, whose base URL is
 * AppData.name1, stores the reply in the cache and then installs the grid, so later visits skip
 * the network.
 */
package com.lorrelix.mvvideostatus.namevideo.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.pelratia.AppBaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.namevideo.editor.BackPressClickListener;
import app.namevideo.home.NameVideoGridAdapter;

import com.google.gson.JsonObject;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.namevideo.Retrofit.APIClientData;
import com.lorrelix.mvvideostatus.namevideo.model.ModelVideoResponce;
import com.lorrelix.mvvideostatus.videoeditor.BaseApp;

public class NameVideoMakerActivity extends AppBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_name_videomaker);

        findViewById(R.id.img_back).setOnClickListener(new BackPressClickListener(this));

        final RecyclerView rv_category_list = findViewById(R.id.rv_category_list);
        // A non-empty cached BaseApp.videoList is shown as a two-column grid. Otherwise the
        // name videos are loaded first and shown when they arrive.
        if (BaseApp.videoList.size() > 0) {
            rv_category_list.setLayoutManager(new GridLayoutManager(this, 2));
            rv_category_list.setAdapter(new NameVideoGridAdapter(BaseApp.videoList, this));
        } else {
            loadNameVideos(rv_category_list);
        }
    }

    // The same request as BaseApp.loadNameVideos, showing the grid when the reply is in
    public void loadNameVideos(final RecyclerView rv_category_list) {
        // Body sent: an app id, cat "Name Videos" and page 1, so only the first page is fetched.
        JsonObject params = new JsonObject();
        params.addProperty("app", "com.sharestatus.shortvideos.share.status.video");
        params.addProperty("cat", "Name Videos");
        params.addProperty("page", 1);
        APIClientData.getInterface().getCatVideo(params).enqueue(new Callback<ModelVideoResponce>() {
            @Override
            public void onResponse(Call<ModelVideoResponce> call, Response<ModelVideoResponce> response) {
                ModelVideoResponce body = response.body();
                // With no body or a code other than "200" the method returns without any feedback,
                // leaving the list empty.
                if (body == null || !"200".equals(body.getCode())) return;
                // The cache gets a new list copied from msg, replacing the old reference rather
                // than filling it.
                BaseApp.videoList = new ArrayList<>(body.getMsg());
                // The grid is set up on the UI thread, with the same layout and adapter as the
                // cached path in onCreate.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rv_category_list.setLayoutManager(new GridLayoutManager(NameVideoMakerActivity.this, 2));
                        rv_category_list.setAdapter(new NameVideoGridAdapter(BaseApp.videoList, NameVideoMakerActivity.this));
                    }
                });
            }

            // A failed call leaves the screen empty and shows no error.
            @Override
            public void onFailure(Call<ModelVideoResponce> call, Throwable th) {
            }
        });
    }

}
