/*
 * Lists the app's saved videos, read from a "Created" folder under the public Pictures directory,
 * in a two-column staggered grid. onResume rescans the folder on every return, sorts the files
 * with FileDateComparator and reads each .mp4 or .3gp file's height and width with one
 * MediaMetadataRetriever. When nothing can be read, the grid is hidden and the empty-state layout
 * is shown, whose button opens Activity_VideoList and finishes this screen. A static field points
 * to the live instance from create until that same instance is destroyed.
 */
package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.MyCreationVideoData;

import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;
import app.databinding.ActivityMyVideosBinding;
import app.ui.adapter.MyVideoListAdapter;
import app.util.FileDateComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class Activity_MyVideo extends AppBaseActivity implements MyVideoListAdapter.OnMyVideoClickListener {

    /**
     * Set in onCreate and cleared in onDestroy only if it still refers to the instance being
     * destroyed, so a newer screen's reference is kept.
     */
    public static Activity_MyVideo activeInstance;
    public MyVideoListAdapter videoAdapter;
    public MediaMetadataRetriever metadataRetriever;
    public ActivityMyVideosBinding binding;
    public ArrayList<MyCreationVideoData> videoList = new ArrayList<>();
    public StaggeredGridLayoutManager gridLayoutManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_videos);
        AppBaseActivity.showBanner(Activity_MyVideo.this, binding.adBanner);
        activeInstance = this;
        // Pull-to-refresh is turned off; the list is rebuilt in onResume instead.
        binding.contentHome.swipeRefresh.setEnabled(false);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity_MyVideo.this.onBackPressed();
            }
        });

        binding.contentHome.noCreationsBinding.btnStartCreating.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity_MyVideo activity_MyVideo = Activity_MyVideo.this;
                activity_MyVideo.startActivity(new Intent(activity_MyVideo, Activity_VideoList.class));
                // Finishing here keeps this empty list from staying on the back stack behind the
                // video picker.
                Activity_MyVideo.this.finish();
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activeInstance == this) activeInstance = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.maybeLoadInterstitialAd(Activity_MyVideo.this);
        // Clearing first keeps repeated resumes from adding the same files again.
        videoList.clear();
        File saveDir = new File(getSaveDirectory());
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        File[] listFiles = saveDir.listFiles();
        if (listFiles != null) {
            // Sorting happens only when the directory could be listed; listFiles returns null when
            // it cannot.
            Arrays.sort(listFiles, FileDateComparator.instance);
        }
        if (listFiles != null && listFiles.length > 0) {
            // One retriever reads every file and is released after the loop.
            metadataRetriever = new MediaMetadataRetriever();
            for (File videoFile : listFiles) {
                if (videoFile != null && videoFile.getAbsolutePath() != null && !videoFile.getAbsolutePath().isEmpty()) {
                    try {
                        // Only .mp4 and .3gp names are read. A file whose metadata cannot be read,
                        // or whose height or width is missing so Integer.valueOf fails, throws,
                        // and the catch skips it without adding it.
                        if (videoFile.getName().endsWith(".mp4") || videoFile.getName().endsWith(".3gp")) {
                            metadataRetriever.setDataSource(videoFile.getAbsolutePath());
                            // The constructor gets the name, the path, then the height before the
                            // width.
                            videoList.add(new MyCreationVideoData(videoFile.getName(), videoFile.getAbsolutePath(), Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)).intValue(), Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)).intValue()));
                        }
                    } catch (Exception unused) {
                    }
                }
            }
            MediaMetadataRetriever mediaMetadataRetriever = metadataRetriever;
            if (mediaMetadataRetriever != null) {
                // release() declares IOException on newer SDKs.
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception unused) {
                }
            }
        }
        // A non-empty list gets a fresh grid and adapter on each resume, and the method returns
        // before the empty-state branch.
        if (videoList.size() > 0) {
            binding.contentHome.videoList.setVisibility(View.VISIBLE);
            gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            binding.contentHome.videoList.setLayoutManager(gridLayoutManager);
            videoAdapter = new MyVideoListAdapter(videoList, activeInstance, this);
            binding.contentHome.videoList.setAdapter(videoAdapter);
            binding.contentHome.progressBar.setVisibility(View.GONE);
            return;
        }
        binding.contentHome.videoList.setVisibility(View.GONE);
        binding.contentHome.progressBar.setVisibility(View.GONE);
        binding.contentHome.noCreationsBinding.rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the Pictures, app name, Created path with a trailing separator, creating each
     * missing level with mkdir one at a time. For an app named Foo the result ends in
     * Pictures/Foo/Created/.
     */
    public final String getSaveDirectory() {
        String picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();

        String appDirPath = picturesDir + File.separator + getString(R.string.app_name);
        File appDir = new File(appDirPath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File createdDir = new File(appDir, "Created");
        if (!createdDir.exists()) {
            createdDir.mkdir();
        }
        return createdDir.getAbsolutePath() + File.separator;
    }

}
