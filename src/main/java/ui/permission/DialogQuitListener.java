/*
 * Dialog button handler that dismisses the dialog and then finishes the activity along with the
 * activities below it in its task that share its affinity.
 */
package ui.permission;

import android.content.DialogInterface;

public class DialogQuitListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public DialogQuitListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
