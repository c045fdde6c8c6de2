/*
 * Share handler that downloads the current video's URL through the player, passing the argument 1
 * and the package name and label of the app to share to.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_TiktokPlayer;

public class WhatsAppShareListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public WhatsAppShareListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.downloadVideo(
                player.videos.get(player.currentPosition).videourl, 1,
                "com.whatsapp", "Whatsapp");
    }
}
