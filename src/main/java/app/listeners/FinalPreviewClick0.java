package app.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.photoeditor.activity.FinalPreview_Activity;

/**
 * Forwards every click to the activity's _lambda$ClickListeners$0 method, keeping the activity
 * referenced while attached.
 */
public class FinalPreviewClick0 implements View.OnClickListener {
    public final FinalPreview_Activity activity;

    public FinalPreviewClick0(FinalPreview_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$ClickListeners$0$FinalPreview_Activity(view);
    }
}
