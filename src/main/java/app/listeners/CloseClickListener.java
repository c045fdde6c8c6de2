/*
 * On click, sets fade-in and fade-out as the pending transition and sends a back press to the
 * activity's OnBackPressedDispatcher, so any enabled back callbacks handle it before the default
 * back behaviour.
 */
package app.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.activity.EditImageActivity;

public class CloseClickListener implements View.OnClickListener {
    public final EditImageActivity activity;

    public CloseClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
