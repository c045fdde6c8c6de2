package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding
{
    public final AppBarHomeBinding appBarHome;
    public final RelativeLayout rootLayout;
    /**
     * rootLayout is filled from the last argument and adBanner comes first; ActivityMainBindingImpl
     * passes slot 0 and slot 2 for them.
     */
    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adBanner, AppBarHomeBinding appBarHome, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBarHome = appBarHome;
        this.rootLayout = rootLayout;
    }
}
