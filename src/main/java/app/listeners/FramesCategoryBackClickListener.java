package app.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.photoeditor.activity.FramesCategory_Activity;

/**
 * On click calls the activity's back dispatcher, keeping the FramesCategory_Activity referenced while the
 * listener is attached.
 */
public class FramesCategoryBackClickListener implements View.OnClickListener {
    public final FramesCategory_Activity activity;

    public FramesCategoryBackClickListener(FramesCategory_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Going through the dispatcher lets registered back callbacks run before the activity's
        // default back handling.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
