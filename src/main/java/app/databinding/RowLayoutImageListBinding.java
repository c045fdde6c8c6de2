/*
 * Typed handles for an image list row: a CardView, a plus-icon ImageView, the video ImageView and
 * the root LinearLayout, all final and assigned once from positional arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RowLayoutImageListBinding extends ViewDataBinding {

    // Bindable Views
    public final CardView cardView;

    /**
     * plusIcon comes from iv_plus (slot 3) and videoImage from iv_video_image (slot 2).
     */
    public final ImageView plusIcon;

    public final ImageView videoImage;

    /**
     * The row root at slot 0; the subclass puts the layout tag on it.
     */
    public final LinearLayout rootLayout;


    /**
     * Arguments are positional. RowLayoutImageListBindingImpl passes the plus icon before the video
     * image.
     */
    public RowLayoutImageListBinding(Object bindingComponent,
                                     View root,
                                     int localFieldCount,
                                     CardView cardView,
                                     ImageView plusIcon,
                                     ImageView videoImage,
                                     LinearLayout rootLayout)
                                     {
        super(bindingComponent, root, localFieldCount);

        this.cardView = cardView;
        this.plusIcon = plusIcon;
        this.videoImage = videoImage;
        this.rootLayout = rootLayout;
    }
}
