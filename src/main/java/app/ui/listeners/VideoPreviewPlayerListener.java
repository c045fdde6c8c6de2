package app.ui.listeners;

import android.view.View;
import android.widget.ProgressBar;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_VideoPreview;

import f.h.a.b.e0;
import f.h.a.b.h_2;
import f.h.a.b.l0.s;
import f.h.a.b.n0.g_2;
import f.h.a.b.w;
import f.h.a.b.y.b;

/**
 * Shows a progress bar only while the player reports playback state 2. Every other player event is
 * ignored.
 */
public class VideoPreviewPlayerListener implements b {
    private final Activity_VideoPreview owner;

    public VideoPreviewPlayerListener(Activity_VideoPreview owner) {
        this.owner = owner;
    }

    @Override
    public void b(boolean playWhenReady, int playbackState) {
        // The progress bar is shown only in state 2
        ProgressBar progressBar;
        int visibility;
        // Any other state uses INVISIBLE rather than GONE, so the bar keeps its layout space.
        if (playbackState == 2) {
            progressBar = owner.binding.progressBar;
            visibility = View.VISIBLE;
        } else {
            progressBar = owner.binding.progressBar;
            visibility = View.INVISIBLE;
        }
        progressBar.setVisibility(visibility);
    }

    @Override
    public void c(boolean isLoading) {
    }

    @Override
    public void d(int reason) {
    }

    @Override
    @Deprecated
    public void g(e0 timeline, Object extra, int reason) {
    }

    @Override
    public void k(int mode) {
    }

    @Override
    public void m(h_2 error) {
    }

    @Override
    public void q() {
    }

    @Override
    public void v(s groups, g_2 selections) {
    }

    @Override
    public void w(boolean enabled) {
    }

    @Override
    public void x(w parameters) {
    }
}
