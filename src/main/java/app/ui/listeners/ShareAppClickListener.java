/*
 * Offers a text/plain share through the system chooser, with the app name as subject and a fixed
 * promotional text and store link as body.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.ActivityStart;
import com.lorrelix.mvvideostatus.R;

public class ShareAppClickListener implements View.OnClickListener {
    public final ActivityStart activity;

    public ShareAppClickListener(ActivityStart activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
            // The body is hard-coded here, while ShareDrawerClickListener reads its body from
            // RemoteConfig.
            intent.putExtra(Intent.EXTRA_TEXT, "Magical Effect Maker,Photo Frame Maker,Tiktok Video Creator easy to use Photo Maker and photo Video Editing  : \n\nhttps://play.google.com/store/apps/details?id=com.lorrelix.mvvideostatus");
            activity.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failed share leaves the screen
            // unchanged.
            e.printStackTrace();
        }
    }
}
