/*
 * Builds the empty-creations layout binding. The button id takes slot 1, and mapBindings fills a
 * two-slot array with the root at 0. Both views go to the parent's fields, after which the root is
 * tagged and marked dirty. There are no variables, so executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorrelix.mvvideostatus.R;

public class LayoutNoCreationsBindingImpl extends LayoutNoCreationsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_start_creating, 1);
    }

    public LayoutNoCreationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots hold the root and the button, and the null means nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutNoCreationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes first because the parent takes it before the root.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
        // rootLayout was set by the super call just above, so it can be tagged here.
        this.rootLayout.setTag("layout/layout_no_creations_0");
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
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
            // Any nonzero value counts as pending until the next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
