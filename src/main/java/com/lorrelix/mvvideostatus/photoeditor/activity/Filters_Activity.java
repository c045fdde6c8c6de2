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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;

import d.v.b.k_2;

import f.d.a.i_2;
import shared.app.core.ads.AdsHelper;
import shared.app.core.photo.base.BaseActivity;
import shared.app.core.photo.listener.ApplyClickListener;
import shared.app.core.photo.listener.BackClickListener;
import shared.app.core.photo.listener.ItemClickListener;
import shared.app.core.photo.listener.PreviewRunnable;
import shared.app.core.photo.util.FileConstants;
import shared.app.core.photo.widget.SpacingItemDecoration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen that shows a grid of filter previews for one image and saves the chosen result as a PNG
 * before opening the final preview.
 */
public class Filters_Activity extends BaseActivity {
    static {
        // The filter previews rely on this native library, so it is loaded once when the class is
        // first used, before any filter runs.
        System.loadLibrary("NativeImageProcessor");
    }

    public ImageView backView;
    public ImageView imageView;
    public TextView applyView;
    public File imageFile;
    public Bitmap originalBitmap;
    public Bitmap currentBitmap;
    public String path = "";
    public int type;
    public RecyclerView recyclerView;
    public FilterAdapter adapter;
    public List<f.q.a.d.a> filterList;
    public Context context;
    public Bitmap filteredBitmap;

    /**
     * Adapter over the activity's filterList; it reports zero items while the list is still null.
     */
    public class FilterAdapter extends RecyclerView.Adapter {
        public int selectedPosition = 0;

        @Override
        public int getItemCount() {
            List<f.q.a.d.a> list = Filters_Activity.this.filterList;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override //androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            FilterViewHolder holder;
            holder = (FilterViewHolder) viewHolder;
            f.q.a.d.a listItem = Filters_Activity.this.filterList.get(i);
            holder.thumbnailView.setImageBitmap(listItem.b);
            holder.thumbnailView.setOnClickListener(new ItemClickListener(this, i));
            holder.nameView.setText(listItem.a);
            // Only the row at selectedPosition gets the white label; every other row uses the
            // normal label colour.
            if (this.selectedPosition == i) {
                holder.nameView.setTextColor(d.j.c.a.b(Filters_Activity.this.context, R.color.white));
            } else {
                holder.nameView.setTextColor(d.j.c.a.b(Filters_Activity.this.context, R.color.filter_label_normal));
            }
        }

        @Override //androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new FilterViewHolder(f.b.a.a.a.O(viewGroup, R.layout.photo_thumbnail_list_item, viewGroup, false));
        }

        public class FilterViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnailView;
            public TextView nameView;

            public FilterViewHolder(View view) {
                super(view);
                this.thumbnailView = (ImageView) view.findViewById(R.id.thumbnail);
                this.nameView = (TextView) view.findViewById(R.id.filter_name);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap starts again from a fresh mutable copy of the original, so
                        // filters are never stacked on top of one another.
                        filteredBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        // The position comes from e() at click time rather than from the bind
                        // index, so it stays correct after rows are rebound.
                        FilterViewHolder.this.getFilterAdapter().getActivity().imageView.setImageBitmap(filterList.get(FilterViewHolder.this.e()).c.a(filteredBitmap));
                        // currentBitmap is a separate copy, which keeps the saved image apart from
                        // the bitmap now shown in the view.
                        currentBitmap = filteredBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    }
                });
            }

            final FilterAdapter getFilterAdapter() {
                return FilterAdapter.this;
            }

        }

        final Filters_Activity getActivity() {
            return Filters_Activity.this;
        }
    }

    @Override
    public void onBackPressed() {
        hideLoader();
        ExitHelper.handleBack();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.photo_activity_filters);
        // The banner is filled before the loader is set up, so it shows even if image loading
        // fails.
        f.h.a.d.a.U(this, (LinearLayout) findViewById(R.id.ad_banner));
        initLoader();
        this.context = this;
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.imageView = (ImageView) findViewById(R.id.IvImage);
        this.backView = (ImageView) findViewById(R.id.IvBack);
        this.applyView = (TextView) findViewById(R.id.IvApply);
        this.backView.setOnClickListener(new BackClickListener(this));
        this.applyView.setOnClickListener(new ApplyClickListener(this));
        Bundle extras = getIntent().getExtras();
        // With no extras, path keeps its empty default and nothing is loaded, which leaves the
        // list empty.
        if (extras != null) {
            this.path = extras.getString("PATH", "");
            // Type defaults to 1 and is passed on to the final preview when the image is saved.
            this.type = extras.getInt("Type", 1);
            this.imageFile = new File(this.path);
            showLoader();
            f.d.a.b request = i_2.h(this).a(this.imageFile).n();
            f.d.a.u.c_2 listener = new f.d.a.u.c_2() {
                @Override
                public boolean a(Exception exc, Object obj, f.d.a.u.g.a target, boolean z) {
                    File file = (File) obj;
                    hideLoader();
                    // Returning true tells the request the listener handled the result itself.
                    return true;
                }

                @Override
                public boolean b(Object resource, Object model, f.d.a.u.g.a target, boolean z, boolean z2) {
                    Bitmap bitmap = (Bitmap) resource;
                    File file = (File) model;
                    // The original and current bitmaps start as the same decoded bitmap until a
                    // filter is picked.
                    originalBitmap = bitmap;
                    currentBitmap = bitmap;
                    recyclerView.setLayoutManager(new LinearLayoutManager(0, false));
                    recyclerView.setItemAnimator(new k_2());
                    // The 8 dp item spacing is converted to pixels for this screen's density, for
                    // example 16 px at density 2.0.
                    int spacing = (int) TypedValue.applyDimension(1, 8.0f, getResources().getDisplayMetrics());
                    recyclerView.g(new SpacingItemDecoration(spacing));
                    filterList = new ArrayList<>();
                    adapter = new FilterAdapter();
                    recyclerView.setAdapter(adapter);
                    // Preview thumbnails are built off the main thread; the adapter starts with an
                    // empty list that this runnable fills.
                    new Thread(
                    new PreviewRunnable(Filters_Activity.this, bitmap)).start();
                    hideLoader();
                    return true;
                }
            };
            request.w = listener;
            request.d(this.imageView);
        }
    }

    /**
     * Writes currentBitmap to a timestamped PNG and opens the final preview two seconds later.
     */
    public void saveImage() {
        final Bitmap bitmap;
        bitmap = this.currentBitmap;
        FileOutputStream fileOutputStream;
        File file = new File(FileConstants.path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name has one-second resolution, so two saves within the same second collide and
        // createNewFile returns false.
        File file2 = new File(file, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        try {
            // If the file already exists, nothing is written and the loader stays visible.
            if (file2.createNewFile()) {
                try {
                    // The stream is flushed but never closed here.
                    fileOutputStream = new FileOutputStream(file2);
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                        fileOutputStream.flush();
                        // The two-second delay only runs after a successful compress; if compress
                        // fails, the loader stays up.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoader();
                                final Intent intent = new Intent(Filters_Activity.this, FinalPreview_Activity.class);
                                intent.putExtra("PATH", file2.getPath());
                                intent.putExtra("Type", type);
                                AdsHelper.startActivity(intent, Filters_Activity.this);
                            }
                        }, 2000L);
                    }
                } catch (IOException e) {
                    hideLoader();
                }
            }
        } catch (IOException e2) {
            hideLoader();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.onActivityResume(this);
    }

}
