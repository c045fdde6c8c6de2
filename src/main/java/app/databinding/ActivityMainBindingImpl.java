/*
 * Binds the main screen, which includes the app_bar_home layout. mapBindings uses sIncludes to
 * create an AppBarHomeBinding for that include in slot 1, and uses sViewsWithIds to place
 * R.id.ad_banner in slot 2. invalidateAll() and executeBindings() first update this binding's
 * dirtyFlags and then pass the call to the child binding. hasPendingBindings() checks this
 * binding's dirtyFlags first and then the child, so the parent reports pending work while either
 * side has any.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.mvvideostatus.R;

public class ActivityMainBindingImpl extends ActivityMainBinding
{
    /**
     * Describes which included layouts sit under which slot; it is built in the static block.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Size 3 covers the root in slot 0, the included app bar binding in slot 1 and ad_banner
        // in slot 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, (IncludedLayouts)sIncludes, (SparseIntArray)sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes adBanner first and rootLayout last, so slots 2, 1 and 0 are passed
        // in that order.
        super(bindingComponent, view, 1
                , (LinearLayout) bindings[2], (AppBarHomeBinding) bindings[1]
                , (RelativeLayout) bindings[0]);

        // mark this binding as the parent of the included layout
        ViewDataBinding appBarHome = this.appBarHome;
        if (appBarHome != null) {
            // Makes this binding the parent of the app bar binding, so the child is driven through
            // this binding's lifecycle.
            setContainedBinding(appBarHome);
        }
        this.rootLayout.setTag("layout/activity_main_0");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() true; in this class the value is only ever compared with
            // 0.
            this.dirtyFlags = 2L;
        }

        // Marks the included app bar dirty as well, so its bindings run together with this
        // binding's next pass.
        this.appBarHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Runs only when this binding's own flags are 0, and is checked outside the lock.
        if (this.appBarHome.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(this.appBarHome);
    }

    static {
        sIncludes = new IncludedLayouts(3);
        // Index 0 is the root, which contains the include. The child binding goes to slot 1 and is
        // built from R.layout.app_bar_home.
        sIncludes.setIncludes(0, new String[]{"app_bar_home"}, new int[]{1}, new int[]{R.layout.app_bar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_banner, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
