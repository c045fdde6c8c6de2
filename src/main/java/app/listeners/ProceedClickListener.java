/*
 * Handles the editor's apply button: animates it, shows the progress indicator and clears the
 * photo editor's helper box, then either saves or explains why it can't.
 */
package app.listeners;

import android.os.Build;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.activity.EditImageActivity;

public class ProceedClickListener implements View.OnClickListener {
    public final EditImageActivity activity;

    public ProceedClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.applyButton.startAnimation(AnimationUtils.loadAnimation(activity.context, R.anim.scale_up));
        activity.showProgress();
        activity.photoEditor.clearHelperBox();
        // From API 23 (M), storage is a runtime permission, so it is checked before saving; below
        // that, only tempImageFile is checked. Every path that does not save hides the progress
        // indicator again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.hasStoragePermission()) {
                if (activity.tempImageFile != null) {
                    activity.saveWithPermissionCheck();
                } else {
                    activity.hideProgress();
                    Toast.makeText(activity.context, "Please Select an Image First", Toast.LENGTH_LONG).show();
                }
            } else {
                activity.hideProgress();
                // This click ends without saving; the request only asks for the permission.
                activity.requestStoragePermission();
            }
        } else if (activity.tempImageFile != null) {
            activity.saveWithPermissionCheck();
        } else {
            activity.hideProgress();
            Toast.makeText(activity.context, "Please Select an Image First", Toast.LENGTH_LONG).show();
        }
    }
}
