/*
 * Typed handles for a festival row: a RelativeLayout around the image, the thumbnail ImageView,
 * and TextViews for the name and the date. Each final field refers to the view the subclass casts
 * from its slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeFestivalCategoryBinding extends ViewDataBinding {

    public final RelativeLayout imageRelative;
    /**
     * dateText comes from tvFestivalDate and nameText from tvFestivalName; both are TextViews, so
     * a swapped argument would still compile.
     */
    public final TextView dateText;
    public final TextView nameText;
    /**
     * The view with id video_list_thumb, slot 2.
     */
    public final ImageView thumbImage;


    /**
     * The relativeLayout argument is accepted but not kept. HomeFestivalCategoryBindingImpl passes
     * the root (slot 0) there and slot 1 as imageRelative.
     */
    public HomeFestivalCategoryBinding(Object bindingComponent, View root, int localFieldCount,
                                                                         RelativeLayout imageRelative,
                                                                         RelativeLayout relativeLayout,
                                                                         TextView dateText,
                                                                         TextView nameText, ImageView thumbImage) {
        super(bindingComponent, root, localFieldCount);

        this.imageRelative = imageRelative;
        this.dateText = dateText;
        this.nameText = nameText;
        this.thumbImage = thumbImage;
    }
}
