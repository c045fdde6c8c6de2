/*
 * Exposes only the root RelativeLayout of a video list row. The constructor also accepts four
 * other row views in a fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class RowLayoutVideoListBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;


    /**
     * rootLayout is the second parameter. The Impl passes slot 0 there and passes the bottomView
     * slot 3 first.
     */
    public RowLayoutVideoListBinding(Object bindingComponent, View root, int localFieldCount,
    LinearLayoutCompat bottomView,
    RelativeLayout rootLayout,
    RelativeLayout imageRelative,
    TextView tvVideoName,
    ImageView videolistThumb

    )
{
    super(bindingComponent, root, localFieldCount);

    // Only rootLayout is kept. The other views passed in are not stored.
    this.rootLayout = rootLayout;

}
}
