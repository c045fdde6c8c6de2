/*
 * Opens the home screen from the final preview when clicked, starting it through
 * AdsHelper.showAdThenStart rather than calling startActivity directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lorrelix.mvvideostatus.photoeditor.activity.FinalPreview_Activity;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;

import app.pelratia.AdsHelper;

public class HomeNavListener implements View.OnClickListener {
    public final FinalPreview_Activity activity;

    public HomeNavListener(FinalPreview_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The preview activity is the context for the intent and is also passed on as the activity
        // that starts it.
        Intent intent = new Intent(activity, Activity_Home.class);
        AdsHelper.showAdThenStart(intent, activity);
    }
}
