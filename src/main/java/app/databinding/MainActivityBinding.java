package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MainActivityBinding extends ViewDataBinding
{
    public final HomeActivityBinding appBarHome;
    public final RelativeLayout rootLayout;
    /**
     * rootLayout is filled from the last argument and adBanner comes first; ActivityMainBindingImpl
     * passes slot 0 and slot 2 for them.
     */
    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adBanner, HomeActivityBinding appBarHome, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBarHome = appBarHome;
        this.rootLayout = rootLayout;
    }
}
