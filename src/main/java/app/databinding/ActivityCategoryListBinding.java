/*
 * Holds typed handles for the category list screen: the included ContentCategoryListBinding, a
 * back ImageView and a LinearLayoutCompat header container, all final and set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCategoryListBinding extends ViewDataBinding {
    // Included Layouts
    public final ContentCategoryListBinding categoryListBinding;


    /**
     * Filled by the subclass from slot 4, the view with id ib_back.
     */
    public final ImageView backButton;

    public final LinearLayoutCompat headerLayout;


    /**
     * The order of arguments is fixed by the subclass's super call: ad banner, included binding,
     * back button, header, header bar, title.
     */
    public ActivityCategoryListBinding(Object bindingComponent,
                                             View root,
                                             int localFieldCount,
                                             LinearLayout adView,
                                             ContentCategoryListBinding layoutContentListBinding,

                                             ImageView backButton,
                                             LinearLayoutCompat headerLayout,

                                             RelativeLayout rlHeader,
                                             TextView textTitle
                                             )
    {
        super(bindingComponent, root, localFieldCount);


        // The included list binding, cast from slot 2; it can be null if that slot was empty,
        // which is why the subclass checks it before linking.
        this.categoryListBinding = layoutContentListBinding;

        this.backButton = backButton;

        // headerLayout is the include container in ActivityCategoryListBindingImpl, slot 1.
        this.headerLayout = headerLayout;

    }
}
