/*
 * Shows the activity's createOverlay by setting it to VISIBLE on each click; the view is looked up
 * by id on the activity every time.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Createvideo;

public class ShowCreateOverlayClickListener implements View.OnClickListener {
    public final Activity_Createvideo activity;

    public ShowCreateOverlayClickListener(Activity_Createvideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.findViewById(R.id.createOverlay).setVisibility(View.VISIBLE);
    }
}
