/*
 * Lists the frame categories stored in the local database in a one-column grid; tapping a row
 * opens Frames_Home_Activity for that category behind an ad. onCreate reads the list from DbHelper
 * and starts DownloadData_Service when nothing is stored yet. The adapter reads the categories
 * field at both bind and click time, so replacing that field and notifying the adapter changes
 * what is shown and what a tap opens, while allCategories stays the reference for INDEX. onCreate
 * ends by creating the app folders, or by requesting storage permission first when it is needed
 * and missing.
 */
package com.lorrelix.mvvideostatus.photoeditor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.model.Category_Model;
import com.lorrelix.mvvideostatus.photoeditor.view.DownloadData_Service;

import app.listeners.FramesCategoryBackClickListener;
import app.listeners.SearchQueryListener;
import app.pelratia.AdsHelper;
import ui.permission.PermissionActivity;

import java.util.List;

public class FramesCategory_Activity extends PermissionActivity {
    public static final int REQUEST_CODE = 0;
    public Context context;
    public RecyclerView categoryList;
    public CategoryAdapter adapter;
    public List<Category_Model> categories;
    public List<Category_Model> allCategories;
    public DbHelper dbHelper;
    /**
     * Half the display width in pixels, e.g. 540 on a display 1080 pixels wide.
     */
    public int columnWidth;
    public SearchView searchView;

    public class CategoryAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            // A null list, as when loading in onCreate failed, gives zero rows.
            List<Category_Model> list = categories;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflated with the activity context and attachToRoot false, so RecyclerView attaches
            // the row itself.
            return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.photo_frame_category_row_item_under, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            // Exceptions here are caught and ignored, and the row keeps the views it already had.
            try {
                holder.nameView.setText(categories.get(position).getName());
                // Loads the category image as a bitmap, cached on disk, with temp_loading shown
                // until it arrives.
                Glide.with(context).load(categories.get(position).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.temp_loading).into(holder.thumbnailView);
            } catch (Exception ignored) {
            }
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnailView;
            public TextView nameView;

            public CategoryViewHolder(View view) {
                super(view);
                this.thumbnailView = view.findViewById(R.id.IvThumbnail);
                this.nameView = view.findViewById(R.id.tvFrameName);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, Frames_Home_Activity.class);
                        // The id and name are read from categories, the same list that drives item
                        // count, so the position lines up with what is shown. INDEX is the place in
                        // the full list (allCategories), which a search leaves whole.
                        intent.putExtra("FrameCategoryId", getCategoryAdapter().getActivity().categories.get(getAdapterPosition()).getId());
                        intent.putExtra("INDEX", allCategories.indexOf(getCategoryAdapter().getActivity().categories.get(getAdapterPosition())));
                        intent.putExtra("NAME", getCategoryAdapter().getActivity().categories.get(getAdapterPosition()).getName());
                        // The category screen is started only through AdsHelper, which may show an
                        // ad first.
                        AdsHelper.showAdThenStart(intent, FramesCategory_Activity.this);
                    }
                });
            }

            final CategoryAdapter getCategoryAdapter() {
                return CategoryAdapter.this;
            }

        }

        final FramesCategory_Activity getActivity() {
            return FramesCategory_Activity.this;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.photo_activity_frames_category);
        // A failure anywhere in this block is swallowed; the search bar and permission steps below
        // still run.
        try {
            findViewById(R.id.IvBack).setOnClickListener(new FramesCategoryBackClickListener(this));
            this.context = this;
            this.dbHelper = new DbHelper(this);
            this.categoryList = findViewById(R.id.RvFramesCategory);
            // A grid with a single column, so each category takes a full row.
            this.categoryList.setLayoutManager(new GridLayoutManager(this.context, 1));
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            Point point = new Point();
            // getSize fills point with the display area size in pixels.
            defaultDisplay.getSize(point);
            this.columnWidth = point.x;
            this.columnWidth /= 2;
            this.categories = this.dbHelper.GetFrameCategoryList();
            // A null or empty list means no data has been stored yet; the adapter then shows zero
            // rows until the service fills the database.
            if (this.categories == null || this.categories.isEmpty()) {
                startService(new Intent(this.context, DownloadData_Service.class));
            }
            // allCategories shares the same list object as categories.
            this.allCategories = this.categories;
            this.adapter = new CategoryAdapter();
            this.categoryList.setAdapter(this.adapter);
        } catch (Exception unused) {
        }
        // The query listener receives this activity, so it can reach the categories field and the
        // adapter.
        this.searchView = findViewById(R.id.searchBar);
        this.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        // Below Android 6.0 storage permission is granted at install, so the folders are created
        // right away. From 6.0 on they are created here only if permission is already held;
        // otherwise a request is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || hasStoragePermission()) {
            createAppFolders();
        } else {
            requestStoragePermission();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.maybeLoadInterstitialAd(this);
    }

}
