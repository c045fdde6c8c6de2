/*
 * Opens Activity_Home from ActivityStart by handing the intent and the activity to
 * AdsHelper.showAdThenStart, which performs the start.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.pelratia.AdsHelper;

import com.lorrelix.mvvideostatus.videoeditor.activity.ActivityStart;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;

public class OpenHomeClickListener implements View.OnClickListener {
    public final ActivityStart activity;

    public OpenHomeClickListener(ActivityStart activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdsHelper.showAdThenStart(new Intent(activity, Activity_Home.class), activity);
    }
}
