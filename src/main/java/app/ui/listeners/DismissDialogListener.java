/*
 * Click handler that closes the dialog passed at construction whenever the view it is attached to
 * is tapped, whichever view that is.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Createvideo;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Activity_Createvideo activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) { dialog.dismiss(); }
}
