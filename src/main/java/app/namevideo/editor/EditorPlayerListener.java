package app.namevideo.editor;

import android.view.View;
import android.widget.ProgressBar;

import com.lorrelix.mvvideostatus.namevideo.ui.SaveNameVideo;

import f.h.a.b.e0;
import f.h.a.b.h_2;
import f.h.a.b.l0.s;
import f.h.a.b.n0.g_2;
import f.h.a.b.w;
import f.h.a.b.y;

/**
 * Player event listener used by the editor to react to playback state changes.
 */
public class EditorPlayerListener implements y.b {
    public final SaveNameVideo activity;

    public EditorPlayerListener(SaveNameVideo activity) {
        this.activity = activity;
    }

    @Override
    public void x(w parameters) {
    }

    @Override
    public void c(boolean b) {
    }

    @Override
    public void k(int value) {
    }

    @Override
    public void b(boolean b, int state) {
        ProgressBar progressBar = activity.progressBar;
        // The spinner is visible only while the state equals 2 and is hidden for every other
        // state.
        progressBar.setVisibility(state == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void q() {

    }

    @Override
    public void v(s trackGroupArray, g_2 trackSelectionArray) {
    }

    @Override
    public void m(h_2 exoPlaybackException) {
        // Errors with no message are ignored.
        if (exoPlaybackException == null || exoPlaybackException.getMessage() == null) {
            return;
        }
        // Only a message containing "Unable to connect" reaches the connection error handler.
        // Other errors are dropped here.
        if (exoPlaybackException.getMessage().contains("Unable to connect")) {
            activity.connectionErrorHandler.onConnectionError();
        }
    }

    @Override
    public void d(int value) {

    }

    @Override
    public void w(boolean b) {
    }

    @Override
    public void g(e0 timeline, Object obj, int value) {

    }
}
