/*
 * Keeps a single view of a video list row, the root RelativeLayout. The bottom LinearLayoutCompat,
 * the name TextView and the CircleImageView thumbnail are received but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeRowLayoutVideoListBinding extends ViewDataBinding
{
    /**
     * The Impl sets the layout tag through this field right after construction, so it must not be
     * null.
     */
    public final RelativeLayout rootLayout;
    /**
     * rootLayout takes the imageRelative argument, which HomeRowLayoutVideoListBindingImpl fills from
     * slot 0.
     */
    public HomeRowLayoutVideoListBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout imageRelative, LinearLayoutCompat bottomView, TextView tvVideoName, CircleImageView videolistThumb) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = imageRelative;
    }
}
