/*
 * Starts the festival post screen when a category row is clicked, handing the launch to AdsHelper.
 */
package app.festival.adapter;

import android.content.Intent;
import android.view.View;

import com.lorrelix.mvvideostatus.festival_post.activity.ActivityFestivalPost;
import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Home;

import app.pelratia.AdsHelper;

public class FestivalClickListener implements View.OnClickListener {
    public final FestivalCategoryAdapter adapter;

    public FestivalClickListener(FestivalCategoryAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ActivityFestivalPost.class);
        // The cast needs the adapter's context to be an Activity_Home; any other context throws
        // ClassCastException on click.
        AdsHelper.showAdThenStart(intent, (Activity_Home) adapter.context);

    }
}
