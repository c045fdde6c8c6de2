/*
 * Hides the createOverlay view looked up on the activity at each click, using GONE so the overlay
 * also stops taking part in layout.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Createvideo;

public class HideCreateOverlayOnClick implements View.OnClickListener {
    public final Activity_Createvideo activity;
    public HideCreateOverlayOnClick(Activity_Createvideo activity) {
        this.activity = activity;
    }
    @Override public void onClick(View v) {
        activity.findViewById(R.id.createOverlay).setVisibility(View.GONE);
    }
}
