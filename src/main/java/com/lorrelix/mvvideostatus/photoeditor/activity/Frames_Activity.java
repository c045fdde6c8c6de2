/*
 * Back handling depends on NetworkUtils.frameScreenType: when it equals frameScreen, ignoring
 * case, back opens EditImageActivity, and otherwise the activity finishes. The category comes from
 * the list DbHelper returns, read fresh in onCreate. That list's id at INDEX becomes the
 * fragment's categoryId.
 */
package com.lorrelix.mvvideostatus.photoeditor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.model.Category_Model;

import app.photo.sticker.picker.FrameFragment;
import app.util.NetworkUtils;
import ui.permission.PermissionActivity;

import java.util.List;

/**
 * Hosts a FrameFragment for the category at the INDEX passed in the intent.
 */
public class Frames_Activity extends PermissionActivity {
    public ImageView backView;
    public int index;
    public Context context;
    public List<Category_Model> categories;
    public DbHelper dbHelper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.photo_activity_frames);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // INDEX defaults to 0, the first stored category, when the key is absent or there are
            // no extras.
            this.index = extras.getInt("INDEX", 0);
        }
        this.context = this;
        this.dbHelper = new DbHelper(this);
        // The index is applied to this list directly, so its order has to match the list the INDEX
        // was taken from.
        this.categories = this.dbHelper.GetFrameCategoryList();
        this.backView = findViewById(R.id.IvBack);
        this.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In frameScreen mode the button defers to onBackPressed, which opens
                // EditImageActivity; otherwise the screen just finishes.
                if (NetworkUtils.frameScreenType.equalsIgnoreCase("frameScreen")) {
                    onBackPressed();
                } else {
                    finish();
                }
            }
        });
        FrameFragment framesFragment = new FrameFragment();
        // An INDEX at or past the end of the list, or an empty list, makes get throw here.
        framesFragment.categoryId = this.categories.get(this.index).getId();
        // added to the back stack with a null name
        getSupportFragmentManager().beginTransaction().replace(R.id.ffView, framesFragment).addToBackStack(null).commit();
    }

    @Override
    public void onBackPressed() {
        if (NetworkUtils.frameScreenType.equalsIgnoreCase("frameScreen")) {
            // Starts EditImageActivity and leaves this screen and its fragment back stack in
            // place.
            startActivity(new Intent(this, EditImageActivity.class));
        } else {
            finish();
        }
    }
}
