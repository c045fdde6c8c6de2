/*
 * Wires the festival-post screen's views into ActivityFestivalPostBinding. The public constructor
 * has mapBindings fill an eight-slot array using the static id table, and the private constructor
 * hands those slots to the superclass. dirtyFlags is the only state that changes. invalidateAll()
 * sets it, executeBindings() clears it and hasPendingBindings() tests it, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.lorrelix.mvvideostatus.R;

/**
 * Screen binding with eight slots: 0 is the root, kept as rootLayout, and 1 to 7 are mapped by id
 * below.
 */
public class ActivityFestivalPostBindingImpl extends ActivityFestivalPostBinding
{
    /**
     * Maps layout view ids to array slots for mapBindings. It is filled once in the static block,
     * and every slot there is below the size of 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding already counts as pending before the constructor's
     * invalidateAll() runs.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public ActivityFestivalPostBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, (IncludedLayouts)null, sViewsWithIds));
    }
    private ActivityFestivalPostBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are registered and onFieldChange() has
        // nothing to handle.
        super(bindingComponent, view, 0
                , (android.widget.LinearLayout) bindings[7], (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[3], (RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[2], (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[4]);
        // Slot 0 has no entry in sViewsWithIds; it is the root view of the tree handed to
        // mapBindings.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag("layout/activity_video_preview_0");
        // Stores this binding in the view's R.id.dataBinding tag, so the data binding library can
        // find it from the view again.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1, so hasPendingBindings() stays true from here until executeBindings() sets the flags
        // back to 0.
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
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done. No view is written, since setVariable()
            // keeps no values, so afterwards hasPendingBindings() returns false.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.rlHeaer, 2);
        sViewsWithIds.put(R.id.ib_back, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.rlAdViewSocket1, 5);
        // Slot 6 is cast to FrameLayout and stored as adFrame.
        sViewsWithIds.put(R.id.adContainerNativeAd, 6);
        sViewsWithIds.put(R.id.ad_banner, 7);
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
