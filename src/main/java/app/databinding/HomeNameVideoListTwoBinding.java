package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HomeNameVideoListTwoBinding extends ViewDataBinding
{
    public final RelativeLayout imageRelative;
    public final ImageView videoListThumb;
    /**
     * Same shape as HomeNameVideoListBinding: the two RelativeLayout parameters can be swapped without
     * a compile error, and only the first is stored.
     */
    public HomeNameVideoListTwoBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout imageRelative, RelativeLayout extraLayout, ImageView videoListThumb) {
        super(bindingComponent, root, localFieldCount);
        this.imageRelative = imageRelative;
        this.videoListThumb = videoListThumb;
    }
}
