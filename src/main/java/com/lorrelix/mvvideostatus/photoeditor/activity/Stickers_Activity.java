package com.lorrelix.mvvideostatus.photoeditor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.model.Category_Model;

import app.photo.sticker.picker.StickerFragment;
import ui.permission.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one StickerFragment tab per sticker category read from the database, in the order the
 * list returns them.
 */
public class Stickers_Activity extends PermissionActivity {

    public static final int DEFAULT_INDEX = 0;
    public Context context;
    public ImageView backButton;
    public DbHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        setContentView(R.layout.photo_activity_stickers);
        context = this;
        dbHelper = new DbHelper(this);
        List<Category_Model> categoryModels = new ArrayList<>();
        // The empty list made above is replaced by the database result; a null result would throw
        // in the loop below.
        categoryModels = dbHelper.GetStickersCategoryList();
        backButton = findViewById(R.id.IvBack);
        ViewPager viewPager = findViewById(R.id.pager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Sets tab mode 0 on the TabLayout before the pager is linked.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        CategoryPagerAdapter adapter = new CategoryPagerAdapter(getSupportFragmentManager());

        for (int i = 0; i < categoryModels.size(); i++) {
            StickerFragment fragment = new StickerFragment();
            fragment.categoryId = categoryModels.get(i).getId();
            String categoryName = categoryModels.get(i).getName();
            adapter.fragments.add(fragment);
            adapter.names.add(categoryName);
        }
        // The adapter is filled before it is attached, so the pager and the linked tabs see every
        // category at once; names feeds the tab titles.
        viewPager.setAdapter(adapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dispatches the back press straight to the activity's back dispatcher
                Stickers_Activity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });

    }

    /**
     * fragments and names are parallel lists and must stay the same length and order, since
     * getCount() counts pages by fragments alone.
     */
    public class CategoryPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments = new ArrayList();
        public List<String> names = new ArrayList();

        public CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.names.get(position);
        }
    }

}
