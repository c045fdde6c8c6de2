package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;

import org.json.JSONException;

import app.pelratia.AppBaseActivity;
import app.ui.adapter.VideoTemplateAdapter;
import app.ui.listeners.VideoLoadCallback;
import app.util.AppData;

/**
 * The short-video feed as a grid; more is fetched at the end, and a tap opens
 * Activity_TiktokPlayer at that position.
 */
public class Activity_Tiktokvideo extends AppBaseActivity {

    public Activity_Tiktokvideo activity;
    public RecyclerView recyclerView;
    public VideoTemplateAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiktokvideo);
        activity = this;
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.rv_tiktok_video);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter and the fetch share AppData.resultList, and the fetch runs only while that
        // list is empty, so reopening this screen reuses the cards already loaded.
        adapter = new VideoTemplateAdapter(this, new VideoClickHandler(this), AppData.resultList);
        recyclerView.setAdapter(adapter);

        // The feed is fetched once here; the adapter asks for more when its last card is bound.
        if (AppData.resultList.isEmpty()) {
            // A JSONException is only printed; if the list is still empty afterwards, the next
            // onCreate tries the fetch again.
            try {
                AppData.fetchVideoFeed(new VideoLoadCallback(this), this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The adapter's listener; TiktokClickListener reaches the screen through outer.
     */
    public static class VideoClickHandler implements VideoTemplateAdapter.VideoTemplateListener {
        public final Activity_Tiktokvideo outer;

        public VideoClickHandler(Activity_Tiktokvideo outer) {
            this.outer = outer;
        }
    }
}
