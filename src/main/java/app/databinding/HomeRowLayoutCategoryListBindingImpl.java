/*
 * Binds a category list row using five slots. Slot 0 is the root, which becomes listItemLayout and
 * gets the layout tag. Slots 1 to 4 hold the views with ids rllistitem, videolist_thumb, ivCatIcon
 * and tvChar. dirtyFlags alone records pending work: it is 1 after invalidateAll() and 0 after
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorrelix.mvvideostatus.R;

public class HomeRowLayoutCategoryListBindingImpl extends HomeRowLayoutCategoryListBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding is pending before the constructor's invalidateAll() runs.
     */
    public long dirtyFlags = -1L;
    public HomeRowLayoutCategoryListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size of 5 is one root plus four id slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, (IncludedLayouts)null, sViewsWithIds));
    }
    private HomeRowLayoutCategoryListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: slot 3 (ivCatIcon) is passed first and the root
        // second.
        super(bindingComponent, view, 0
                , (ImageView) bindings[3], (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[1], (TextView) bindings[4]
                , (LinearLayout) bindings[2]);

        // The tag lands on slot 0, because listItemLayout holds the root.
        this.listItemLayout.setTag("layout/row_layout_category_list_0");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll() and executeBindings() use, so the 64-bit value is seen whole.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the only work; no view is updated, since setVariable() keeps no values.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.rllistitem, 1);
        sViewsWithIds.put(R.id.videolist_thumb, 2);
        sViewsWithIds.put(R.id.ivCatIcon, 3);
        // R.id.tvChar in slot 4 is stored as categoryChar.
        sViewsWithIds.put(R.id.tvChar, 4);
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
