/*
 * Opens History_Activity from DrawerActivity by passing the intent and the activity to
 * AdsHelper.showAdThenStart, which performs the start.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.pelratia.AdsHelper;

import com.lorrelix.mvvideostatus.photoeditor.activity.History_Activity;
import com.lorrelix.mvvideostatus.videoeditor.activity.DrawerActivity;

public class OpenHistoryClickListener implements View.OnClickListener {
    public final DrawerActivity activity;

    public OpenHistoryClickListener(DrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdsHelper.showAdThenStart(new Intent(activity, History_Activity.class), activity);
    }
}
