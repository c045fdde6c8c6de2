/*
 * Shows a horizontal list of video categories passed in through the intent extra "categoryList".
 * Before the adapter is built, each category gets an index into ten rectangle drawables, handed
 * out in rotation by a static counter that carries over between openings of the screen. The
 * activity itself is passed to the adapter as the click listener, and every resume may load an
 * interstitial.
 */
package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.VideoCategoryData;

import androidx.databinding.DataBindingUtil;

import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;
import app.databinding.ActivityCategoryListBinding;
import app.ui.adapter.CategoryListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Activity_CategoryList extends AppBaseActivity implements CategoryListAdapter.OnCategoryClickListener{

    public ActivityCategoryListBinding binding;
    public ArrayList<VideoCategoryData> categoryList = new ArrayList<>();
    public CategoryListAdapter adapter;
    /**
     * Assigned in onCreate before the adapter is made, since the adapter receives it as its
     * context.
     */
    public static Activity_CategoryList instance;
    /**
     * Static, so the rotation resumes where the last opening stopped, and it resets only with the
     * process.
     */
    public static int drawableIndex;
    public static final List<Integer> drawableIds = Arrays.asList(
            R.drawable.rect,
            R.drawable.rect1,
            R.drawable.rect2,
            R.drawable.rect3,
            R.drawable.rect4,
            R.drawable.rect5,
            R.drawable.rect6,
            R.drawable.rect7,
            R.drawable.rect8,
            R.drawable.rect9
    );


    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
        instance = this;

        AppBaseActivity.showBanner(this,findViewById(R.id.ad_banner));

        if (getIntent() != null) {

            // getSerializableExtra gives null when the extra is absent; the size check below
            // handles that by skipping the list setup.
            categoryList = (ArrayList<VideoCategoryData>) getIntent().getSerializableExtra("categoryList");

        }
        if (categoryList != null && categoryList.size() > 0) {


            // Assign background drawables in rotation, continuing from the last used index
            for (int i = 0; i < categoryList.size(); i++) {

                // Wraps from 9 back to 0; for example, with drawableIndex at 8 and three
                // categories, they get 8, 9 and 0, leaving drawableIndex at 1.
                categoryList.get(i).setDrawableCount(drawableIndex);
                if (drawableIndex == drawableIds.size() - 1)
                    drawableIndex = 0;
                else
                    drawableIndex++;
            }


            binding.categoryListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            adapter = new CategoryListAdapter(instance, categoryList, drawableIds, this);
            binding.categoryListBinding.recyclerView.setAdapter(adapter);

        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });


    }



    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.maybeLoadInterstitialAd(this);
    }
}
