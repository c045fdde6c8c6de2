/*
 * Binding for a frame category item; its constructor takes the tvFramcat text view but keeps no
 * field for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFrameCatBinding extends ViewDataBinding {
    public ItemFrameCatBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
    }
}
