/*
 * Takes an exported video's path, name and template JSON from intent extras, plays the file in a
 * looping player, and wires the share, save-notice, back and home buttons. The player exists only
 * while the screen is visible: onStart builds it, binds it to the layout's player view, loads the
 * file and sets it to repeat, and onStop releases it. onResume and onPause only switch
 * play-when-ready on the instance onStart made, which the lifecycle order guarantees exists. Every
 * share button builds its intent through getShareIntent, which turns filePath into a content URI
 * from the app's own FileProvider. shareToApp narrows that intent to one package after checking
 * the package is installed.
 */
package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoList;

import app.databinding.ActivityVideoPreviewBinding;
import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;
import app.ui.listeners.VideoPreviewPlayerListener;

import java.io.File;

/**
 * Plays the video just exported by Activity_Createvideo in a loop and shares it to WhatsApp,
 * Facebook, Instagram or any app through the app's FileProvider.
 */
public class Activity_VideoPreview extends AppBaseActivity {
    /**
     * Data-binding root kept so onStart can reach the player view after onCreate has inflated the
     * layout.
     */
    public ActivityVideoPreviewBinding binding;
    /**
     * A new instance is built in each onStart and released in each onStop, so it is only valid
     * between those two calls.
     */
    public SimpleExoPlayer player;
    /**
     * Absolute path of the video file; the player, the share intent and the download toast all
     * build on it.
     */
    public String filePath = "";
    public String fileName = "";
    public ModelVideoList videoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, which would otherwise
        // find nothing.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
        AppBaseActivity.showBanner(this, findViewById(R.id.ad_banner));

        filePath = getIntent().getStringExtra("filePath");
        fileName = getIntent().getStringExtra("fileName");
        // Template the video came from, rebuilt from the Gson JSON the previous screen put in the
        // "video_object" extra.
        videoData = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);

        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.ib_back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_VideoPreview.this, Activity_Home.class);
                // CLEAR_TOP closes the activities above an existing home screen in the task, so
                // Back from home does not come back here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AdsHelper.showAdThenStart(intent, Activity_VideoPreview.this);
            }
        });
        findViewById(R.id.iv_wa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each app button passes a package to target and the display name used in the
                // not-installed toast.
                shareToApp("com.whatsapp", "Whatsapp");
            }
        });
        findViewById(R.id.iv_fb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToApp("com.facebook.katana", "Facebook");
            }
        });
        findViewById(R.id.iv_insta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToApp("com.instagram.android", "Instagram");
            }
        });
        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Generic share: a chooser over every app that accepts a video/mp4 stream, with no
                // package restriction.
                startActivity(Intent.createChooser(getShareIntent(), "Share Video"));
            }
        });
        findViewById(R.id.iv_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports where the file already is; nothing is copied or written on this
                // tap.
                Toast.makeText(Activity_VideoPreview.this, "Video saved at: " + filePath, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new ACTION_SEND on each call, so shareToApp can set a package on its copy without
     * changing the generic share. The authority must equal a provider declared as the package name
     * plus ".provider"; getUriForFile throws IllegalArgumentException for a file outside that
     * provider's configured paths.
     */
    public Intent getShareIntent() {
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(filePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/mp4");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // A text extra with a store address for this app's package travels alongside the video
        // stream.
        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        // Without the read grant the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Shares to the given app when it is installed; otherwise a toast asks to install it.
     */
    public void shareToApp(String packageName, String appName) {
        // Checked first so a missing app gives a toast instead of an empty chooser.
        if (isAppInstalled(packageName, this)) {
            Intent intent = getShareIntent();
            // setPackage limits the chooser to share targets inside that one package.
            intent.setPackage(packageName);
            startActivity(Intent.createChooser(intent, "Share Video"));
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + appName, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the package manager for the package's info: success means installed,
     * NameNotFoundException means not. The GET_ACTIVITIES flag only widens what is returned and
     * plays no part in the answer.
     */
    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        player = new SimpleExoPlayer.Builder(this).build();
        binding.exoPlayerVideoDetail.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(filePath))));
        player.prepare();
        // REPEAT_MODE_ALL on a single item loops the video, and play-when-ready starts it once
        // preparation finishes.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setPlayWhenReady(true);
        player.addListener(new VideoPreviewPlayerListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.maybeLoadInterstitialAd(this);
        // Resumes the player from where onPause stopped it, since the same instance lives until
        // onStop.
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses without releasing, so the position is kept for the next onResume.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The field still points at the released player until the next onStart replaces it.
        player.release();
    }
}
