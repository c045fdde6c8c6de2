/*
 * Finishes the activity on the first back press, whether it comes from the IvBack button or the
 * system, and never pops the fragment transaction it placed on the back stack. The banner is set
 * up during creation, and AdsHelper.maybeLoadInterstitialAd runs on every resume, including the
 * first one right after onCreate.
 */
package com.lorrelix.mvvideostatus.photoeditor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;

import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;
import app.photo.sticker.picker.HomeFrameFragment;
import ui.permission.PermissionActivity;

import java.util.ArrayList;

/**
 * Shows one frame category in a HomeFrameFragment, using the category id, start index and title
 * passed in the launching intent's extras.
 */
public class Frames_Home_Activity extends PermissionActivity {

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
        AppBaseActivity.showBanner(this, findViewById(R.id.ad_banner));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, index and frameCategoryId keep their default 0 and title stays null,
            // so the title view is empty rather than "Frames". With extras, a missing key falls
            // back to 0, 0 or "Frames".
            index = extras.getInt("INDEX", 0);
            frameCategoryId = extras.getInt("FrameCategoryId", 0);
            title = extras.getString("NAME", "Frames");
        }
        context = this;
        dbHelper = new DbHelper(this);
        new ArrayList<>();
        dbHelper.GetFrameCategoryList();
        backButton = findViewById(R.id.IvBack);
        titleView = findViewById(R.id.TvTitle);
        titleView.setText(title);
        HomeFrameFragment fragment = new HomeFrameFragment();
        // Both values are set on the fragment object before the transaction below is committed.
        fragment.categoryId = frameCategoryId;
        fragment.selectedCategoryIndex = index;
        // adds the transaction to the back stack without a name, then commits it
        getSupportFragmentManager().beginTransaction().replace(R.id.ffView, fragment).addToBackStack(null).commit();
        // Routes the button through the override below, so it behaves the same as the system back
        // key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Calling finish() without super means one back press closes the screen, even though the
        // transaction in onCreate was added to the back stack.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.maybeLoadInterstitialAd(this);
    }
}
