/*
 * Plays a saved video when its row is tapped. With a listener set on MyVideoListAdapter, onClick
 * reads the video at the holder's current position. It passes an Activity_VideoPlayer intent,
 * carrying the file path as "videoFilePath", to AdsHelper.showAdThenStart.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_MyVideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoPlayer;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.MyCreationVideoData;

import app.pelratia.AdsHelper;

public class MyVideoClickListener implements View.OnClickListener {
    public final MyVideoListAdapter adapter;
    public final MyVideoListAdapter.MyVideoViewHolder holder;

    public MyVideoClickListener(MyVideoListAdapter adapter, MyVideoListAdapter.MyVideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MyVideoListAdapter.OnMyVideoClickListener listener = adapter.listener;
        if (listener != null) {
            holder.getAdapterPosition();
            MyCreationVideoData myCreationVideoData = adapter.videos.get(holder.getAdapterPosition());
            // The listener is also the launching context, so it must be an Activity_MyVideo or the
            // cast throws ClassCastException.
            Activity_MyVideo activity = (Activity_MyVideo) listener;
            AdsHelper.showAdThenStart(
                    new Intent(activity, Activity_VideoPlayer.class).putExtra("videoFilePath", myCreationVideoData.getFilePath()),
                    activity
            );
        }
    }
}
