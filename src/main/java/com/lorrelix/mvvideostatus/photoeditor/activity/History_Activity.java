/*
 * Builds a two-column grid from the list that DbHelper.GetAllHistoryList returns. Each row is
 * drawn from the image path stored in its History_Model. The inner adapter reads historyList and
 * context straight from the activity, so the grid always reflects whatever list that field holds.
 * A thumbnail is loaded, and made tappable through ShareImageClickListener, only if its file still
 * exists on disk. Setup and back-button wiring run in separate try blocks, so a failure in one
 * does not stop the other.
 */
package com.lorrelix.mvvideostatus.photoeditor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.model.History_Model;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.listeners.HistoryBackClickListener;
import app.listeners.ShareImageClickListener;
import app.pelratia.AppBaseActivity;
import ui.permission.PermissionActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists saved history images in a two-column grid; tapping a thumbnail opens its file through
 * ShareImageClickListener.
 */
public class History_Activity extends PermissionActivity {

    public static final int DEFAULT_INDEX = 0;
    public Context context;
    public DbHelper dbHelper;
    public RecyclerView itemsView;
    public ImageView backButton;
    /**
     * This list can be null if the database call returns null or if setup throws before assigning
     * it; getItemCount reports zero in that case.
     */
    public List<History_Model> historyList;
    public HistoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.photo_activity_history);
        AppBaseActivity.showBanner(this, findViewById(R.id.ad_banner));
        // If any step here throws, the remaining steps in this block are skipped and the exception
        // is ignored. For example, if findViewById fails, no adapter is set.
        try {
            context = this;
            dbHelper = new DbHelper(this);
            itemsView = findViewById(R.id.RvItems);
            backButton = findViewById(R.id.ib_back);
            itemsView.setLayoutManager(new GridLayoutManager(context, 2));
            historyList = new ArrayList<>();
            // This replaces the empty list created just above; the adapter reads this field on
            // every bind.
            historyList = dbHelper.GetAllHistoryList();
            adapter = new HistoryAdapter();
            itemsView.setAdapter(adapter);
        } catch (Exception e) {
        }
        try {
            backButton.setOnClickListener(new HistoryBackClickListener(this));
        } catch (Exception e) {
        }
    }

    /**
     * As an inner class, the adapter has no data of its own: positions index straight into the
     * activity's historyList.
     */
    public class HistoryAdapter extends RecyclerView.Adapter {
        public History_Activity activity = History_Activity.this;

        public HistoryAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against parent with attachToRoot false, so it gets the grid's
            // layout params while the RecyclerView still does the attaching.
            return new ThumbnailHolder(LayoutInflater.from(context).inflate(R.layout.photo_history_row_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ThumbnailHolder thumbnailHolder = (ThumbnailHolder) holder;
            // The model's getImage() value is treated as a file-system path.
            File file = new File(historyList.get(position).getImage());
            // Rows whose file no longer exists are still counted but get no image and no click
            // handler; a recycled holder's older image and listener are cleared.
            if (file.exists()) {
                // Cached with every strategy before loading into the thumbnail.
                Glide.with(context).load(file).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(thumbnailHolder.thumbnail);
                // The listener is created on every bind, so a recycled holder always opens the
                // file of its current row.
                thumbnailHolder.thumbnail.setOnClickListener(new ShareImageClickListener(this, file));
            } else {
                Glide.clear(thumbnailHolder.thumbnail);
                thumbnailHolder.thumbnail.setOnClickListener(null);
            }

        }

        @Override
        public int getItemCount() {
            // A null list yields an empty grid instead of throwing.
            if (historyList == null) {
                return 0;
            }
            return historyList.size();
        }

        public class ThumbnailHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;

            public ThumbnailHolder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.IvThumbnail);
                // This row-level listener has an empty body, so only taps on the thumbnail itself
                // have an effect.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
    }
}
