/*
 * Opens Activity_MyVideo from DrawerActivity by handing the intent and the activity to
 * AdsHelper.showAdThenStart, which performs the start.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.pelratia.AdsHelper;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_MyVideo;
import com.lorrelix.mvvideostatus.videoeditor.activity.DrawerActivity;

public class OpenMyVideoClickListener implements View.OnClickListener {
    public final DrawerActivity activity;

    public OpenMyVideoClickListener(DrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdsHelper.showAdThenStart(new Intent(activity, Activity_MyVideo.class), activity);
    }
}
