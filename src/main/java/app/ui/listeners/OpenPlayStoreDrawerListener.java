/*
 * Opens the link stored under RemoteConfig.moreAppKey from DrawerActivity with an ACTION_VIEW
 * intent. If nothing on the device resolves it, a short toast is shown.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.settings.RemoteConfig;
import com.lorrelix.mvvideostatus.videoeditor.activity.DrawerActivity;

public class OpenPlayStoreDrawerListener implements View.OnClickListener {
    public final DrawerActivity activity;

    public OpenPlayStoreDrawerListener(DrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.getStringPref(RemoteConfig.moreAppKey)));
        // The combined flags launch the target in a new task and clear any existing one first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
        }
    }
}
