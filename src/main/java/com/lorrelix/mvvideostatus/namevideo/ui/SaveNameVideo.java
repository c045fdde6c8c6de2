/*
 * An activity that edits a name video. It reads the template from Gson JSON, plays it muted of
 * controls in a loop, and lets the user add text items (through a dialog) and image stickers (from
 * GetStickers) into stickerLayout. At most one item is selected at a time through onEdit and
 * selectItem. Saving downloads the template into the cache with a DownloadCallback; processVideo
 * draws stickerLayout into a PNG and has FFmpeg lay it over the video; onFfmpegFinished opens the
 * result. downloadDialogShown keeps onResume from restarting playback while a save runs.
 */
package com.lorrelix.mvvideostatus.namevideo.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.coolerfall.download.DownloadManager;
import com.coolerfall.download.DownloadRequest;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.namevideo.model.VideoviewModel;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.editor.listener.EditableItem;
import app.namevideo.editor.AddTextClickListener;
import app.namevideo.editor.BitmapClickListener;
import app.namevideo.editor.ColorChangeClickListener;
import app.namevideo.editor.DismissClickListener;
import app.namevideo.editor.DownloadCallback;
import app.namevideo.editor.DownloadClickListener;
import app.namevideo.editor.DownloadProgressView;
import app.namevideo.editor.EditorPlayerListener;
import app.namevideo.editor.FfmpegScanCallback;
import app.namevideo.editor.FontChangeClickListener;
import app.namevideo.editor.GradientClickListener;
import app.namevideo.editor.ShadowColorClickListener;
import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;

/**
 * The name-video editor: plays the template ("video_object"), lets the user add and style texts and
 * stickers over it, then downloads the template and renders the overlay into it with FFmpeg.
 */
public class SaveNameVideo extends AppBaseActivity implements EditableItem.OnEditListener {

    /**
     * Request code matched in onActivityResult to pick up the chosen sticker.
     */
    public static final int STICKER_REQUEST = 41;
    /**
     * Used by both the colour tab and the shadow tab; its 12 entries set getItemCount for types 1
     * and 2.
     */
    public static String[] colors = {"#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
            "#2196F3", "#00BCD4", "#4CAF50", "#FFEB3B", "#FF9800", "#795548"};
    public static String[] fonts = {"f1.ttf", "f2.ttf", "f3.ttf", "f4.ttf", "f5.ttf"};
    public static int[] gradientImages = {R.drawable.name_texture_1, R.drawable.name_texture_2,
            R.drawable.name_texture_3, R.drawable.name_texture_4};
    /**
     * Paired by index with gradientEndColors; both have six entries, and getItemCount uses this
     * array's length.
     */
    public static int[] gradientStartColors = {0xFFF44336, 0xFFFF9800, 0xFF2196F3, 0xFF4CAF50, 0xFF9C27B0, 0xFFFFEB3B};
    public static int[] gradientEndColors = {0xFFFFEB3B, 0xFFE91E63, 0xFF00BCD4, 0xFF1B5E20, 0xFF3F51B5, 0xFFFF5722};

    public VideoviewModel video;
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public FrameLayout stickerLayout;
    public View textOptionsLayout;
    public ProgressBar progressBar;
    public StyleAdapter styleAdapter;
    public Dialog downloadDialog;
    /**
     * Set when a save starts and cleared in onFfmpegFinished; onResume reads it.
     */
    public boolean downloadDialogShown;
    public TextView progressText;
    public DownloadProgressView progressView;
    public DownloadManager downloadManager;
    /**
     * Id returned by downloadManager.add for the current template download.
     */
    public int downloadId;
    public File downloadedFile;
    public File outputFile;
    public String outputPath;
    public ConnectionErrorHandler connectionErrorHandler;

    public interface ConnectionErrorHandler {
        void onConnectionError();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_name_video);
        // Every later step (title, player URI, cache file name) reads this template object.
        video = new Gson().fromJson(getIntent().getStringExtra("video_object"), VideoviewModel.class);

        ((TextView) findViewById(R.id.text_title)).setText(video.getVideoName());
        playerView = findViewById(R.id.player_view);
        stickerLayout = findViewById(R.id.sticker_layout);
        progressBar = findViewById(R.id.progress_bar);
        textOptionsLayout = findViewById(R.id.text_options_layout);

        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.iv_add_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddTextDialog();
            }
        });
        findViewById(R.id.iv_add_sticker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(SaveNameVideo.this, GetStickers.class), STICKER_REQUEST);
            }
        });
        findViewById(R.id.iv_save_video).setOnClickListener(new DownloadClickListener(this));

        styleAdapter = new StyleAdapter();
        RecyclerView styles = findViewById(R.id.rv_styles);
        styles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        styles.setAdapter(styleAdapter);
        // Tab index i becomes StyleAdapter.type, so this order must match the adapter's type
        // numbering: font, colour, shadow, gradient, texture.
        int[] tabs = {R.id.tv_style_font, R.id.tv_style_color, R.id.tv_style_shadow, R.id.tv_style_gradient, R.id.tv_style_texture};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of the loop index for the anonymous listener.
            final int type = i;
            findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    styleAdapter.type = type;
                    styleAdapter.notifyDataSetChanged();
                }
            });
        }
        findViewById(R.id.iv_close_options).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null clears every border, so no item stays selected once the panel
                // closes.
                selectItem(null);
                textOptionsLayout.setVisibility(View.GONE);
            }
        });

        connectionErrorHandler = new ConnectionErrorHandler() {
            @Override
            public void onConnectionError() {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(SaveNameVideo.this, getString(R.string.name_video_no_connection), Toast.LENGTH_SHORT).show();
            }
        };

        player = new SimpleExoPlayer.Builder(this).build();
        // No on-screen controls, so the preview never shows player buttons.
        playerView.setUseController(false);
        // The frame around the player and the overlay takes the video's aspect ratio, and the video fills it.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        playerView.setPlayer(player);
        player.addListener(new EditorPlayerListener(this));
        final AspectRatioFrameLayout pictureFrame = findViewById(R.id.picture_frame);
        player.addListener(new Player.Listener() {
            @Override
            public void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {
                // Each track group with a positive size sets the frame's ratio, and the last one
                // wins. For example, 1080×1920 with a pixel ratio of 1 gives 0.5625.
                for (int i = 0; i < groups.length; i++) {
                    Format format = groups.get(i).getFormat(0);
                    if (format.width > 0 && format.height > 0) {
                        pictureFrame.setAspectRatio(format.width * format.pixelWidthHeightRatio / format.height);
                    }
                }
            }
        });
        player.setMediaItem(MediaItem.fromUri(video.getVideoUrl()));
        // The preview loops until the activity pauses it.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.prepare();
        player.setPlayWhenReady(true);

        downloadDialog = new Dialog(this);
        downloadDialog.setContentView(R.layout.dialog_name_download);
        // Not cancelable, so the user cannot dismiss it while downloading or rendering.
        downloadDialog.setCancelable(false);
        progressText = downloadDialog.findViewById(R.id.tv_download_progress);
        progressView = downloadDialog.findViewById(R.id.progress_download);
        downloadManager = new DownloadManager.Builder().context(this).build();
    }

    public void showAddTextDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_name_text);
        EditText editText = dialog.findViewById(R.id.et_name_text);
        // AddTextClickListener receives the input field and the dialog it belongs to.
        dialog.findViewById(R.id.btn_add_name_text).setOnClickListener(new AddTextClickListener(this, editText, dialog));
        dialog.findViewById(R.id.iv_close_text).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    /** A touched item becomes the only selected one; a text shows the style panel. */
    @Override
    public void onEdit(EditableItem item) {
        selectItem(item);
        // Image stickers hide their textView, so only text items open the panel. The animation
        // plays only when the panel is hidden, so repeated taps don't replay it.
        if (item.textView.getVisibility() == View.VISIBLE && textOptionsLayout.getVisibility() == View.GONE) {
            textOptionsLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.up_animation));
            textOptionsLayout.setVisibility(View.VISIBLE);
        }
    }

    public void selectItem(EditableItem selected) {
        // Exactly the selected child gets a border; null clears all of them. Children that are not
        // EditableItem are left as they are.
        for (int i = 0; i < stickerLayout.getChildCount(); i++) {
            View child = stickerLayout.getChildAt(i);
            if (child instanceof EditableItem) {
                ((EditableItem) child).setBorderVisibility(child == selected);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs RESULT_OK and a result intent; the sticker address comes in the "url" extra.
        if (requestCode == STICKER_REQUEST && resultCode == RESULT_OK && data != null) {
            addSticker(data.getStringExtra("url"));
        }
    }

    public void addSticker(String url) {
        final EditableItem item = new EditableItem(this);
        // Stickers start as a 100dp square.
        int size = dpToPx(this, 100);
        stickerLayout.addView(item, new FrameLayout.LayoutParams(size, size));
        // Centred in stickerLayout using its current measured size.
        item.setX((stickerLayout.getWidth() - size) / 2f);
        item.setY((stickerLayout.getHeight() - size) / 2f);
        // Registering this activity makes touches on the sticker select it through onEdit.
        item.listener = this;
        selectItem(item);
        // Glide loads the image asynchronously at the sticker's size. Until onResourceReady runs,
        // the item is an empty bordered box.
        Glide.with(this).load(url).asBitmap().into(new SimpleTarget<Bitmap>(size, size) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                item.setStickerBitmap(resource);
            }
        });
    }

    /** Shows the download dialog with its progress. */
    public void showProgress() {
        progressText.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        // Guards against calling show on a dialog that is already up.
        if (!downloadDialog.isShowing()) {
            downloadDialog.show();
        }
    }

    /** Starts downloading the template; DownloadCallback renders it when it is in. */
    public void onDownloadDialogClick(View view) {
        // Deselecting first keeps the dashed border out of the overlay that processVideo later
        // draws; playback pauses for the save.
        selectItem(null);
        player.setPlayWhenReady(false);
        // A timestamp to the second, so saves made in different seconds get different names.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        outputFile = new File(getOutputDirectory(), "NameVideo_" + name + ".mp4");
        outputPath = outputFile.getAbsolutePath();
        // The cache name depends only on the template id, so saving the same template again reuses
        // this path.
        downloadedFile = new File(getCacheDir(), "namevideo_" + video.getId() + ".mp4");
        // Set before the download starts, so a resume during the save leaves the player paused.
        downloadDialogShown = true;
        DownloadRequest request = new DownloadRequest.Builder()
                .url(video.getVideoUrl())
                .destinationFilePath(downloadedFile.getPath())
                .downloadCallback(new DownloadCallback(this))
                .build();
        // Queues the download; progress and completion are reported to the DownloadCallback built
        // above.
        downloadId = downloadManager.add(request);
    }

    /**
     * Draws the texts and stickers into a picture and lays it over the template with FFmpeg; the layer has the
     * video's proportions, so scaling it to the video keeps their shapes.
     */
    public void processVideo(String input, String output) {
        progressText.setText(getString(R.string.name_video_rendering));
        // An ARGB_8888 bitmap the size of stickerLayout in pixels, so empty areas stay transparent
        // in the overlay.
        Bitmap overlay = Bitmap.createBitmap(stickerLayout.getWidth(), stickerLayout.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the layout and all its items as they appear on screen.
        stickerLayout.draw(new Canvas(overlay));
        File overlayFile = new File(getCacheDir(), "namevideo_overlay.png");
        try {
            FileOutputStream out = new FileOutputStream(overlayFile);
            // PNG keeps the alpha channel; the quality value has no effect for PNG.
            overlay.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // -y overwrites output. scale2ref scales the overlay (input 1) to the video's size (input
        // 0), overlay=0:0 places it at the top-left, and format=yuv420p sets the pixel format;
        // audio is copied unchanged. For example, a 540×960 layer over a 1080×1920 video is
        // doubled.
        String[] command = {"-y", "-i", input, "-i", overlayFile.getAbsolutePath(),
                "-filter_complex", "[1:v][0:v]scale2ref[text][video];[video][text]overlay=0:0,format=yuv420p",
                "-c:a", "copy", output};
        // Runs without blocking the UI thread; FfmpegScanCallback receives this activity for the
        // follow-up.
        FFmpeg.executeAsync(command, new FfmpegScanCallback(this));
    }

    /** The video is saved and scanned: opens it in the player, where it can be shared. */
    public void onFfmpegFinished() {
        // Clearing the flag lets onResume restart the preview when the user comes back.
        downloadDialog.dismiss();
        downloadDialogShown = false;
        Toast.makeText(this, getString(R.string.name_video_saved), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, Activity_VideoPlayer.class);
        intent.putExtra("videoFilePath", outputPath);
        // AdsHelper.showAdThenStart receives the player intent and this activity.
        AdsHelper.showAdThenStart(intent, this);
    }

    /** Pictures/<app_name>/Created/, where My videos lists the app's videos. */
    public File getOutputDirectory() {
        // A folder under the public Pictures directory, named from the app_name string; mkdirs
        // creates any missing parents.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name) + File.separator + "Created");
        dir.mkdirs();
        return dir;
    }

    public static int dpToPx(Context context, int dp) {
        // Scales by screen density and rounds. For example, 100dp at density 2.75 gives 275px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview never plays while the activity is hidden.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While a save is running, the player stays paused behind the dialog.
        if (!downloadDialogShown) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player; it must not be used after this.
        player.release();
    }

    /**
     * The choices of the style panel; type 0 fonts, 1 colours, 2 shadow colours, 3 gradients,
     * 4 textures. A tap styles the selected text.
     */
    public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleHolder> {
        /**
         * The outer activity, handed to each style click listener.
         */
        public SaveNameVideo activity = SaveNameVideo.this;
        /**
         * The current tab. Tab clicks change it and then call notifyDataSetChanged, so counts and
         * bindings switch together.
         */
        public int type = 0;

        @NonNull
        @Override
        public StyleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StyleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name_style, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StyleHolder holder, int position) {
            TextView view = holder.styleView;
            // Holders are recycled across tabs, so the text, background, font and shadow are reset
            // before each bind; otherwise settings from another tab would leak in.
            view.setText("");
            view.setBackground(null);
            view.setTypeface(Typeface.DEFAULT);
            view.setShadowLayer(0, 0, 0, 0);
            // Each branch indexes the same array that getItemCount sizes for that type, so
            // position stays in range.
            if (type == 0) {
                view.setText("Abc");
                view.setTypeface(Typeface.createFromAsset(getAssets(), fonts[position]));
                view.setOnClickListener(new FontChangeClickListener(this, position));
            } else if (type == 1) {
                view.setBackgroundColor(Color.parseColor(colors[position]));
                view.setOnClickListener(new ColorChangeClickListener(this, position));
            } else if (type == 2) {
                view.setText("A");
                view.setShadowLayer(6, 3, 3, Color.parseColor(colors[position]));
                view.setOnClickListener(new ShadowColorClickListener(this, position));
            } else if (type == 3) {
                view.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{gradientStartColors[position], gradientEndColors[position]}));
                view.setOnClickListener(new GradientClickListener(this, position));
            } else {
                view.setBackgroundResource(gradientImages[position]);
                view.setOnClickListener(new BitmapClickListener(this, position));
            }
        }

        @Override
        public int getItemCount() {
            // The counts match the arrays used in binding: 5 fonts, 12 colours for both colour
            // tabs, 6 gradients and 4 textures.
            if (type == 0) {
                return fonts.length;
            } else if (type == 1 || type == 2) {
                return colors.length;
            } else if (type == 3) {
                return gradientStartColors.length;
            }
            // Type 4, and any other value, lists textures.
            return gradientImages.length;
        }

        public class StyleHolder extends RecyclerView.ViewHolder {
            public TextView styleView;

            public StyleHolder(View itemView) {
                super(itemView);
                styleView = itemView.findViewById(R.id.tv_style);
            }
        }
    }
}
