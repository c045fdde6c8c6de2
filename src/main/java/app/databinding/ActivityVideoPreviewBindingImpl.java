/*
 * Builds the video preview binding from an inflated root. The static map gives eighteen ids the
 * slots 1 to 18, mapBindings fills a nineteen-slot array with the root at 0, and the private
 * constructor casts each slot into the parent's parameter list. There are no includes, variables
 * or observed fields, so the only state is mDirtyFlags: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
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

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lorrelix.mvvideostatus.R;

public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a fresh binding reports pending work.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array index the private constructor reads for that view.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.rlHeaer, 2);
        sViewsWithIds.put(R.id.ib_back, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.ib_back_home, 5);
        sViewsWithIds.put(R.id.llAvialHeight, 6);
        sViewsWithIds.put(R.id.ll_video_parent, 7);
        sViewsWithIds.put(R.id.cv_view, 8);
        sViewsWithIds.put(R.id.layout_aspect_view, 9);
        sViewsWithIds.put(R.id.exo_player_video_detail, 10);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 11);
        sViewsWithIds.put(R.id.view_main, 12);
        sViewsWithIds.put(R.id.iv_wa, 13);
        sViewsWithIds.put(R.id.iv_fb, 14);
        sViewsWithIds.put(R.id.iv_insta, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
        sViewsWithIds.put(R.id.iv_download, 17);
        sViewsWithIds.put(R.id.ad_banner, 18);
    }

    public ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are nineteen slots, the root plus eighteen mapped views, and null because nothing
        // is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[18] (ad_banner) comes first because adBanner is the parent's first view
        // parameter, and zero fields are observed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[18], (CardView) bindings[8], (PlayerView) bindings[10], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[17], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[13], (AspectRatioFrameLayout) bindings[9], (RelativeLayout) bindings[6], (LinearLayout) bindings[7], (ProgressBar) bindings[11], (RelativeLayout) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[4], (View) bindings[12]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags the root with the name of the layout it was inflated from.
        this.rootLayout.setTag("layout/activity_video_preview_0");
        // Stores this binding on the root view so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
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
            // Nothing is bound, so the pass only resets the mask to zero.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next pass.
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
