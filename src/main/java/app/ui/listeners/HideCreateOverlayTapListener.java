/*
 * Sets the activity's createOverlay to GONE on every tap of the attached view, removing the
 * overlay from both drawing and layout.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Createvideo;

public class HideCreateOverlayTapListener implements View.OnClickListener {
    public final Activity_Createvideo activity;

    public HideCreateOverlayTapListener(Activity_Createvideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.findViewById(R.id.createOverlay).setVisibility(View.GONE);
    }
}
