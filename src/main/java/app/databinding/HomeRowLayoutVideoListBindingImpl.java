/*
 * Binds a video list row using four slots: the root in slot 0, then R.id.imageRelative,
 * R.id.videolist_thumb and R.id.tv_video_name in slots 1 to 3. Slot 2 is cast to CircleImageView,
 * so that id must name a CircleImageView in the layout. The root is tagged through the
 * superclass's rootLayout field. dirtyFlags, used only under the instance lock, is the only
 * runtime state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.lorrelix.mvvideostatus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeRowLayoutVideoListBindingImpl extends HomeRowLayoutVideoListBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public HomeRowLayoutVideoListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size of 4 is one root plus three id slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, (IncludedLayouts)null, sViewsWithIds));
    }
    private HomeRowLayoutVideoListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The TextView from slot 3 is passed before the thumbnail from slot 2, which matches the
        // superclass parameter order.
        super(bindingComponent, view, 0
                , (RelativeLayout) bindings[0], (LinearLayoutCompat) bindings[1]
                , (TextView) bindings[3], (CircleImageView) bindings[2]);

        this.rootLayout.setTag("layout/row_layout_video_list_0");
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1, replacing the initial -1, so hasPendingBindings() is true until executeBindings() runs.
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
            // Read under the lock that guards both writes, so the 64-bit value is seen whole.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, since setVariable() keeps no values.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.imageRelative, 1);
        sViewsWithIds.put(R.id.videolist_thumb, 2);
        sViewsWithIds.put(R.id.tv_video_name, 3);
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
