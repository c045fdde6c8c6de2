/*
 * Binds a video list row. Three ids take slots 1 to 3, and mapBindings fills a four-slot array
 * with the root at 0. The root goes to the parent as rootLayout rather than being kept here, and
 * it is then tagged and marked dirty. There are no variables, so executeBindings only resets
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorrelix.mvvideostatus.R;

public class HomeRowLayoutVideoListCreationBindingImpl extends HomeRowLayoutVideoListCreationBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a new row binding reports pending work.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageRelative, 1);
        sViewsWithIds.put(R.id.video_list_thumb, 2);
        sViewsWithIds.put(R.id.tv_video_name, 3);
    }

    public HomeRowLayoutVideoListCreationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root plus three mapped views, and the null means nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeRowLayoutVideoListCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes before slot 2 because the parent takes the text view before the image view.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[3], (ImageView) bindings[2]);
        // rootLayout is the parent field assigned by the super call just above, so it is already
        // set here.
        this.rootLayout.setTag("layout/row_layout_video_list_0");
        // Stores this binding on the row's root view so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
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
            // Any nonzero value counts as pending until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
