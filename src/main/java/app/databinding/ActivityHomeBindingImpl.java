/*
 * Builds the home screen binding. mapBindings walks the inflated view tree and puts each view
 * whose id is listed in sViewsWithIds into its slot of a 28-slot array, and slot 0 is read as the
 * root. The private constructor passes 27 slots to ActivityHomeBinding, keeps slot 0 as
 * rootLayout, tags the root and the view, and marks the binding dirty. The only mutable state is
 * dirtyFlags, which is guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 1. It is only ever compared with
     * 0.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 28 is one more than the highest slot in the table, 27, so every listed id has a place in
        // the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, (IncludedLayouts)null, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow ActivityHomeBinding's parameter order, not slot order. For example,
        // adContainerNativeAd gets slot 16 (R.id.adContainerNativeAd2), and videoList ends up with
        // slot 10 (R.id.rv_birthday).
        super(bindingComponent, view, 0
                , (FrameLayout) bindings[16], (FrameLayout) bindings[26]
                , (ImageView) bindings[27], (ImageView) bindings[14]
                , (LinearLayout) bindings[24], (LinearLayout) bindings[23]
                , (LinearLayout) bindings[22], (ImageView) bindings[1]
                , (LinearLayout) bindings[13], (LinearLayoutCompat) bindings[2]
                , (LinearLayoutCompat) bindings[8], (LinearLayoutCompat) bindings[4]
                , (RelativeLayout) bindings[15], (RelativeLayout) bindings[25]
                , (RecyclerView) bindings[10], (RecyclerView) bindings[5]
                , (RecyclerView) bindings[3], (RecyclerView) bindings[12]
                , (RecyclerView) bindings[7], (TextView) bindings[11]
                , (TextView) bindings[18], (TextView) bindings[21]
                , (TextView) bindings[19], (TextView) bindings[20]
                , (TextView) bindings[9], (TextView) bindings[6]
                , (TextView) bindings[17]);

        // Slot 0 has no id entry and is cast to RelativeLayout, so the layout's root must be that
        // type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag("layout/activity_start_0");
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so a pending executeBindings() is scheduled
        // from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Called after the lock is released, so scheduling the rebind never happens while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Java may read a plain long field in two halves; the lock keeps this read consistent with
        // the writes in invalidateAll() and executeBindings().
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
            // Clearing is the only work, since setVariable() keeps no values; after this,
            // hasPendingBindings() returns false.
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Each slot must stay unique and below 28. The constructor casts every slot to a fixed
        // view type, so moving an id to another slot without changing those casts throws
        // ClassCastException when the binding is created.
        sViewsWithIds.put(R.id.ivDrawerBtn, 1);
        sViewsWithIds.put(R.id.llFestivalPost, 2);
        sViewsWithIds.put(R.id.rv_festival_post, 3);
        sViewsWithIds.put(R.id.llStatusView, 4);
        sViewsWithIds.put(R.id.rv_category_list, 5);
        sViewsWithIds.put(R.id.tvthemeall, 6);
        sViewsWithIds.put(R.id.rv_video_list1, 7);
        sViewsWithIds.put(R.id.llNameMakerView, 8);
        sViewsWithIds.put(R.id.tvseall, 9);
        sViewsWithIds.put(R.id.rv_birthday, 10);
        sViewsWithIds.put(R.id.tvAllPhoto, 11);
        sViewsWithIds.put(R.id.rv_photo_frame, 12);
        sViewsWithIds.put(R.id.llBottom, 13);
        sViewsWithIds.put(R.id.btn_my_video, 14);
        sViewsWithIds.put(R.id.rlAdViewSocket2, 15);
        sViewsWithIds.put(R.id.adContainerNativeAd2, 16);
        sViewsWithIds.put(R.id.tvthemecatall, 17);
        sViewsWithIds.put(R.id.tvanniversary, 18);
        sViewsWithIds.put(R.id.tvbirthday, 19);
        sViewsWithIds.put(R.id.tvlyrical, 20);
        sViewsWithIds.put(R.id.tvbeat, 21);
        sViewsWithIds.put(R.id.btn_tiktokvideo, 22);
        sViewsWithIds.put(R.id.btn_popular_video, 23);
        sViewsWithIds.put(R.id.btnPhotoFram, 24);
        sViewsWithIds.put(R.id.rlAdViewSocket3, 25);
        // adContainerNativeAd3 lands in slot 26 and is stored as adContainerSecond.
        sViewsWithIds.put(R.id.adContainerNativeAd3, 26);
        // Slot 27 is the highest index, which is why mapBindings is given a size of 28.
        sViewsWithIds.put(R.id.btn_create_video, 27);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since localFieldCount is 0, so no change is reported.
        return false;
    }
}
