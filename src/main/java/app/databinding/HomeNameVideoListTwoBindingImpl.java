/*
 * Binds a second video list row layout with the same three slots, id table and tag string as
 * HomeNameVideoListBindingImpl. Slot 0 is the root, which is passed on as imageRelative and
 * tagged. Slots 1 and 2 come from R.id.imageRelative and R.id.video_list_thumb. Only dirtyFlags
 * changes at run time, and only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.lorrelix.mvvideostatus.R;

public class HomeNameVideoListTwoBindingImpl extends HomeNameVideoListTwoBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending until the constructor's invalidateAll() sets
     * the flags to 1.
     */
    public long dirtyFlags = -1L;
    public HomeNameVideoListTwoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size of 3 is the root plus two ids. An id moved past slot 2 would need this count
        // raised.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, (IncludedLayouts)null, sViewsWithIds));
    }
    private HomeNameVideoListTwoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot 1 RelativeLayout is passed but not kept by the superclass.
        super(bindingComponent, view, 0
                , (RelativeLayout) bindings[0], (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]);

        // Sets the tag through the superclass field, which points at slot 0, the root.
        this.imageRelative.setTag("layout/row_layout_video_list_0");


        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending; 1 is only compared with 0.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll() and executeBindings(), so a read never sees half of a 64-bit
            // update.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the only work, since setVariable() keeps no values.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.imageRelative, 1);
        sViewsWithIds.put(R.id.video_list_thumb, 2);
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
