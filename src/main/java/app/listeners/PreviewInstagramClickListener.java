package app.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.photoeditor.activity.FinalPreview_Activity;

/**
 * Forwards every click to the activity's onInstagramClick method, keeping the activity
 * referenced while attached.
 */
public class PreviewInstagramClickListener implements View.OnClickListener {
    public final FinalPreview_Activity activity;

    public PreviewInstagramClickListener(FinalPreview_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onInstagramClick(v);
    }
}
