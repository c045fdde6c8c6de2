/*
 * Opens the privacy policy in whichever app handles a VIEW intent, using the remotely configured
 * URL when one is stored.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Intro;

import app.settings.RemoteConfig;

public class PrivacyPolicyClickListener implements View.OnClickListener {
    private final Activity_Intro owner;

    public PrivacyPolicyClickListener(Activity_Intro owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            // Prefer the configured policy URL, fall back to the built-in one
            if (!TextUtils.isEmpty(RemoteConfig.getStringPref(RemoteConfig.privacyKey))) {
                // The preference is read a second time here. TextUtils.isEmpty treats null and ""
                // alike, so either one goes to the fallback below.
                this.owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(RemoteConfig.getStringPref(RemoteConfig.privacyKey))));
                return;
            }
            this.owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy-pages.example/p/privacy-policy.html")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.owner, "unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
