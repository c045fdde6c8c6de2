/*
 * Builds the video making binding from an inflated root. mapBindings fills a seventeen-slot array
 * from two static tables: the id map covering slot 2 and slots 4 to 16, and the include table that
 * puts the export layout at slot 3 inside the slot-1 container. The private constructor casts the
 * slots into the parent, links the included binding, and tags the container and the root.
 * invalidateAll, executeBindings and hasPendingBindings each act on mDirtyFlags and then on the
 * export binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lorrelix.mvvideostatus.R;

public class ActivityVideoMakingBindingImpl extends ActivityVideoMakingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending until the first pass clears it.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    static {
        // Seventeen matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include is attached under slot 1, takes slot 3 and inflates layout_export_video.
        sIncludes.setIncludes(1, new String[]{"layout_export_video"}, new int[]{3}, new int[]{R.layout.layout_export_video});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 3 are absent from this map because 1 is the tagged container and 3 is the
        // include.
        sViewsWithIds.put(R.id.addText, 2);
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.ib_back, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.ll_video_parent, 7);
        sViewsWithIds.put(R.id.cv_view, 8);
        sViewsWithIds.put(R.id.layout_aspect_view, 9);
        sViewsWithIds.put(R.id.exo_player_video_detail, 10);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 11);
        sViewsWithIds.put(R.id.view_main, 12);
        sViewsWithIds.put(R.id.exo_thumb, 13);
        sViewsWithIds.put(R.id.btnText, 14);
        sViewsWithIds.put(R.id.btn_export_video, 15);
        sViewsWithIds.put(R.id.rv_image_list, 16);
    }

    public ActivityVideoMakingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityVideoMakingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order; for example, slot 3 becomes
        // layoutExportVideo and slot 1 becomes mboundView1. localFieldCount is 1.
        super(bindingComponent, root, 1, (View) bindings[2], (TextView) bindings[15], (TextView) bindings[14], (CardView) bindings[8], (PlayerView) bindings[10], (ImageView) bindings[13], (ImageView) bindings[5], (AspectRatioFrameLayout) bindings[9], (LayoutExportVideoBinding) bindings[3], (RelativeLayout) bindings[1], (LinearLayout) bindings[7], (ProgressBar) bindings[11], (RecyclerView) bindings[16], (FrameLayout) bindings[4], (TextView) bindings[6], (View) bindings[12]);
        // Links the export binding so that it takes part in this binding's passes.
        if (this.layoutExportVideo != null) {
            setContainedBinding(this.layoutExportVideo);
        }
        // Tags the slot-1 container, which is the view holding the include.
        this.mboundView1.setTag("binding_1");
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag("layout/activity_video_making_0");
        // Stores this binding on the root view so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        // Dirties both this binding and the export binding, and schedules a pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, and the export binding is asked only after the lock
        // is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutExportVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the mask first, then runs the included binding's pending work through
            // executeBindingsOn.
            this.mDirtyFlags = 0;
        }
        // runs the bindings of the included layout
        executeBindingsOn(this.layoutExportVideo);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is 2 here and 1 in the export layout's own invalidateAll, but any nonzero value
            // counts as pending.
            this.mDirtyFlags = 2;
        }
        this.layoutExportVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }
}
