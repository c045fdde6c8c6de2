/*
 * Click handler that opens the video list screen and then finishes the player activity, so the
 * player is no longer on the back stack.
 */
package app.funny.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoList;
import com.lorrelix.mvvideostatus.videoeditor.funny_activity.Activity_FunnyPlayer;

import java.util.Objects;

public class OpenVideoListFinishListener implements View.OnClickListener {
    private final Activity_FunnyPlayer player;

    public OpenVideoListFinishListener(Activity_FunnyPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        Activity parent = player;
        // Fails at once with a NullPointerException if the listener was built without a player,
        // before any activity is launched.
        Objects.requireNonNull(parent);
        parent.startActivity(new Intent(parent, Activity_VideoList.class));
        // Finishing after startActivity leaves the new list screen on top with the player removed.
        player.finish();
    }
}
