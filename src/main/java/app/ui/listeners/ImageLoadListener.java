package app.ui.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.videoeditor.activity.PhotoFrameActivity;

/** Image request listener that flips the loading-overlay visibility on its holder. */
public class ImageLoadListener implements f.d.a.u.c_2 {

    public final PhotoFrameActivity.FrameAdapter.ImageHolder holder;

    public ImageLoadListener(PhotoFrameActivity.FrameAdapter adapter,
                             PhotoFrameActivity.FrameAdapter.ImageHolder holder) {
        this.holder = holder;
    }

    /**
     * Both callbacks return false and touch only the holder's progress bar.
     */
    @Override public boolean a(Exception e, Object model, f.d.a.u.g.a target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * This callback hides the progress bar. The other shows it.
     */
    @Override public boolean b(Object resource, Object model, f.d.a.u.g.a target,
                               boolean isFromMemoryCache, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
