package app.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.photoeditor.activity.History_Activity;

/**
 * On click calls activity.q_2.a() on the History_Activity it was built with.
 */
public class HistoryClickListener implements View.OnClickListener {
    public final History_Activity activity;

    public HistoryClickListener(History_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.q_2.a();
    }
}
