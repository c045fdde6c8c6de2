/*
 * Closes the owning back screen, along with every activity beneath it in the task that shares its
 * affinity, when the bound view is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.BackActivity;

public class BackActivityFinishClickListener implements View.OnClickListener {
    private final BackActivity owner;

    public BackActivityFinishClickListener(BackActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.finishAffinity();
    }
}
