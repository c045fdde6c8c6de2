package app.ui.listeners;

import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.lorrelix.mvvideostatus.videoeditor.activity.PhotoFrameActivity;

/** Image request listener that flips the loading-overlay visibility on its holder. */
public class ImageLoadListener implements RequestListener {

    public final PhotoFrameActivity.FrameAdapter.ImageHolder holder;

    public ImageLoadListener(PhotoFrameActivity.FrameAdapter adapter,
                             PhotoFrameActivity.FrameAdapter.ImageHolder holder) {
        this.holder = holder;
    }

    /**
     * Both callbacks return false and touch only the holder's progress bar.
     */
    @Override public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    /**
     * Both callbacks hide the progress bar, so a failed load ends its loading indicator too.
     */
    @Override public boolean onResourceReady(Object resource, Object model, Target target,
                               boolean isFromMemoryCache, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
