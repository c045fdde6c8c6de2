/*
 * Glide request listener for one sticker cell: it makes the progress view visible when loading
 * fails and hides it once the bitmap is ready.
 */
package app.photo.sticker.picker;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class StickerLoadListener implements RequestListener<String, Bitmap> {

    public final StickerFragment.StickerAdapter.StickerViewHolder viewHolder;

    public StickerLoadListener(StickerFragment.StickerAdapter adapter, StickerFragment.StickerAdapter.StickerViewHolder vh) {
        this.viewHolder = vh;
    }

    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
        this.viewHolder.progressView.setVisibility(View.VISIBLE);
        // Returning false, here and below, keeps Glide's normal handling, so the target still
        // receives the bitmap or error drawable.
        return false;
    }

    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.viewHolder.progressView.setVisibility(View.GONE);
        return false;
    }
}
