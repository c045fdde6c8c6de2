/*
 * Screen that inflates its layout through data binding, shows a banner ad in the bound adBanner
 * view, hands a native ad container and a second view to the inherited loadNativeAd, and wires the
 * back button.
 */
package com.lorrelix.mvvideostatus.festival_post.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.pelratia.AppBaseActivity;
import app.databinding.ActivityFestivalPostBinding;

import com.lorrelix.mvvideostatus.R;

import androidx.databinding.DataBindingUtil;

public class ActivityFestivalPost extends AppBaseActivity {

    public ActivityFestivalPostBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_festival_post);


        // This runs after setContentView, because adBanner exists only once the binding has
        // inflated the layout.
        AppBaseActivity.showBanner(this, binding.adBanner);

        // These two views are looked up by id rather than through the binding.
        FrameLayout frameLayout = findViewById(R.id.adContainerNativeAd);
        View bannerHeight = findViewById(R.id.rlAdViewSocket1);
        loadNativeAd(frameLayout, bannerHeight);

        binding.ibBack.setOnClickListener(view -> onBackPressed());
    }
}
