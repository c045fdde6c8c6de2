/*
 * Click handler for the drawer's home entry. An explicit Activity_Home intent and the drawer
 * activity go to AdsHelper.showAdThenStart, which takes over the launch.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;
import com.lorrelix.mvvideostatus.videoeditor.activity.DrawerActivity;

import app.pelratia.AdsHelper;

public class DrawerHomeClickListener implements View.OnClickListener {
    private final DrawerActivity owner;

    public DrawerHomeClickListener(DrawerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        AdsHelper.showAdThenStart(new Intent(owner, Activity_Home.class), owner);
    }
}
