/*
 * Holds the start-creating button and the root of the empty-creations layout, both set once by the
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoCreationsBinding extends ViewDataBinding {
    public final TextView btnStartCreating;
    public final LinearLayout rootLayout;

    /**
     * rootLayout receives slot 0, which is the inflated root itself.
     */
    public LayoutNoCreationsBinding(Object bindingComponent, View root, int localFieldCount, TextView btnStartCreating, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnStartCreating = btnStartCreating;
        this.rootLayout = rootLayout;
    }
}
