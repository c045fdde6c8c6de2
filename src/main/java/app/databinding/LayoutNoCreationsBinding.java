package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoCreationsBinding extends ViewDataBinding {
    public final TextView btnStartCreating;
    public final LinearLayout rootLayout;

    /**
     * rootLayout is stored here, so the subclass reads the root through this field.
     */
    public LayoutNoCreationsBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.btnStartCreating = textView;
        this.rootLayout = linearLayout;
    }
}
