/*
 * Shows the image or GIF whose path arrives in the PATH extra and lets the user keep it, share it,
 * or leave. onCreate reads PATH and Type, picks a bitmap or GIF Glide load according to Type, and
 * gives each button a listener object built with this activity. The file field is shared state:
 * onDownloadClick points it at the moved file, and each share method builds its content URI from
 * whatever file holds at that moment. A Type of 2 also changes back handling, which then goes to
 * the home screen instead of the previous one.
 */
package com.lorrelix.mvvideostatus.photoeditor.activity;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;

import app.listeners.PreviewShareClickListener;
import app.listeners.PreviewWhatsappClickListener;
import app.listeners.PreviewInstagramClickListener;
import app.listeners.PreviewFacebookClickListener;
import app.listeners.PreviewDownloadClickListener;
import app.listeners.BackToFramesClickListener;
import app.listeners.HomeNavListener;
import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;
import app.storage.StoragePaths;
import ui.permission.PermissionActivity;

import java.io.File;

public class FinalPreview_Activity extends PermissionActivity {
    public Context context;
    public ImageView imageView;
    public ImageView backView;
    public ImageView facebookView;
    public ImageView instagramView;
    public ImageView whatsappView;
    public ImageView shareView;
    public TextView downloadView;
    /**
     * The image being shown and shared. It starts as the PATH extra and points at the moved file
     * after a successful download.
     */
    public File file;
    /**
     * Records downloads as rows in the TblHistory table.
     */
    public DbHelper dbHelper;
    /**
     * 1 means a still image (bitmap load, .png on download); any other value means GIF. A value of
     * 2 also sends back to the home screen.
     */
    public int type;

    /**
     * Moves the saved file into the output folder under a millisecond-timestamp name, using .png
     * for type 1 and .gif otherwise, then records it in history. Later shares send the moved file.
     * A move that fails records nothing.
     */
    public void onDownloadClick(View view) {
        // Plays the scale_up animation on the button as click feedback.
        this.downloadView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.scale_up));
        File folder = new File(StoragePaths.allFramesPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File savedFile = this.type == 1 ? new File(folder, System.currentTimeMillis() + ".png") : new File(folder, System.currentTimeMillis() + ".gif");
        try {
            // If the move fails, this.file keeps the file that is still there, and nothing is
            // recorded or shown.
            if (!this.file.renameTo(savedFile)) {
                return;
            }
            this.file = savedFile;
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the file path is stored, under the image column.
        ContentValues contentValues = new ContentValues();
        contentValues.put("image", savedFile.getPath());
        // The confirmation appears only when InsertData reports success.
        if (this.dbHelper.InsertData(contentValues, "TblHistory")) {
            // The activity's root content view anchors the Snackbar; a Toast is used if that view
            // is missing.
            View contentView = findViewById(android.R.id.content);
            if (contentView != null) {
                Snackbar.make(contentView, "Downloaded", Snackbar.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Downloaded", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Type 2 opens the home screen with task-clearing flags behind an ad; every other type
        // goes back normally.
        if (this.type == 2) {
            this.backView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.scale_up));
            Intent intent = new Intent(this.context, Activity_Home.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AdsHelper.showAdThenStart(intent, this);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.photo_activity_final_preview);
        AppBaseActivity.showBanner(this, findViewById(R.id.ad_banner));
        this.context = this;
        // Opened once here and used by onDownloadClick.
        this.dbHelper = new DbHelper(this);
        this.imageView = findViewById(R.id.IvImage);
        this.facebookView = findViewById(R.id.ivFacebook);
        this.instagramView = findViewById(R.id.ivInstagram);
        this.whatsappView = findViewById(R.id.ivWhatsapp);
        this.shareView = findViewById(R.id.ivShare);
        this.downloadView = findViewById(R.id.IvDownload);
        this.backView = findViewById(R.id.IvBack);
        LinearLayout downloadAndShareLayout = findViewById(R.id.RlDownloadAndShare);
        RelativeLayout adsLayout = findViewById(R.id.RlAds);
        // ALL keeps both the source and the transformed result in Glide's disk cache.
        final DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing PATH key gives a File for the empty path; with no extras at all, file
            // stays null.
            this.file = new File(extras.getString("PATH", ""));
            this.type = extras.getInt("Type", 1);
            // Type 1 loads a static bitmap; any other type loads an animated GIF.
            if (this.type == 1) {
                Glide.with(this).load(this.file).asBitmap().diskCacheStrategy(cacheStrategy).into(this.imageView);
            } else {
                Glide.with(this).load(this.file).asGif().diskCacheStrategy(cacheStrategy).into(this.imageView);
            }
        }
        // If any lookup or constructor in this block throws, the listeners after it are not set
        // and the screen still opens.
        try {
            findViewById(R.id.IvBackToHome).setOnClickListener(new HomeNavListener(this));
            this.shareView.setOnClickListener(new PreviewShareClickListener(this));
            this.whatsappView.setOnClickListener(new PreviewWhatsappClickListener(this));
            this.instagramView.setOnClickListener(new PreviewInstagramClickListener(this));
            this.facebookView.setOnClickListener(new PreviewFacebookClickListener(this));
            this.downloadView.setOnClickListener(new PreviewDownloadClickListener(this));
            this.backView.setOnClickListener(new BackToFramesClickListener(this));
        } catch (Exception ignored) {
        }
    }

    public void onShareClick(View view) {
        this.shareView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.scale_up));
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        // Shared through the FileProvider, like the app-specific share actions below.
        Uri uri = FileProvider.getUriForFile(this.context, this.context.getApplicationContext().getPackageName() + ".fileprovider", this.file);
        intent.putExtra("android.intent.extra.STREAM", uri);
        // Grants the receiving app read access to the content URI; without it that app cannot open
        // the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.intent.extra.TEXT", " Created with : \n https://play.google.com/store/apps/details?id=com.example.editor");
        startActivity(Intent.createChooser(intent, "Share Image Using"));
    }

    /**
     * Builds the same send intent as onShareClick but restricts it to one app package. If that app
     * is missing, ActivityNotFoundException is caught and nothing is shown.
     */
    public void onWhatsappClick(View view) {
        this.whatsappView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.scale_up));
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        Context context = this.context;
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", this.file);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.intent.extra.TEXT", " Created with : \n https://play.google.com/store/apps/details?id=com.example.editor");
        // setPackage limits the chooser to this one package.
        intent.setPackage("com.whatsapp");
        try {
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.app_name)));
        } catch (ActivityNotFoundException unused) {
        }
    }

    /**
     * Same flow as onWhatsappClick with a different target package. The order of setPackage and
     * the caption makes no difference to the intent.
     */
    public void onInstagramClick(View view) {
        this.instagramView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.scale_up));
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        Context context = this.context;
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", this.file);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage("com.instagram.android");
        intent.putExtra("android.intent.extra.TEXT", " Created with : \n https://play.google.com/store/apps/details?id=com.example.editor");
        try {
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.app_name)));
        } catch (ActivityNotFoundException unused) {
        }
    }

    /**
     * Same flow again for a third package, and it fails in the same silent way when that app is
     * not installed.
     */
    public void onFacebookClick(View view) {
        this.facebookView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.scale_up));
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        Context context = this.context;
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", this.file);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage("com.facebook.katana");
        intent.putExtra("android.intent.extra.TEXT", " Created with : \n https://play.google.com/store/apps/details?id=com.example.editor");
        try {
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.app_name)));
        } catch (ActivityNotFoundException unused) {
        }
    }

    /**
     * Goes back to the frames category list with CLEAR_TASK and CLEAR_TOP and finishes this
     * screen, with no ad shown.
     */
    public void onBackToFramesClick(View ignoredView) {
        this.backView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.scale_up));
        Intent intent = new Intent(this.context, FramesCategory_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives AdsHelper a chance to prepare an interstitial on each resume.
        AdsHelper.maybeLoadInterstitialAd(this);
    }
}
