/*
 * Closes the dialog it was built with on each click and has no other effect on the editor.
 */
package app.namevideo.editor;

import android.app.Dialog;
import android.view.View;

import com.lorrelix.mvvideostatus.namevideo.ui.SaveNameVideo;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(SaveNameVideo activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
