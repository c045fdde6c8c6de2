/*
 * Binding for the banner layout; its constructor takes the banner LinearLayout but keeps no field
 * for it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBannerBinding extends ViewDataBinding {
    public LayoutBannerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
