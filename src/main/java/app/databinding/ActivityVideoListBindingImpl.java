/*
 * Binds the video list screen. The static map gives six ids the slots 1 to 6, mapBindings fills a
 * seven-slot array with the root at 0, and the private constructor casts the slots into the
 * parent's fields. The root's tag is cleared instead of being given a layout name. With no
 * variables or observed fields, the binding pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the array indices read in the private constructor; for example,
        // RvVideoList at 5 becomes rvVideoList.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.lorrelix.mvvideostatus.R.id.allvideo, 2);
        sViewsWithIds.put(com.lorrelix.mvvideostatus.R.id.trending, 3);
        sViewsWithIds.put(com.lorrelix.mvvideostatus.R.id.popular, 4);
        sViewsWithIds.put(com.lorrelix.mvvideostatus.R.id.RvVideoList, 5);
        sViewsWithIds.put(com.lorrelix.mvvideostatus.R.id.ad_banner, 6);
    }

    public ActivityVideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are no included layouts, hence null, and seven slots cover the root plus the six
        // mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, which is 5, 6, 2, 4, 1 and then 3.
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Sets the root's tag to null instead of a layout name.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        root.setTag(com.lorrelix.mvvideostatus.R.id.dataBinding, this);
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
            // Any nonzero value marks the binding as pending, and requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
