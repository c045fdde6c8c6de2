/*
 * Shares text from DrawerActivity through the system chooser, with the app name as subject and the
 * string stored under RemoteConfig.shareTextKey as body.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.settings.RemoteConfig;
import com.lorrelix.mvvideostatus.videoeditor.activity.DrawerActivity;
import com.lorrelix.mvvideostatus.R;

public class ShareDrawerClickListener implements View.OnClickListener {
    public final DrawerActivity activity;

    public ShareDrawerClickListener(DrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception from building or starting the share is swallowed without logging.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, RemoteConfig.getStringPref(RemoteConfig.shareTextKey));
            activity.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception unused) {
        }
    }
}
