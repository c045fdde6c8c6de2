/*
 * Builds the frame category item binding. One id maps to slot 1, and mapBindings fills a two-slot
 * array with the root at 0. The text view is passed to the parent, which drops it, while the root
 * is kept as rootLayout and tagged. There are no variables, so a binding pass only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorrelix.mvvideostatus.R;

public class ItemFrameCatBindingImpl extends ItemFrameCatBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFramcat, 1);
    }

    public ItemFrameCatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are the root and tvFramcat, and there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemFrameCatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, and the only view passed up is slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags the root with a layout name.
        this.rootLayout.setTag("layout/frame_category_list");
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a pass through requestRebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
