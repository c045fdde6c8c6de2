package com.lorrelix.mvvideostatus.photoeditor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.model.Category_Model;

import d.o.b.c0;
import d.o.b.h0;
import d.o.b.m_2;

import app.main.core.editor.base.BaseActivity;
import app.main.core.editor.fragment.StickersFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one StickersFragment tab per sticker category read from the database, in the order the
 * list returns them.
 */
public class Stickers_Activity extends BaseActivity {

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
        tabLayout.setTabMode(0);
        tabLayout.setupWithViewPager(viewPager);
        CategoryPagerAdapter mAdapter = new CategoryPagerAdapter(y());

        for (int i = 0; i < categoryModels.size(); i++) {
            StickersFragment fragment = new StickersFragment();
            fragment.categoryId = categoryModels.get(i).getId();
            String categoryName = categoryModels.get(i).getName();
            mAdapter.fragments.add(fragment);
            mAdapter.names.add(categoryName);
        }
        // The adapter is filled before it is attached, so the pager and the linked tabs see every
        // category at once; names feeds the tab titles only if code reading it is supplied.
        viewPager.setAdapter(mAdapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dispatches the back press straight to the activity's back dispatcher
                ComponentActivity activity = Stickers_Activity.this;
                activity.q_2.a();
            }
        });

    }

    /**
     * fragments and names are parallel lists and must stay the same length and order, since c()
     * counts pages by fragments alone.
     */
    public class CategoryPagerAdapter extends h0 {
        public List<m_2> fragments = new ArrayList();
        public List<String> names = new ArrayList();

        public CategoryPagerAdapter(c0 fm) {
            super(fm);
        }

        @Override
        public int c() {
            return this.fragments.size();
        }
    }

}
