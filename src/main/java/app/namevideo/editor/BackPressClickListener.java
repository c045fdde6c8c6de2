/*
 * Sends a click on the editor's back control to the activity's onBackPressed, so the control acts
 * like the system back key.
 */
package app.namevideo.editor;

import android.view.View;

import com.lorrelix.mvvideostatus.namevideo.ui.NameVideoMakerActivity;

/**
 * Back press click listener for the video editor activity.
 */
public class BackPressClickListener implements View.OnClickListener {
    public final NameVideoMakerActivity activity;

    public BackPressClickListener(NameVideoMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
