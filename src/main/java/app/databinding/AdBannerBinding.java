package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdBannerBinding extends ViewDataBinding {
    /**
     * The banner LinearLayout is accepted but not stored.
     */
    public AdBannerBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
    }
}
