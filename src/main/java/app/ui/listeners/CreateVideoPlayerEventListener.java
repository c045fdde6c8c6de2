package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Createvideo;

public class CreateVideoPlayerEventListener implements f.h.a.b.y.b {
    public final Activity_Createvideo activity;

    public CreateVideoPlayerEventListener(Activity_Createvideo activity) {
        this.activity = activity;
    }

    @Override
    public void b(boolean playWhenReady, int playbackState) {
        // The progress bar shows only while playbackState is 2; INVISIBLE keeps its layout space
        // in all other states.
        activity.binding.progressBar.setVisibility(playbackState == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    @Deprecated
    public void g(f.h.a.b.e0 timeline, Object manifest, int reason) {
    }

    @Override
    public void k(int repeatMode) {
    }

    @Override
    public void m(f.h.a.b.h_2 error) {
    }

    @Override
    public void v(f.h.a.b.l0.s trackGroups, f.h.a.b.n0.g_2 trackSelections) {
    }

    @Override
    public void w(boolean isLoading) {
    }

    @Override
    public void q() {
    }

    @Override
    public void c(boolean isPlaying) {
    }

    @Override
    public void d(int state) {
    }

    @Override
    public void x(f.h.a.b.w playbackParameters) {
    }
}
