/*
 * Keeps two views of a list row as public fields, a RelativeLayout and an ImageView thumbnail. The
 * middle RelativeLayout argument is received but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HomeNameVideoListBinding extends ViewDataBinding
{
    public final RelativeLayout imageRelative;
    public final ImageView videoListThumb;
    public HomeNameVideoListBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout imageRelative, RelativeLayout extraLayout, ImageView videoListThumb) {
        super(bindingComponent, root, localFieldCount);
        // imageRelative is the first argument, which the Impl fills from slot 0, the root, rather
        // than from R.id.imageRelative in slot 1.
        this.imageRelative = imageRelative;
        this.videoListThumb = videoListThumb;
    }
}
