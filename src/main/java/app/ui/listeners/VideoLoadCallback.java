package app.ui.listeners;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Tiktokvideo;

import app.util.AppData;

/**
 * Redraws the feed grid when a fetch finishes, whether or not data came back.
 */
public class VideoLoadCallback implements AppData.FetchResultCallback {
    private final Activity_Tiktokvideo activity;

    public VideoLoadCallback(Activity_Tiktokvideo owner) {
        this.activity = owner;
    }

    @Override
    public void onResult(boolean hasData) {
        this.activity.adapter.notifyDataSetChanged();
    }
}
