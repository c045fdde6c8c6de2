package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Createvideo;

/**
 * Resets the video progress UI, closes the dialog and opens the system image picker.
 */
public class PickImageClickListener implements View.OnClickListener {
    public final Activity_Createvideo activity;
    public final Dialog                                  dialog;

    public PickImageClickListener(Activity_Createvideo activity, Dialog dialog) {
        this.activity = activity; this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Progress is cleared and its layout hidden before leaving, so the old value does not show
        // when the picker returns.
        activity.progress = 0;
        activity.binding.layoutExportVideo.cpExportProgress.setProgress(0, true);
        activity.binding.layoutExportVideo.llProgress.setVisibility(View.GONE);
        dialog.dismiss();
        try {
            // The result comes back to the activity's onActivityResult tagged with 9162. With no
            // app able to handle GET_CONTENT, a toast is shown instead.
            activity.startActivityForResult(
                    new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                    9162);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
        }
    }
}
