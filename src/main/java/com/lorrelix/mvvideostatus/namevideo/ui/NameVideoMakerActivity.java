package com.lorrelix.mvvideostatus.namevideo.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pelratia.AppBaseActivity;
import app.namevideo.editor.BackPressClickListener;
import app.namevideo.home.NameVideoTwoAdapter;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.BaseApp;

public class NameVideoMakerActivity extends AppBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_name_videomaker);

        findViewById(R.id.img_back).setOnClickListener(new BackPressClickListener(this));

        RecyclerView rv_category_list = findViewById(R.id.rv_category_list);
        // A non-empty cached BaseApp.videoList is shown as a two-column grid. Otherwise
        // loadNameVideos is started, and this call leaves the list without a layout manager or
        // adapter.
        if (BaseApp.videoList.size() > 0) {
            rv_category_list.setLayoutManager(new GridLayoutManager(this, 2));
            rv_category_list.setAdapter(new NameVideoTwoAdapter(BaseApp.videoList, this));
        } else {
            BaseApp.loadNameVideos();
        }
    }

}
