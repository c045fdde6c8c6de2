/*
 * Opens this app's own store page through a market: URI built from the running package name, so
 * the link follows the app's package.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lorrelix.mvvideostatus.videoeditor.activity.ActivityStart;

public class RateAppClickListener implements View.OnClickListener {
    public final ActivityStart activity;

    public RateAppClickListener(ActivityStart activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught; any other failure from startActivity
            // propagates to the caller.
            Toast.makeText(activity, "unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
