/*
 * Loads the image named by the PATH extra, offers a horizontal strip of filter thumbnails, and
 * writes the chosen result to a PNG before opening the preview screen. onCreate starts a Glide
 * bitmap load, and only its success callback sets originalBitmap and currentBitmap, creates
 * filterList and the adapter, and starts a FilterLoader thread with the loaded bitmap. A row click
 * in the strip runs that entry's filter and refreshes currentBitmap. saveImage writes whatever
 * currentBitmap holds at that moment and then hands the file path and Type on to
 * FinalPreview_Activity.
 */
package com.lorrelix.mvvideostatus.photoeditor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorrelix.mvvideostatus.R;
import com.zomato.photofilters.utils.ThumbnailItem;

import app.decoration.SpacingItemDecoration;
import app.listeners.CancelClickListener;
import app.listeners.FilterClickListener;
import app.listeners.FilterLoader;
import app.listeners.SaveClickListener;
import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;
import app.storage.StoragePaths;
import ui.permission.PermissionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Filters_Activity extends PermissionActivity {

    public ImageView backView;
    public ImageView imageView;
    public TextView applyView;
    public File imageFile;
    /**
     * The decoded source image. Every row click starts from a fresh copy of it, so filter results
     * never build on each other.
     */
    public Bitmap originalBitmap;
    /**
     * What saveImage writes: the loaded bitmap until a row is clicked, then a copy of the last
     * filtered result.
     */
    public Bitmap currentBitmap;
    public String path = "";
    /**
     * The Type extra (default 1), passed unchanged to the preview screen.
     */
    public int type;
    public RecyclerView recyclerView;
    public FilterAdapter adapter;
    /**
     * Null until the image load succeeds; getItemCount reports zero rows while it is null.
     */
    public List<ThumbnailItem> filterList;
    public Context context;
    /**
     * Scratch copy of originalBitmap that the clicked filter processes; it is reassigned on every
     * row click.
     */
    public Bitmap filteredBitmap;

    /**
     * Binds filterList entries to thumbnail rows and colours the label at selectedPosition white
     * and every other label with the normal label colour.
     */
    public class FilterAdapter extends RecyclerView.Adapter {
        /**
         * Starts at 0, so the first entry is drawn as selected.
         */
        public int selectedPosition = 0;

        @Override
        public int getItemCount() {
            List<ThumbnailItem> list = Filters_Activity.this.filterList;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override //androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            FilterViewHolder holder;
            holder = (FilterViewHolder) viewHolder;
            ThumbnailItem listItem = Filters_Activity.this.filterList.get(position);
            holder.thumbnailView.setImageBitmap(listItem.image);
            // The thumbnail gets its own listener, which holds the bind-time position. It is
            // separate from the row listener set in the view holder.
            holder.thumbnailView.setOnClickListener(new FilterClickListener(this, position));
            holder.nameView.setText(listItem.filterName);
            // Example: with selectedPosition 0, the row at position 0 gets white and the row at
            // position 3 gets filter_label_normal.
            if (this.selectedPosition == position) {
                holder.nameView.setTextColor(ContextCompat.getColor(Filters_Activity.this.context, R.color.white));
            } else {
                holder.nameView.setTextColor(ContextCompat.getColor(Filters_Activity.this.context, R.color.filter_label_normal));
            }
        }

        @Override //androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            return new FilterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.photo_thumbnail_list_item, viewGroup, false));
        }

        public class FilterViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnailView;
            public TextView nameView;

            public FilterViewHolder(View view) {
                super(view);
                this.thumbnailView = view.findViewById(R.id.thumbnail);
                this.nameView = view.findViewById(R.id.filter_name);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each click copies the original as a mutable ARGB_8888 bitmap, so picking
                        // filter B after filter A shows B alone, not A followed by B.
                        filteredBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        // The position comes from getAdapterPosition() at click time rather than from
                        // the bind index, so it stays correct after rows are rebound.
                        FilterViewHolder.this.getFilterAdapter().getActivity().imageView.setImageBitmap(filterList.get(FilterViewHolder.this.getAdapterPosition()).filter.processFilter(filteredBitmap));
                        // currentBitmap gets its own copy, so the next click's reassignment of
                        // filteredBitmap leaves the saved choice untouched.
                        currentBitmap = filteredBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    }
                });
            }

            final FilterAdapter getFilterAdapter() {
                return FilterAdapter.this;
            }

        }

        public final Filters_Activity getActivity() {
            return Filters_Activity.this;
        }
    }

    @Override
    public void onBackPressed() {
        // The progress dialog is closed first, so it does not outlive the screen when back is
        // pressed during the load or the save.
        hideProgress();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.photo_activity_filters);
        AppBaseActivity.showBanner(this, findViewById(R.id.ad_banner));
        // The dialog has to be set up before showProgress is called further down.
        setupProgressDialog();
        this.context = this;
        this.recyclerView = findViewById(R.id.recycler_view);
        this.imageView = findViewById(R.id.IvImage);
        this.backView = findViewById(R.id.IvBack);
        this.applyView = findViewById(R.id.IvApply);
        this.backView.setOnClickListener(new CancelClickListener(this));
        this.applyView.setOnClickListener(new SaveClickListener(this));
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded, and the list never gets an adapter.
        if (extras != null) {
            // PATH defaults to an empty string and Type defaults to 1 when absent.
            this.path = extras.getString("PATH", "");
            this.type = extras.getInt("Type", 1);
            this.imageFile = new File(this.path);
            showProgress();
            BitmapTypeRequest<File> request = Glide.with(this).load(this.imageFile).asBitmap();
            RequestListener<File, Bitmap> listener = new RequestListener<File, Bitmap>() {
                @Override
                public boolean onException(Exception e, File model, Target<Bitmap> target, boolean isFirstResource) {
                    // On a failed load only the dialog is closed. Returning true marks the failure
                    // as handled for Glide.
                    hideProgress();
                    return true;
                }

                @Override
                public boolean onResourceReady(Bitmap bitmap, File model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    // Both fields refer to the same bitmap until a row is clicked.
                    originalBitmap = bitmap;
                    currentBitmap = bitmap;
                    recyclerView.setLayoutManager(new LinearLayoutManager(Filters_Activity.this, LinearLayoutManager.HORIZONTAL, false));
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    // 8dp is converted to pixels for the current density, e.g. 8 × 2.0 = 16 px at
                    // density 2.0.
                    int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, getResources().getDisplayMetrics());
                    recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
                    // The list and adapter are created only here, so the strip stays empty until
                    // the image has loaded.
                    filterList = new ArrayList<>();
                    adapter = new FilterAdapter();
                    recyclerView.setAdapter(adapter);
                    // The thumbnails are built from the loaded bitmap on a separate thread by
                    // FilterLoader.
                    new Thread(
                    new FilterLoader(Filters_Activity.this, bitmap)).start();
                    // The dialog closes as soon as thumbnail loading starts, not when the
                    // thumbnails are ready.
                    hideProgress();
                    return true;
                }
            };
            request.listener(listener);
            request.into(this.imageView);
        }
    }

    /**
     * Writes currentBitmap to a file named yyyyMMdd_HHmmss.png from the current local time. On a
     * successful compress it waits two seconds, closes the dialog and opens FinalPreview_Activity
     * with that path and type behind an ad.
     */
    public void saveImage() {
        final Bitmap bitmap;
        bitmap = this.currentBitmap;
        File folder = new File(StoragePaths.allFramesPath);
        // mkdirs creates any missing parent folders as well.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File savedFile = new File(folder, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        try {
            // createNewFile returns false when a file of that name already exists, for example
            // after two saves within one second; in that case nothing is written.
            if (savedFile.createNewFile()) {
                // try-with-resources closes the stream on every path out of the block.
                try (FileOutputStream fileOutputStream = new FileOutputStream(savedFile)) {
                    // The quality value is ignored for PNG, which is lossless.
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                        fileOutputStream.flush();
                        // The two-second delay only runs after a successful compress; if compress
                        // fails, the loader is taken down as on a write error.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgress();
                                final Intent intent = new Intent(Filters_Activity.this, FinalPreview_Activity.class);
                                intent.putExtra("PATH", savedFile.getPath());
                                intent.putExtra("Type", type);
                                AdsHelper.showAdThenStart(intent, Filters_Activity.this);
                            }
                        }, 2000L);
                    } else {
                        hideProgress();
                    }
                } catch (IOException e) {
                    hideProgress();
                }
            }
        } catch (IOException e) {
            hideProgress();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives AdsHelper a chance to prepare an interstitial each time the screen returns to the
        // foreground.
        AdsHelper.maybeLoadInterstitialAd(this);
    }

}
