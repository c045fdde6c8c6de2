package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lorrelix.mvvideostatus.R;

/**
 * Binds the video player screen, which has two includes: layout_banner directly under the root and
 * layout_no_internet inside the RelativeLayout in slot 1. mapBindings fills sixteen slots, with
 * child bindings in slots 2 and 3 and id-mapped views in slots 4 to 15. The constructor passes
 * thirteen of these to the superclass and keeps the root, the banner binding and slot 1 itself.
 * Pending state comes from dirtyFlags plus both child bindings, and each lifecycle call visits the
 * no-internet binding before the banner binding.
 */
public class ActivityPlayMyVideoBindingImpl extends ActivityPlayMyVideoBinding
{
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    /**
     * Held in this class; the other child, the no-internet binding, is the superclass field
     * layoutNoInternet.
     */
    public final LayoutBannerBinding layoutBanner;
    public final RelativeLayout contentRoot;
    public ActivityPlayMyVideoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size of 16 is one root, one include parent, two child bindings and twelve id slots
        // numbered 4 to 15.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, (IncludedLayouts)sIncludes, (SparseIntArray)sViewsWithIds));
    }
    private ActivityPlayMyVideoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, ib_back in
        // slot 11 is the second argument, and ib_delete (slot 13) comes before ib_share (slot 12).
        super(bindingComponent, view, 1
                , (PlayerView) bindings[6], (ImageView) bindings[11]
                , (ImageView) bindings[13], (ImageView) bindings[12]
                , (ImageView) bindings[9], (ImageView) bindings[10]
                , (AspectRatioFrameLayout) bindings[5], (LayoutNoInternetBinding) bindings[2]
                , (LinearLayout) bindings[14], (ProgressBar) bindings[15]
                , (ProgressBar) bindings[7], (FrameLayout) bindings[4]
                , (View) bindings[8]);

        // mark this binding as the parent of the included layouts
        ViewDataBinding layoutNoInternet = this.layoutNoInternet;
        if (layoutNoInternet != null) {
            setContainedBinding(layoutNoInternet);
        }

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag("layout/activity_play_my_video_0");
        // Cast to LayoutBannerBinding because sIncludes places the layout_banner child in slot 3.
        this.layoutBanner = (LayoutBannerBinding) bindings[3];
        if (this.layoutBanner != null) {
            // Makes this binding the parent of the banner child, in the same way as the
            // no-internet child above.
            setContainedBinding(this.layoutBanner);
        }
        this.contentRoot = (RelativeLayout) bindings[1];
        // Slot 1 is the RelativeLayout that holds the no-internet include; it has no id entry.
        this.contentRoot.setTag("binding_1");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 only marks the binding as pending; no single bit in it is tested.
            this.dirtyFlags = 2L;
        }

        // Both children are marked dirty before requestRebind(), so the scheduled pass finds work
        // in all three bindings.
        this.layoutNoInternet.invalidateAll();
        this.layoutBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.layoutNoInternet.hasPendingBindings()) {
            return true;
        } else if (this.layoutBanner.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.layoutNoInternet);
        // The banner child runs last, after the no-internet child.
        executeBindingsOn(this.layoutBanner);
    }

    static {
        sIncludes = new IncludedLayouts(16);
        // Index 0 is the root. Its include, layout_banner, becomes slot 3.
        sIncludes.setIncludes(0, new String[]{"layout_banner"}, new int[]{3}, new int[]{R.layout.layout_banner});
        // Index 1 is the RelativeLayout slot. Its include, layout_no_internet, becomes slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_no_internet"}, new int[]{2}, new int[]{R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.layout_aspect_view, 5);
        sViewsWithIds.put(R.id.exo_player_video_detail, 6);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 7);
        sViewsWithIds.put(R.id.view_main, 8);
        sViewsWithIds.put(R.id.iv_pause_video, 9);
        sViewsWithIds.put(R.id.iv_play_video, 10);
        sViewsWithIds.put(R.id.ib_back, 11);
        sViewsWithIds.put(R.id.ib_share, 12);
        sViewsWithIds.put(R.id.ib_delete, 13);
        sViewsWithIds.put(R.id.lin_second, 14);
        // progressBar takes slot 15, the highest slot, one below the size of 16.
        sViewsWithIds.put(R.id.progressBar, 15);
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
