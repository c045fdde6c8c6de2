package app.photo.sticker.picker;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Toggles the row's progress view. It becomes VISIBLE when called with an exception and GONE when
 * called with a bitmap. Both methods return false.
 */
public class HomeFrameLoadListener implements f.d.a.u.c_2<String, Bitmap> {

    public final HomeFrameFragment.HomeFrameAdapter.HomeFrameViewHolder viewHolder;

    public HomeFrameLoadListener(HomeFrameFragment.HomeFrameAdapter adapter, HomeFrameFragment.HomeFrameAdapter.HomeFrameViewHolder vh) {
        this.viewHolder = vh;
    }

    public boolean a(Exception e, String model, f.d.a.u.g.a<Bitmap> target, boolean isFirstResource) {
        this.viewHolder.progressView.setVisibility(View.VISIBLE);
        return false;
    }

    public boolean b(Bitmap resource, String model, f.d.a.u.g.a<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.viewHolder.progressView.setVisibility(View.GONE);
        return false;
    }
}
