/*
 * Click handler for the drawer's video list entry. An explicit Activity_VideoList intent and the
 * drawer activity are passed to AdsHelper.showAdThenStart, which takes over the launch.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoList;
import com.lorrelix.mvvideostatus.videoeditor.activity.DrawerActivity;

import app.pelratia.AdsHelper;

public class DrawerVideoListClickListener implements View.OnClickListener {
    private final DrawerActivity owner;

    public DrawerVideoListClickListener(DrawerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        AdsHelper.showAdThenStart(new Intent(owner, Activity_VideoList.class), owner);
    }
}
