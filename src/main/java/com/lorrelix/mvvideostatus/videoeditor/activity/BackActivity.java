package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.os.Bundle;

import com.lorrelix.mvvideostatus.R;

import app.pelratia.AppBaseActivity;
import app.ui.listeners.BackActivityFinishClickListener;
import app.ui.listeners.BackActivityHomeClickListener;

/**
 * Exit screen opened by Back on the home screen: exit the app, or go back to home.
 */
public class BackActivity extends AppBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);

        // Both actions live in shared listener classes given this activity. Both ids must exist in
        // activity_back, or findViewById returns null and onCreate fails.
        findViewById(R.id.tvBackExit).setOnClickListener(new BackActivityFinishClickListener(this));
        findViewById(R.id.tvBackHome).setOnClickListener(new BackActivityHomeClickListener(this));
    }
}
