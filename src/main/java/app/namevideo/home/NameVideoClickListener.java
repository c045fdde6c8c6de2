/*
 * Opens SaveNameVideo for a tapped grid thumbnail. The video is passed as Gson JSON under
 * "video_object", with "Category" under "from". The intent and the hosting NameVideoMakerActivity
 * are handed to AdsHelper.showAdThenStart.
 */
package app.namevideo.home;

import android.content.Intent;
import android.view.View;

import com.lorrelix.mvvideostatus.namevideo.ui.NameVideoMakerActivity;
import com.lorrelix.mvvideostatus.namevideo.ui.SaveNameVideo;

import app.pelratia.AdsHelper;
import com.google.gson.Gson;

import java.util.Objects;

/**
 * Click handler for {@link NameVideoGridAdapter} thumbnails.
 */
public class NameVideoClickListener implements View.OnClickListener {
    public final NameVideoGridAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, SaveNameVideo.class);
        intent.putExtra("from", "Category");
        // The video is read from the list the adapter shows, by adapter position.
        intent.putExtra("video_object", new Gson().toJson(adapter.videos.get(position)));

        // The cast throws ClassCastException unless the grid adapter was created with a
        // NameVideoMakerActivity as its context.
        NameVideoMakerActivity activity = (NameVideoMakerActivity) this.adapter.context;
        Objects.requireNonNull(activity);
        AdsHelper.showAdThenStart(intent, activity);
    }

    public NameVideoClickListener(NameVideoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
