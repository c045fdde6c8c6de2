/*
 * Builds the playback screen binding from an inflated root. The static tables give each child id a
 * slot and place the no-internet layout under the root; mapBindings walks the view tree into a
 * twelve-slot array, and the private constructor casts those slots into the parent's fields.
 * mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings,
 * and each of these also acts on the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lorrelix.mvvideostatus.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a fresh binding reports pending work until executeBindings
     * resets it to zero.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    static {
        // Twelve must equal the slot count passed to mapBindings below, counting the root at 0 and
        // the include at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include is attached under slot 0 (the root), lands in slot 1 and is inflated from
        // layout_no_internet, so slot 1 has no entry in the id map.
        sIncludes.setIncludes(0, new String[]{"layout_no_internet"}, new int[]{1}, new int[]{R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 follow, and each number is the array index the private constructor reads
        // to cast that view.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ib_back, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.layout_aspect_view, 5);
        sViewsWithIds.put(R.id.exo_player_video_detail, 6);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 7);
        sViewsWithIds.put(R.id.view_main, 8);
        sViewsWithIds.put(R.id.iv_pause_video, 9);
        sViewsWithIds.put(R.id.iv_play_video, 10);
        sViewsWithIds.put(R.id.btn_create_video, 11);
    }

    public ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an Object array indexed by the slots above, and the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent's parameter order, so slot 11 comes first for
        // btnCreateVideo, and localFieldCount is 1. A view of another type at one of these ids
        // throws ClassCastException here.
        super(bindingComponent, root, 1, (ImageView) bindings[11], (PlayerView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[10], (AspectRatioFrameLayout) bindings[5], (LayoutNoInternetBinding) bindings[1], (ProgressBar) bindings[7], (TextView) bindings[4], (RelativeLayout) bindings[2], (View) bindings[8]);
        // Links the included binding to this one so that it takes part in this binding's passes.
        if (this.layoutNoInternet != null) {
            setContainedBinding(this.layoutNoInternet);
        }
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags the root with the name of the layout it was inflated from.
        this.rootLayout.setTag("layout/activity_play_video_0");
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Its own flags are read under the lock, and the included binding is asked only after
            // the lock is released; pending work there also counts as pending here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so clearing the mask is all of this binding's own work in a
            // pass.
            this.mDirtyFlags = 0;
        }
        // runs the bindings of the included layout
        executeBindingsOn(this.layoutNoInternet);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is 2 rather than all bits, but any nonzero value makes hasPendingBindings
            // return true.
            this.mDirtyFlags = 2;
        }
        // The included binding is invalidated before requestRebind, so the scheduled pass
        // refreshes it too.
        this.layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There is nothing to store, so this returns true for any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
