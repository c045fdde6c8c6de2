package app.ui.listeners;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.videoeditor.activity.PhotoFrameActivity;

/** Infinite scroll: when the recycler reaches the end and not all frames are
 *  shown yet, shows the loading view and reveals ten more items after a
 *  short delay. */
public class PhotoFrameScrollListener extends RecyclerView.OnScrollListener {

    public final PhotoFrameActivity           activity;
    public final PhotoFrameActivity.FrameAdapter adapter;

    public PhotoFrameScrollListener(PhotoFrameActivity activity,
                                    PhotoFrameActivity.FrameAdapter adapter) {
        this.activity = activity;
        this.adapter  = adapter;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        // canScrollVertically(1) is false only at the bottom edge. The size check stops loading
        // once every frame in the static list is shown.
        if (!rv.canScrollVertically(1)
                && adapter.getItemCount() < PhotoFrameActivity.frames.size()) {
            activity.loadingView.setVisibility(View.VISIBLE);
            // The new limit is read from getItemCount() when the runnable is posted, so several
            // posts at the same bottom give one page. For example, 20 items shown gives 30.
            final int limit = adapter.getItemCount() + 10;
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    activity.loadingView.setVisibility(View.GONE);

                    adapter.limit = limit;

                    adapter.notifyDataSetChanged();
                }
            }, 1000);
        }
    }
}
