package app.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.photoeditor.activity.FinalPreview_Activity;

/**
 * Forwards every click to the activity's onFacebookClick method, keeping the activity
 * referenced while attached.
 */
public class PreviewFacebookClickListener implements View.OnClickListener {
    public final FinalPreview_Activity activity;

    public PreviewFacebookClickListener(FinalPreview_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onFacebookClick(v);
    }
}
