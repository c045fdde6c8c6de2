/*
 * Binds the my-videos screen using six slots. Slot 0 is the root RelativeLayout and slot 1 is a
 * LinearLayout that contains the content_home include, whose binding lands in slot 2. Slots 3 to 5
 * hold id-mapped views. The binding keeps its own dirtyFlags and passes invalidation, pending
 * checks and execution on to the included ContentHomeBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.mvvideostatus.R;

public class ActivityMyVideosBindingImpl extends ActivityMyVideosBinding
{
    public static final IncludedLayouts sIncludes;
    /**
     * Holds ib_back, text_title and ad_banner in slots 3, 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    /**
     * Slot 1 has no id entry; sIncludes names it as the view that contains the content_home
     * include.
     */
    public final LinearLayout contentRoot;
    public ActivityMyVideosBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size of 6 is one root, one include parent, one child binding and three id-mapped
        // views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, (IncludedLayouts)sIncludes, (SparseIntArray)sViewsWithIds));
    }
    private ActivityMyVideosBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the ad_banner slot first, so slot 5 leads and the child binding in
        // slot 2 follows.
        super(bindingComponent, view, 1
                , (LinearLayout) bindings[5], (ContentHomeBinding) bindings[2]
               , (ImageView) bindings[3], (TextView) bindings[4]);

        // mark this binding as the parent of the included layout
        ViewDataBinding contentHome = this.contentHome;
        if (contentHome != null) {
            setContainedBinding(contentHome);
        }

        // rootLayout and contentRoot are assigned only after super() returns, because they are
        // fields of this class.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag("layout/activity_my_videos_0");
        this.contentRoot = (LinearLayout) bindings[1];
        this.contentRoot.setTag("binding_1");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding as pending; in this class, 2 is only compared
            // with 0.
            this.dirtyFlags = 2L;
        }

        // Marks the included content dirty too, so its bindings run in the next pass.
        this.contentHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Consulted only when this binding's own flags are 0, and outside the lock.
        if (this.contentHome.hasPendingBindings()) {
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

        // Executes the child's pending bindings once this binding's flags are cleared.
        executeBindingsOn(this.contentHome);
    }

    static {
        sIncludes = new IncludedLayouts(6);
        // The include sits inside slot 1 rather than the root, so index 1 is used here. The child
        // binding is stored at slot 2 and built from R.layout.content_home.
        sIncludes.setIncludes(1, new String[]{"content_home"}, new int[]{2}, new int[]{R.layout.content_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.ad_banner, 5);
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
