package app.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.photoeditor.activity.FinalPreview_Activity;

/**
 * Forwards every click to the activity's onShareClick method, keeping the activity
 * referenced while attached.
 */
public class PreviewShareClickListener implements View.OnClickListener {
    public final FinalPreview_Activity activity;

    public PreviewShareClickListener(FinalPreview_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onShareClick(view);
    }
}
