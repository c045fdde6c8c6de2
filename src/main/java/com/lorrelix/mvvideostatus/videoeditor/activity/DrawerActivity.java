/*
 * Shows the drawer menu layout and gives each of its six entries a click listener built with this
 * activity. All navigation is handled inside those listeners.
 */
package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.os.Bundle;

import com.lorrelix.mvvideostatus.R;

import app.pelratia.AppBaseActivity;
import app.ui.listeners.DrawerHomeClickListener;
import app.ui.listeners.DrawerVideoListClickListener;
import app.ui.listeners.OpenHistoryClickListener;
import app.ui.listeners.OpenMyVideoClickListener;
import app.ui.listeners.OpenPlayStoreDrawerListener;
import app.ui.listeners.ShareDrawerClickListener;

/**
 * Menu screen opened from the home drawer button: home, video templates, photo history, my
 * videos, more apps and share app.
 */
public class DrawerActivity extends AppBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, which would find no views without the layout.
        setContentView(R.layout.activity_drawer);

        // Every listener receives this activity as its context; the view ids must exist in the
        // drawer layout.
        findViewById(R.id.tvDrawerHome).setOnClickListener(new DrawerHomeClickListener(this));
        findViewById(R.id.tvDrawerVideoList).setOnClickListener(new DrawerVideoListClickListener(this));
        findViewById(R.id.tvDrawerHistory).setOnClickListener(new OpenHistoryClickListener(this));
        findViewById(R.id.tvDrawerMyVideo).setOnClickListener(new OpenMyVideoClickListener(this));
        findViewById(R.id.tvDrawerMoreApps).setOnClickListener(new OpenPlayStoreDrawerListener(this));
        findViewById(R.id.tvDrawerShare).setOnClickListener(new ShareDrawerClickListener(this));
    }
}
