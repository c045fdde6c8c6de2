/*
 * Binds the export progress layout, which the video making binding includes. Six ids take slots 1
 * to 6, and mapBindings fills a seven-slot array with the root at 0. The root is kept in no field,
 * so the constructor tags it directly. With no variables, the only state is mDirtyFlags, which an
 * including binding reaches through invalidateAll, hasPendingBindings and executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrelix.mvvideostatus.R;
import com.vaibhavlakhera.circularprogressview.CircularProgressView;

public class LayoutExportVideoBindingImpl extends LayoutExportVideoBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending until its first pass.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_progress is slot 1 and becomes the llProgress field; the root is slot 0.
        sViewsWithIds.put(R.id.ll_progress, 1);
        // The remaining views take slots 2 to 6, which are the indices the private constructor
        // reads.
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.rlAdViewSocket1, 3);
        sViewsWithIds.put(R.id.adContainerNativeAd, 4);
        sViewsWithIds.put(R.id.cp_export_progress, 5);
        sViewsWithIds.put(R.id.native_ad_container, 6);
    }

    public LayoutExportVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root plus six mapped views, and there are no includes of its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutExportVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ll_progress in slot 1 is passed last and becomes llProgress. Slots 0, 2, 3 and 6 are
        // passed but not stored.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (LottieAnimationView) bindings[2], (CircularProgressView) bindings[5], (LinearLayout) bindings[0], (LinearLayout) bindings[6], (RelativeLayout) bindings[3], (LinearLayout) bindings[1]);
        // The layout name goes on the root parameter itself because no root field exists here.
        root.setTag("layout/layout_export_video_0");
        // Stores this binding on the root so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a pass.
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
            // Nothing is bound, so the pass only resets the mask.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
