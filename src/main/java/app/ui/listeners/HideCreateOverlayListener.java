/*
 * Hides the activity's createOverlay view by setting it to GONE, so the overlay takes no layout
 * space after the attached view is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Createvideo;

public class HideCreateOverlayListener implements View.OnClickListener {
    public final Activity_Createvideo activity;

    public HideCreateOverlayListener(Activity_Createvideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.findViewById(R.id.createOverlay).setVisibility(View.GONE);
    }
}
