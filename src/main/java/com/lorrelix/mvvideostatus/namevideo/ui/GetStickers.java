/*
 * Fetches sticker categories, then the stickers of one category, and shows them in two lists.
 * onCreate shows a blocking progress dialog and calls loadCategories; its reply refills the shared
 * categories list, installs a CategoryAdapter over it and chains into loadVideos for the first
 * entry. The reply to loadVideos swaps in a new videos list, and showVideoGrid installs a
 * VideoAdapter that reads that field directly. The shared progressDialog stays up across the chain
 * and is dismissed where it ends; errors also show errorLayout, whose retry button restarts from
 * loadCategories. Taps go to CategoryClickListener and StickerPickClickListener.
 */
package com.lorrelix.mvvideostatus.namevideo.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.namevideo.editor.CategoryClickListener;
import app.namevideo.editor.StickerPickClickListener;
import app.util.AppData;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.namevideo.Retrofit.APIClientData1;
import com.lorrelix.mvvideostatus.namevideo.model.ModelCategoryImgage;
import com.lorrelix.mvvideostatus.namevideo.model.ModelCategoryResponse;
import com.lorrelix.mvvideostatus.namevideo.model.ModelVideoResponce;
import com.lorrelix.mvvideostatus.namevideo.model.VideoviewModel;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This screen lists sticker categories and the stickers of the chosen one. Both lists are fetched
 * through APIClientData1 with AppData.name2 as the base URL.
 */
public class GetStickers extends AppCompatActivity {
    /**
     * Both metrics fields are filled from getResources().getDisplayMetrics() in onCreate;
     * categoryMetrics sizes the category chips and videoMetrics the sticker cells.
     */
    public DisplayMetrics categoryMetrics;
    public DisplayMetrics videoMetrics;
    public LinearLayout errorLayout;
    public ProgressDialog progressDialog;
    public RecyclerView categoryRecyclerView;
    public RecyclerView framesRecyclerView;
    /**
     * This list object itself is handed to CategoryAdapter, so clearing or refilling it changes
     * what the installed adapter shows.
     */
    public ArrayList<ModelCategoryImgage> categories = new ArrayList<>();
    /**
     * Holds the stickers of the current category; it starts empty, so the grid count is 0 until a
     * reply arrives.
     */
    public ArrayList<VideoviewModel> videos = new ArrayList<>();
    public TextView retryButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getstickers);
        this.categoryMetrics = getResources().getDisplayMetrics();
        this.errorLayout = findViewById(R.id.error_layout);
        this.retryButton = findViewById(R.id.retry_to_get);
        this.videoMetrics = getResources().getDisplayMetrics();
        this.categoryRecyclerView = findViewById(R.id.wallpapersCategoryRecyclerview);
        this.framesRecyclerView = findViewById(R.id.frames_recyclerView);
        // Three-column grid; showVideoGrid sets a new three-column manager again each time it
        // installs an adapter.
        this.framesRecyclerView.setLayoutManager(new GridLayoutManager(GetStickers.this, 3));
        // Categories scroll as one horizontal strip in normal order.
        this.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle("Getting Stickers..");
        this.progressDialog.setMessage("Please hold on..");
        // The user cannot dismiss the dialog. It stays up until a network callback or onDestroy
        // dismisses it.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before the first request and stays up through the category reply
        // into the first sticker load, whose reply dismisses it.
        this.progressDialog.show();
        this.retryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GetStickers.this.errorLayout.setVisibility(View.GONE);
                // Show is skipped if the dialog is already up, and after onDestroy the field is
                // null so nothing is shown.
                if (GetStickers.this.progressDialog != null && !GetStickers.this.progressDialog.isShowing()) {
                    GetStickers.this.progressDialog.show();
                }
                GetStickers.this.loadCategories();
            }
        });
        // Starts the chain: categories first, then the first category's stickers.
        loadCategories();
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GetStickers.this.onBackPressed();
            }
        });
    }

    /**
     * This posts the app id with cat "Latest". From the reply it keeps entries whose category
     * contains "Stickers", shows them, and loads the first one's stickers. A missing or empty list,
     * or one without a sticker category, dismisses the dialog and shows the error view.
     */
    public final void loadCategories() {
        // The body sent to getallcategory.php is the app id and the fixed cat "Latest".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("app", "com.lorrelix.mvvideostatus");
        jsonObject.addProperty("cat", "Latest");

        try {
            // A fresh client is built for every call with AppData.name2 as base; an exception
            // thrown while building or enqueueing is only printed by the catch below.
            APIClientData1.getInterface(AppData.name2).getAllCategory(jsonObject).enqueue(new Callback<ModelCategoryResponse>() {
                @Override
                public void onResponse(Call<ModelCategoryResponse> call, Response<ModelCategoryResponse> response) {
                    ModelCategoryResponse categoryResponse = response.body();
                    // All three checks are needed: no body, a null msg or an empty msg each go to
                    // the error branch below.
                    if (categoryResponse != null && categoryResponse.getMsg() != null && !categoryResponse.getMsg().isEmpty()) {
                        GetStickers.this.categories.clear();
                        // keep only the sticker categories
                        for (int i = 0; i < categoryResponse.getMsg().size(); i++) {
                            // contains is a case-sensitive substring test: "Love Stickers" is
                            // kept, while "Love stickers" or "Love" is not.
                            if (categoryResponse.getMsg().get(i).getCategory().contains("Stickers")) {
                                GetStickers.this.categories.add(categoryResponse.getMsg().get(i));
                            }
                        }
                        // A new adapter is installed on every reply, so the highlight returns to
                        // position 0, the category loaded next.
                        GetStickers.this.categoryRecyclerView.setAdapter(new CategoryAdapter(GetStickers.this.categories, GetStickers.this));
                        if (!GetStickers.this.categories.isEmpty() && GetStickers.this.categories.get(0).getCategory() != null) {
                            // The dialog is not dismissed here; loadVideos keeps it up until the
                            // sticker reply arrives.
                            GetStickers.this.loadVideos(GetStickers.this.categories.get(0).getCategory());
                        } else {
                            if (GetStickers.this.progressDialog != null && GetStickers.this.progressDialog.isShowing()) {
                                GetStickers.this.progressDialog.dismiss();
                            }
                            GetStickers.this.errorLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (GetStickers.this.progressDialog != null && GetStickers.this.progressDialog.isShowing()) {
                            GetStickers.this.progressDialog.dismiss();
                        }
                        GetStickers.this.errorLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<ModelCategoryResponse> call, Throwable th) {
                    if (GetStickers.this.progressDialog != null && GetStickers.this.progressDialog.isShowing()) {
                        GetStickers.this.progressDialog.dismiss();
                    }
                    // A network or parse failure ends the chain here: dialog down, error view up,
                    // and retry restarts from categories.
                    GetStickers.this.errorLayout.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the app id, the given category and page 1 to getdatacategorywise.php and, on a "200"
     * reply, fills videos and rebuilds the grid. It re-shows the dialog if it is down, so a call
     * after the first load also blocks the screen until the reply.
     */
    public void loadVideos(String category) {
        if (this.progressDialog != null && !this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("app", "com.lorrelix.mvvideostatus");
        jsonObject.addProperty("cat", category);
        // Only page 1 is requested; nothing here asks for later pages.
        jsonObject.addProperty("page", 1);
        try {
            APIClientData1.getInterface(AppData.name2).getCatVideo(jsonObject).enqueue(new Callback<ModelVideoResponce>() {
                @Override
                public void onResponse(Call<ModelVideoResponce> call, Response<ModelVideoResponce> response) {
                    try {
                        // The field gets a fresh list rather than a clear(). VideoAdapter reads
                        // GetStickers.this.videos on every call, so it sees the new list once it is
                        // notified or replaced.
                        GetStickers.this.videos = new ArrayList<>();
                        ModelVideoResponce videoResponse = response.body();
                        // Only code "200" counts as success. No body or any other code, including
                        // null, dismisses the dialog, tells the grid its list is now empty and shows
                        // the error view.
                        if (videoResponse == null || videoResponse.getCode() == null || !videoResponse.getCode().equals("200")) {
                            if (GetStickers.this.progressDialog != null && GetStickers.this.progressDialog.isShowing()) {
                                GetStickers.this.progressDialog.dismiss();
                            }
                            if (GetStickers.this.framesRecyclerView.getAdapter() != null) {
                                GetStickers.this.framesRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                            GetStickers.this.errorLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Success path: the dialog goes down before the list is filled and the
                        // grid rebuilt.
                        if (GetStickers.this.progressDialog != null && GetStickers.this.progressDialog.isShowing()) {
                            GetStickers.this.progressDialog.dismiss();
                        }
                        GetStickers.this.videos.addAll(videoResponse.getMsg());
                        GetStickers.this.videos.size();
                        // Items are added to the new list before the adapter is created, so the
                        // first layout already sees them.
                        GetStickers.this.showVideoGrid();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<ModelVideoResponce> call, Throwable th) {
                    if (GetStickers.this.progressDialog != null && GetStickers.this.progressDialog.isShowing()) {
                        GetStickers.this.progressDialog.dismiss();
                    }
                    GetStickers.this.errorLayout.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The dialog goes with the screen; a reply that comes later finds no dialog to show or dismiss.
    @Override
    public void onDestroy() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Installs a new three-column layout manager and a new VideoAdapter; the adapter takes no list
     * and reads videos from this activity.
     */
    public void showVideoGrid() {
        this.framesRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.framesRecyclerView.setAdapter(new VideoAdapter());
    }

    public class CategoryAdapter extends RecyclerView.Adapter {
        public GetStickers activity = GetStickers.this;
        public Context context;
        public ArrayList<ModelCategoryImgage> categories;
        /**
         * The row at selectedPosition is drawn with cat_select and black text, every other row
         * with cat_deselect and white text; it starts at 0, the category whose stickers load
         * first.
         */
        public int selectedPosition = 0;

        public CategoryAdapter(ArrayList<ModelCategoryImgage> categories, Context context) {
            this.context = context;
            this.categories = categories;
        }

        @Override
        public int getItemCount() {
            return this.categories.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Rows are inflated with the parent but not attached, so item_horizontal_categories
            // keeps its XML layout params.
            return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_horizontal_categories, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
            ModelCategoryImgage category = this.categories.get(position);
            // Only the first word of the category is shown: "Birthday Stickers" becomes
            // "Birthday".
            categoryViewHolder.categoryName.setText(this.categories.get(position).getCategory().split(" ")[0]);
            // CategoryClickListener gets this adapter, the row position and the category item.
            categoryViewHolder.categoryClick.setOnClickListener(new CategoryClickListener(this, position, category));
            if (this.selectedPosition == position) {
                categoryViewHolder.categoryName.setBackgroundResource(R.drawable.cat_select);
                categoryViewHolder.categoryName.setTextColor(Color.BLACK);
            } else {
                categoryViewHolder.categoryName.setBackgroundResource(R.drawable.cat_deselect);
                categoryViewHolder.categoryName.setTextColor(Color.WHITE);
            }
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView categoryName;
            public LinearLayout categoryClick;

            public CategoryViewHolder(View view) {
                super(view);
                this.categoryName = view.findViewById(R.id.cat_name);
                LinearLayout linearLayout = view.findViewById(R.id.cat_click);
                this.categoryClick = linearLayout;
                // Each chip is a fixed fraction of screen width: at 1080 px, 1080 / 3.9 = 276.9,
                // truncated to 276 px, so just under four chips fit across.
                linearLayout.getLayoutParams().width = (int) (((float) GetStickers.this.categoryMetrics.widthPixels) / 3.9f);
            }
        }
    }

    public class VideoAdapter extends RecyclerView.Adapter {
        public GetStickers activity = GetStickers.this;
        /**
         * Inflater from the application context, not the activity.
         */
        public LayoutInflater inflater = LayoutInflater.from(GetStickers.this.getApplicationContext());

        public VideoAdapter() {
        }

        @Override
        public int getItemCount() {
            // Reads the activity's current videos list, so the count follows whichever list the
            // field holds.
            return GetStickers.this.videos.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflated with a null parent, so the root view's XML layout params are not applied;
            // the holder then sets sizes on the card and image by id.
            return new VideoViewHolder(this.inflater.inflate(R.layout.bg_item, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
            final VideoviewModel videoviewModel = GetStickers.this.videos.get(position);
            // The placeholder shows while the thumbnail loads.
            RequestCreator creator = Picasso.get().load(videoviewModel.getVideoThumb());
            creator.placeholder(R.drawable.sticker_loading);
            // No callback is passed, so load success or failure is not observed here.
            creator.into(videoViewHolder.thumbnail, null);
            // A tap hands this adapter and the picked item to StickerPickClickListener.
            videoViewHolder.thumbnail.setOnClickListener(new StickerPickClickListener(this, videoviewModel));
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public final ImageView thumbnail;

            public VideoViewHolder(View view) {
                super(view);
                this.thumbnail = view.findViewById(R.id.imageView);
                FrameLayout card = view.findViewById(R.id.item_card);
                // Cells are square at a third of screen width and the image a quarter: at 1080 px
                // the card is 360 x 360 and the image 270 x 270.
                card.getLayoutParams().width = GetStickers.this.videoMetrics.widthPixels / 3;
                card.getLayoutParams().height = GetStickers.this.videoMetrics.widthPixels / 3;
                this.thumbnail.getLayoutParams().width = GetStickers.this.videoMetrics.widthPixels / 4;
                this.thumbnail.getLayoutParams().height = GetStickers.this.videoMetrics.widthPixels / 4;
            }
        }
    }
}
