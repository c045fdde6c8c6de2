/*
 * Click handler for a back screen's home action. It builds an explicit intent for Activity_Home
 * and hands it, with the owning activity, to AdsHelper.showAdThenStart, which takes over the
 * launch.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;
import com.lorrelix.mvvideostatus.videoeditor.activity.BackActivity;

import app.pelratia.AdsHelper;

public class BackActivityHomeClickListener implements View.OnClickListener {
    private final BackActivity owner;

    public BackActivityHomeClickListener(BackActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        AdsHelper.showAdThenStart(new Intent(owner, Activity_Home.class), owner);
    }
}
