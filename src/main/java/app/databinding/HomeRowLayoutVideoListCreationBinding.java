/*
 * Holds the root, name text and thumbnail of a video list row, each set once from the slots the
 * subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeRowLayoutVideoListCreationBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView tvVideoName;
    public final ImageView videoListThumb;

    /**
     * relativeLayout2, which the subclass fills from the imageRelative slot, is received but not
     * kept.
     */
    public HomeRowLayoutVideoListCreationBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, ImageView imageView)
    {
        super(bindingComponent, root, localFieldCount);
        rootLayout = relativeLayout;
        tvVideoName = textView;
        videoListThumb = imageView;
    }
}
