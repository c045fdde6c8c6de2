/*
 * Lets the user replace the image in a tapped slot of Activity_Createvideo. onClick works on the
 * activity's static activeInstance, which must be set before any tap, and stores the tapped
 * position in its selectedIndex. If the export progress layout is not visible, it starts a system
 * image picker. Otherwise it shakes that layout and shows a confirmation dialog whose buttons are
 * handled by listeners from app.ui.listeners.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Createvideo;

import app.ui.listeners.DismissDialogAltListener;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.PickImageClickListener;

public class ImagePickClickListener implements View.OnClickListener {
    public final ImageListAdapter.ImageViewHolder holder;

    /**
     * The adapter argument is not stored; the holder alone is enough to read the tapped position.
     */
    public ImagePickClickListener(ImageListAdapter adapter, ImageListAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Activity_Createvideo activity = Activity_Createvideo.activeInstance;

        int currentIndex = holder.getAdapterPosition();

        // Records which slot was tapped before the picker opens, here or after the dialog's "yes".
        // The picker's result returns to the activity under request code 9162.
        activity.selectedIndex = currentIndex;
        if (activity.binding.layoutExportVideo.llProgress.getVisibility() != View.VISIBLE) {
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                activity.startActivityForResult(intent, 9162);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            // The progress view is visible, so instead of opening the picker right away the view
            // shakes and a dialog asks for confirmation first.
            activity.binding.layoutExportVideo.llProgress.startAnimation(activity.shakeAnimation);
            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_exit_screen);

            TextView textViewTitle = (TextView) dialog.findViewById(R.id.tv_title);
            textViewTitle.setText("Changing an image will stop current progress.");

            ImageView imageViewClose = (ImageView) dialog.findViewById(R.id.iv_close);
            imageViewClose.setOnClickListener(new DismissDialogListener(activity, dialog));

            CardView btnYes = (CardView) dialog.findViewById(R.id.btn_yes);
            btnYes.setOnClickListener(new PickImageClickListener(activity, dialog));

            CardView btnNo = (CardView) dialog.findViewById(R.id.btn_no);
            btnNo.setOnClickListener(new DismissDialogAltListener(activity, dialog));

            dialog.show();
        }
    }
}
