/*
 * Continue button of the intro screen. It proceeds to home only when the owner's accepted flag is
 * set; otherwise it shows a toast asking for policy acceptance.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Intro;

public class IntroContinueClickListener implements View.OnClickListener {
    private final Activity_Intro owner;

    public IntroContinueClickListener(Activity_Intro owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.accepted) {
            Intent intent = new Intent(this.owner, Activity_Home.class);
            // setFlags replaces any existing flags, and finishing the intro afterwards keeps Back
            // from returning to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.owner.startActivity(intent);
            this.owner.finish();
            return;
        }
        Toast.makeText(owner.getApplicationContext(), "Accept Privacy Policy ...", Toast.LENGTH_SHORT).show();
    }
}
