package com.lorrelix.mvvideostatus.photoeditor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;

import d.o.b.c0;

import app.main.core.ads.AdsHelper;
import app.main.core.editor.base.BaseActivity;
import app.main.core.editor.fragment.FramesFragment;
import app.util.common.ads.BannerAds;

import java.util.ArrayList;

/**
 * Shows one frame category in a FramesFragment, using the category id, start index and title
 * passed in the launching intent's extras.
 */
public class Frames_Home_Activity extends BaseActivity {

    public Context context;
    public TextView titleView;
    public ImageView backButton;
    public DbHelper dbHelper;
    public int index, frameCategoryId;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.photo_activity_home_frames);
        BannerAds.showBanner(this, (LinearLayout) findViewById(R.id.ad_banner));
        Bundle extras = getIntent().getExtras();
        // Without extras the fields keep their defaults: index and frameCategoryId stay 0 and
        // title stays null, so the title view is set to null text rather than "Frames".
        if (extras != null) {
            index = extras.getInt("INDEX", 0);
            frameCategoryId = extras.getInt("FrameCategoryId", 0);
            title = extras.getString("NAME", "Frames");
        }
        context = this;
        dbHelper = new DbHelper(this);
        new ArrayList<>();
        // The returned category list is discarded; the call runs only for what it does inside the
        // helper.
        dbHelper.GetFrameCategoryList();
        backButton = findViewById(R.id.IvBack);
        titleView = findViewById(R.id.TvTitle);
        titleView.setText(title);
        // categoryId and index are set as fields before the fragment is committed, so they are
        // lost if the system recreates the fragment without them.
        FramesFragment fragment = new FramesFragment();
        fragment.categoryId = frameCategoryId;
        fragment.index = index;
        c0 fragmentManager = y();
        d.o.b.a transaction = new d.o.b.a(fragmentManager);
        transaction.e(R.id.ffView, fragment);
        // adds the transaction to the back stack without a name, then commits it
        if (!transaction.h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        // Marks the transaction for the back stack with no name; the check above throws first if
        // this transaction forbids that.
        transaction.g = true;
        transaction.i = null;
        transaction.h();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes at once instead of popping the fragment back stack, so the stacked frames
        // fragment is never popped on its own.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.onActivityResume(this);
    }
}
