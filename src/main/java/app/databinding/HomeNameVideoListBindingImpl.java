/*
 * Binds a video list row using three slots: the root in slot 0, R.id.imageRelative in slot 1 and
 * R.id.video_list_thumb in slot 2. The root is passed to the superclass as imageRelative and
 * tagged. dirtyFlags is the only state: invalidateAll() sets it to 1, executeBindings() clears it
 * and hasPendingBindings() tests it against 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.lorrelix.mvvideostatus.R;

public class HomeNameVideoListBindingImpl extends HomeNameVideoListBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public HomeNameVideoListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size of 3 is the root plus the two id slots in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, (IncludedLayouts)null, sViewsWithIds));
    }
    private HomeNameVideoListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (RelativeLayout) bindings[0], (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]);

        // Uses the superclass field once super() has returned; it holds slot 0, so the tag lands
        // on the root.
        this.imageRelative.setTag("layout/row_layout_video_list_0");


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
            // Returns while holding the lock, so this 64-bit read stays consistent with the writes
            // in invalidateAll() and executeBindings().
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, because setVariable() keeps no values.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.imageRelative, 1);
        // Slot 2 is cast to ImageView and stored as videoListThumb.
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
