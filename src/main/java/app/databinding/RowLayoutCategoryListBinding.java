/*
 * Typed handles for a category list row: a LinearLayout, an ImageView, the row's RelativeLayout
 * root, and title and character TextViews, each final and assigned by position from the subclass's
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowLayoutCategoryListBinding extends ViewDataBinding {

    /**
     * Holds the view with id ivBg (slot 2) cast to LinearLayout, not the rllistitem container at
     * slot 1.
     */
    public final LinearLayout linearLayout;
    /**
     * The view with id ivcatBtn, slot 3.
     */
    public final ImageView imageView;

    /**
     * The row root, slot 0; the subclass sets its layout tag.
     */
    public final RelativeLayout relativeLayout;
    /**
     * titleText is text_category_title (slot 5) and charText is tvChar (slot 4); both are
     * TextViews, so swapping the arguments would still compile.
     */
    public final TextView titleText;
    public final TextView charText;


    /**
     * Arguments are positional. RowLayoutCategoryListBindingImpl passes slot 2 as linearLayout and
     * slot 0 as relativeLayout.
     */
    public RowLayoutCategoryListBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  LinearLayout linearLayout,
                                  ImageView imageView,
                                  RelativeLayout relativeLayout,
                                  LinearLayout ll,
                                  TextView titleText,
                                  TextView charText)
    {
        super(bindingComponent, root, localFieldCount);

        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.charText = charText;
    }
}
