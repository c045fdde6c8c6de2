package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.model.Category_Model;
import com.lorrelix.mvvideostatus.photoeditor.model.Frame_Model;

import java.util.List;

import app.pelratia.AppBaseActivity;
import app.ui.adapter.CategoryAdapter;
import app.ui.listeners.BackPressClickListener;
import app.ui.listeners.FrameCategoryClickListener;
import app.ui.listeners.ImageLoadListener;
import app.ui.listeners.OpenFramesCategoryClickListener;
import app.ui.listeners.PhotoFrameScrollListener;

/**
 * Every frame of the catalogue in a two-column grid, ten more each time the end of the grid is
 * reached, with the frame categories as chips above it and a button to the full category list.
 * A frame opens the editor with that frame.
 */
public class PhotoFrameActivity extends AppBaseActivity {
    /**
     * All frames in the order shown (random, as the catalogue returns them); the editor takes the
     * tapped frame from this list.
     */
    public static List<Frame_Model> frames;
    public List<Category_Model> categoryList;
    public DbHelper dbHelper;
    public RecyclerView categoryView;
    public RecyclerView frameView;
    public FrameAdapter adapter;
    public View loadingView;
    public int imageSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_activity_photo_frame);
        AppBaseActivity.showBanner(this, findViewById(R.id.ad_banner));
        dbHelper = new DbHelper(this);
        // frames is static, so each new instance replaces it. The editor reads the list of the
        // most recently created grid.
        frames = dbHelper.GetFrameModelList();
        categoryList = dbHelper.GetFrameCategoryList();
        // Cells are square at half the display width, matching the two columns.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // A 1080 px wide display gives 540 px square cells.
        imageSize = size.x / 2;

        loadingView = findViewById(R.id.loadingView);
        findViewById(R.id.IvBack).setOnClickListener(new BackPressClickListener(this));
        findViewById(R.id.tvAllCategories).setOnClickListener(new OpenFramesCategoryClickListener(this));

        categoryView = findViewById(R.id.rvFrameCategories);
        categoryView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryView.setAdapter(new CategoryAdapter(this, categoryList));

        frameView = findViewById(R.id.rvFrames);
        frameView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new FrameAdapter(frames);
        frameView.setAdapter(adapter);
        // The grid starts at the adapter's limit of ten. This listener is handed the adapter so
        // more can be shown on scroll.
        frameView.addOnScrollListener(new PhotoFrameScrollListener(this, adapter));
    }

    /**
     * Position of a category id in the category list: the index the frame picker opens with.
     */
    public int getCategoryIndex(int categoryId) {
        // A null category list or an unknown id both give index 0, the first category.
        for (int i = 0; categoryList != null && i < categoryList.size(); i++) {
            if (categoryList.get(i).getId() == categoryId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Shows the first {@code limit} frames of the list.
     */
    public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ImageHolder> {
        public PhotoFrameActivity activity = PhotoFrameActivity.this;
        public List<Frame_Model> frames;
        /**
         * Number of frames shown so far, starting at ten. With 25 frames the first grid shows 10.
         */
        public int limit = 10;

        public FrameAdapter(List<Frame_Model> frames) {
            this.frames = frames;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty. Otherwise min(limit, size): a limit of 20 with 14
            // frames shows 14.
            return frames == null ? 0 : Math.min(limit, frames.size());
        }

        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_sticker_row_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ImageHolder holder, int position) {
            // Set on every bind so recycled cells keep the square size. These are RelativeLayout
            // params, which fit only while IvStickerImage sits in a RelativeLayout.
            holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(imageSize, imageSize));
            // DiskCacheStrategy.ALL keeps both the source and the resized bitmap on disk, so
            // scrolling back does not fetch the image again.
            Glide.with(activity).load(frames.get(position).getImage()).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new ImageLoadListener(this, holder))
                    .into(holder.imageView);
            // Captures the bound position. It indexes the same list that was passed in, which is
            // the static frames list at creation.
            holder.itemView.setOnClickListener(new FrameCategoryClickListener(this, position));
        }

        public class ImageHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public View progressBar;

            public ImageHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.IvStickerImage);
                progressBar = itemView.findViewById(R.id.progress);
            }
        }
    }
}
