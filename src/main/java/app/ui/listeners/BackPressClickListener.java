/*
 * Runs the given PhotoFrameActivity's onBackPressed on click, the handling the system back button
 * triggers by default.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.PhotoFrameActivity;

public class BackPressClickListener implements View.OnClickListener {
    public final PhotoFrameActivity activity;

    public BackPressClickListener(PhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
