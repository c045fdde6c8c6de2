/*
 * Binds a video list row using five slots: the root in slot 0, and R.id.imageRelative,
 * videolist_thumb, bottomView and tv_video_name in slots 1 to 4. It passes them to
 * RowLayoutVideoListBinding, which keeps only the root. It then tags the root and the view and
 * marks the binding dirty. dirtyFlags is read and written only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.lorrelix.mvvideostatus.R;

public class RowLayoutVideoListBindingImpl extends RowLayoutVideoListBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding is pending until executeBindings() first runs.
     */
    public long dirtyFlags = -1L;
    public RowLayoutVideoListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size of 5 is one root plus four id slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, (IncludedLayouts)null, sViewsWithIds));
    }
    private RowLayoutVideoListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 (bottomView) is passed first and slot 0 second, matching the superclass order.
        // Slot 0 must not be null, because its tag is set next.
        super(bindingComponent, view, 0
                , (LinearLayoutCompat) bindings[3], (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[1], (TextView) bindings[4]
                , (ImageView) bindings[2]);
        this.rootLayout.setTag("layout/row_layout_video_list_0");
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings() is true until
        // executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the lock guards dirtyFlags; requestRebind() is called after the lock is released.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the only work; no view is written, since setVariable() keeps no values.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.imageRelative, 1);
        sViewsWithIds.put(R.id.videolist_thumb, 2);
        sViewsWithIds.put(R.id.bottomView, 3);
        sViewsWithIds.put(R.id.tv_video_name, 4);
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
