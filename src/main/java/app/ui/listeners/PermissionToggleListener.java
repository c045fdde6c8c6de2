/*
 * Keeps Activity_Intro in step with its acceptance checkbox. The checked state is copied into
 * intro.accepted, which the continue button reads. The accept view, the agree text colour and the
 * privacy panel switch between active and disabled looks. Ticking the box also requests read and
 * write storage permissions when they are missing.
 */
package app.ui.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Intro;

public class PermissionToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final Activity_Intro intro;

    public PermissionToggleListener(Activity_Intro intro) {
        this.intro = intro;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        intro.accepted = isChecked;
        if (isChecked) {
            // Ask for storage access once the policy is accepted
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(intro, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(intro, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                // Activity.requestPermissions exists only from API 23, hence the version test. The
                // user's answer returns to the activity's onRequestPermissionsResult with request
                // code 5555.
                intro.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 5555);
            }
            this.intro.acceptView.setBackgroundResource(R.drawable.shap_bg_active);
            this.intro.agreeText.setTextColor(this.intro.getResources().getColor(R.color.textColor));
            this.intro.privacyView.setVisibility(View.VISIBLE);
            return;
        }
        this.intro.acceptView.setBackgroundResource(R.drawable.shap_bg_disable);
        this.intro.agreeText.setTextColor(this.intro.getResources().getColor(R.color.textColorDisable));
        this.intro.privacyView.setVisibility(View.GONE);
    }
}
