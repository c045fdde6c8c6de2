package app.ui.listeners;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Tiktokvideo;

import app.util.AppData;

/**
 * Redraws the feed grid after a reload, whether or not it returned data.
 */
public class TiktokVideoReloadCallback implements AppData.FetchResultCallback {
    private final Activity_Tiktokvideo activity;

    public TiktokVideoReloadCallback(Activity_Tiktokvideo owner) {
        this.activity = owner;
    }

    @Override
    public void onResult(boolean hasData) {
        this.activity.adapter.notifyDataSetChanged();
    }
}
