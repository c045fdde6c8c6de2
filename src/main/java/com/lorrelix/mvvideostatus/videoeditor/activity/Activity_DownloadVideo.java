package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.coolerfall.download.DownloadManager;
import com.coolerfall.download.DownloadRequest;
import com.google.gson.Gson;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoList;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.databinding.ActivityPlayVideoBinding;
import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;
import app.ui.listeners.DownloadProgressCallback;
import app.ui.listeners.DownloadStartClickListener;
import app.util.NetworkUtils;

/**
 * Downloads the zip of the template in the "video_object" extra, unzips it into the work
 * directory under the template's folder name, then opens the create screen with the same extra.
 */
public class Activity_DownloadVideo extends AppBaseActivity {

    /**
     * Path of the last zip downloaded and unzipped.
     */
    public static String lastSavedPath;
    public ActivityPlayVideoBinding binding;
    public ModelVideoList videoData;
    public DownloadManager downloadManager;
    public Dialog progressDialog;
    public ProgressBar progressBar;
    public TextView statusText;
    public File downloadedFile;
    public File extractDir;
    public boolean extracted = false;
    public boolean downloaded = false;
    public boolean dialogPending = false;
    public int downloadId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        // The extra is required. Without it, Gson returns null and the next lines throw.
        videoData = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);

        // The zip holds the template's folder, named as the zip without its extension, which is
        // where the create screen reads it.
        String zipName = videoData.getZipUrl().substring(videoData.getZipUrl().lastIndexOf('/') + 1);
        // The directory string is joined with the name directly, so it must end with a path
        // separator.
        downloadedFile = new File(NetworkUtils.getDownloadDirectory(this) + zipName);
        // Unzips into the download directory itself, and the zip's own top folder becomes the
        // template folder.
        extractDir = new File(NetworkUtils.getDownloadDirectory(this));

        ((TextView) findViewById(R.id.text_title)).setText(videoData.getTitle());
        binding.progressBarExoplayer.setVisibility(View.GONE);
        binding.layoutNoInternet.rootLayout.setVisibility(View.GONE);
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.dialog_template_download);
        // The dialog cannot be cancelled, so the user cannot dismiss it while the download is
        // running.
        progressDialog.setCancelable(false);
        progressBar = (ProgressBar) progressDialog.findViewById(R.id.pbTemplateDownload);
        statusText = (TextView) progressDialog.findViewById(R.id.tvTemplateDownload);

        downloadManager = new DownloadManager.Builder().context(this).build();
        binding.btnCreateVideo.setOnClickListener(new DownloadStartClickListener(this));
    }

    /**
     * Starts the download of the template zip; the button stays disabled until it ends.
     */
    public void onDownloadDialogClick(View view) {
        // Disabling the button stops a second tap from starting another download to the same file.
        binding.btnCreateVideo.setEnabled(false);
        // The download callback finishes the unzip step only for a download asked for here.
        downloaded = true;
        extracted = false;
        dialogPending = true;
        progressDialog.show();
        DownloadRequest request = new DownloadRequest.Builder()
                .url(videoData.getZipUrl())
                .destinationFilePath(downloadedFile.getPath())
                .downloadCallback(new DownloadProgressCallback(this))
                .build();
        downloadId = downloadManager.add(request);
    }

    /**
     * Shows the progress views at their start.
     */
    public void resetDownloadUi() {
        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
    }

    /**
     * Writes one entry under outputDir with its relative path. A directory entry only creates
     * folders. A file overwrites any existing file, and its parent folders are made in case the
     * zip lists no folder entry for them.
     */
    public void extractEntry(ZipFile zipFile, ZipEntry entry, String outputDir) throws IOException {
        File outputFile = new File(outputDir, entry.getName());
        if (entry.isDirectory()) {
            outputFile.mkdirs();
            return;
        }
        if (!outputFile.getParentFile().exists()) {
            outputFile.getParentFile().mkdirs();
        }
        BufferedInputStream inputStream = new BufferedInputStream(zipFile.getInputStream(entry));
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
        try {
            // Copies in 8 KB chunks; read returns -1 only at the end of the entry.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
        } finally {
            // Closing the buffered output flushes its last bytes to the file.
            outputStream.close();
            inputStream.close();
        }
    }

    /**
     * The template is in place: opens the create screen with the same template.
     */
    public void onExtracted() {
        Intent intent = new Intent(this, Activity_Createvideo.class);
        // Passes the original JSON string on unchanged instead of serialising videoData again.
        intent.putExtra("video_object", getIntent().getStringExtra("video_object"));
        AdsHelper.showAdThenStart(intent, this);
    }
}
