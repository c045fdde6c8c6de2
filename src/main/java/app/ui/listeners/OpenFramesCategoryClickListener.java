/*
 * Opens FramesCategory_Activity from PhotoFrameActivity by passing the intent and the activity to
 * AdsHelper.showAdThenStart, which decides when the start happens.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.pelratia.AdsHelper;

import com.lorrelix.mvvideostatus.photoeditor.activity.FramesCategory_Activity;
import com.lorrelix.mvvideostatus.videoeditor.activity.PhotoFrameActivity;

public class OpenFramesCategoryClickListener implements View.OnClickListener {
    public final PhotoFrameActivity activity;

    public OpenFramesCategoryClickListener(PhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdsHelper.showAdThenStart(new Intent(activity, FramesCategory_Activity.class), activity);
    }
}
