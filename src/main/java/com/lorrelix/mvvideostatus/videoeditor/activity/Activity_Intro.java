/*
 * Shows the intro screen with an underlined privacy-policy link, an accept checkbox and a continue
 * area, each handled by a listener object that receives this activity. When no acceptance value is
 * stored under RemoteConfig.privacyAcceptKey, or the value is "0", a privacy prompt with agree and
 * disagree buttons is shown instead. It also reports a denied permission for request code 5555
 * with a toast.
 */
package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.lorrelix.mvvideostatus.R;

import app.settings.RemoteConfig;
import app.ui.listeners.IntroAcceptClickListener;
import app.ui.listeners.IntroContinueClickListener;
import app.ui.listeners.IntroDeclineClickListener;
import app.ui.listeners.PermissionToggleListener;
import app.ui.listeners.PrivacyPolicyClickListener;

public class Activity_Intro extends AppCompatActivity {
    public RelativeLayout privacyView;

    public RelativeLayout acceptView;
    public AppCompatCheckBox acceptCheckBox;
    public TextView agreeText;
    public boolean accepted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        privacyView = findViewById(R.id.privacyView);
        String mString = "Privacy Policy";
        SpannableString mSpannableString = new SpannableString(mString);
        // The underline spans the whole text, from 0 to its length, with no span flags.
        mSpannableString.setSpan(new UnderlineSpan(), 0, mString.length(), 0);
        ((TextView) findViewById(R.id.tvPrivacy)).setText(mSpannableString);
        findViewById(R.id.tvPrivacy).setOnClickListener(new PrivacyPolicyClickListener(this));
        acceptCheckBox = findViewById(R.id.cbAccept);
        // The checkbox's toggle is handled by PermissionToggleListener, which receives this
        // activity.
        acceptCheckBox.setOnCheckedChangeListener(new PermissionToggleListener(this));

        acceptView = findViewById(R.id.rlAcceptView);
        agreeText = findViewById(R.id.tvAgreeText);
        acceptView.setOnClickListener(new IntroContinueClickListener(this));


        // The privacy prompt is shown only until it has been accepted
        if (!TextUtils.isEmpty(RemoteConfig.getStringPref(RemoteConfig.privacyAcceptKey)) &&
                !RemoteConfig.getStringPref(RemoteConfig.privacyAcceptKey).equalsIgnoreCase("0")) {
            privacyView.setVisibility(View.GONE);
        } else {
            // The agree and disagree buttons are wired only while the prompt is shown.
            privacyView.setVisibility(View.VISIBLE);
            findViewById(R.id.btDisagree).setOnClickListener(new IntroDeclineClickListener(this));
            findViewById(R.id.btAgree).setOnClickListener(new IntroAcceptClickListener(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result of request 5555 is checked.
        if (requestCode == 5555 && grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // A denial only shows this toast; nothing here asks for the permission again.
            Toast.makeText(this, "Permission denied, To be continue you have to allow the permission.", Toast.LENGTH_SHORT).show();
        }
    }
}
