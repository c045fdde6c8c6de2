/*
 * Plays the video file named by the "videoFilePath" extra and offers share and delete. The
 * ExoPlayer is built and started in onStart, paused in onPause and released in onStop, so every
 * return to the foreground builds a new player that starts from the beginning of the file. Sharing
 * hands the file to a chooser through a FileProvider content URI. Deleting asks first in a dialog,
 * then removes the file and closes the screen.
 */
package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.lorrelix.mvvideostatus.R;

import app.databinding.ActivityPlayMyVideoBinding;
import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;

import java.io.File;

/**
 * Plays one of the user's creations (extra "videoFilePath"), shares it or deletes it.
 */
public class Activity_VideoPlayer extends AppBaseActivity {
    public ActivityPlayMyVideoBinding binding;
    public SimpleExoPlayer player;
    /**
     * Replaced in onCreate by the extra, before onStart reads it.
     */
    public String videoFilePath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_my_video);
        AppBaseActivity.showBanner(this, findViewById(R.id.banner));

        videoFilePath = getIntent().getStringExtra("videoFilePath");

        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.ibShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The authority is the package name plus ".provider", which must match the
                // provider the app declares, and the file must lie in a path that provider
                // exposes.
                Uri uri = FileProvider.getUriForFile(Activity_VideoPlayer.this, getPackageName() + ".provider", new File(videoFilePath));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/mp4");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Adds the app's store listing as text alongside the video.
                intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                // Without this flag the receiving app could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Share Video"));
            }
        });
        binding.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });
    }

    /**
     * Asks before deleting; "yes" removes the file, updates the media store and closes the player.
     */
    public void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit_screen);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("Are you sure you want to delete this video?");
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Playback stops before the file is removed.
                player.stop();
                File file = new File(videoFilePath);
                // The media store is rescanned only when the delete succeeded, so it drops the
                // entry; the screen closes whether or not the file was removed.
                if (file.delete()) {
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
                    Toast.makeText(Activity_VideoPlayer.this, "Video deleted.", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new player each onStart, paired with the release in onStop; the buffering listener is
        // attached to each new player.
        player = new SimpleExoPlayer.Builder(this).build();
        binding.exoPlayer.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(videoFilePath))));
        player.prepare();
        player.setPlayWhenReady(true);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The spinner shows only while buffering.
                binding.progressBarExoplayer.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.maybeLoadInterstitialAd(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses; the player is kept until onStop.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the player built in onStart; the next onStart makes another.
        player.release();
    }
}
