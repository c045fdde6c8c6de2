/*
 * Click handler that dismisses the dialog it was built with, so each tap on the attached view
 * calls dismiss on that same dialog instance.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Createvideo;

public class DismissDialogAltListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogAltListener(Activity_Createvideo activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
