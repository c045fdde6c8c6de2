/*
 * Media scanner completion listener built from the player's save-video task; the constructor keeps
 * no reference to the task, and the callback takes no action on the path or URI.
 */
package app.funny.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lorrelix.mvvideostatus.videoeditor.funny_activity.Activity_FunnyPlayer;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(Activity_FunnyPlayer.SaveVideoTask task) {
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {

    }
}
