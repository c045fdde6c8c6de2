package app.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.photoeditor.activity.History_Activity;

/**
 * On click calls the back dispatcher of the History_Activity it was built with.
 */
public class HistoryBackClickListener implements View.OnClickListener {
    public final History_Activity activity;

    public HistoryBackClickListener(History_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Going through the dispatcher lets registered back callbacks run before the activity's
        // default back handling.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
