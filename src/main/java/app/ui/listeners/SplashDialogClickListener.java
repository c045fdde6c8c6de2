/*
 * Button handler for a splash dialog. Whichever button is pressed, data sync starts only if
 * storage permission is held, and the dialog is dismissed in every case.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Splashscreen;

public class SplashDialogClickListener implements DialogInterface.OnClickListener {
    private final Activity_Splashscreen owner;

    public SplashDialogClickListener(Activity_Splashscreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (owner.hasStoragePermission()) {
            this.owner.checkDataSync();
        }
        dialogInterface.dismiss();
    }
}
