/*
 * Maps the no-connection layout into three slots, the root at 0 and the two id views at 1 and 2,
 * and passes them to the parent in its parameter order. It has no includes, variables or observed
 * fields, so the flag methods only track whether a binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.mvvideostatus.R;

public class LayoutNoInternetBindingImpl extends LayoutNoInternetBinding {


    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_connection_prob, 1);
        VIEWS_WITH_IDS.put(R.id.btn_try_again, 2);
    }

    public long mDirtyFlags = -1L;

    public LayoutNoInternetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The includes argument is null because this layout embeds no other binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS

        ));
    }

    // Receives the views mapped from the root layout
    private LayoutNoInternetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, and the casts reorder slots to match the parent: slot 2 to
        // btnTryAgain, slot 0 to rootLayout, slot 1 to tvConnectionProb.
        super(bindingComponent, root, 0
                ,
                (TextView) bindings[2],
                (LinearLayout) bindings[0],
                (TextView) bindings[1]
        );

        this.rootLayout.setTag("layout/layout_no_internet_0");

        // Stores this binding on the root view so it can be fetched later from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports dirty until executeBindings() resets the flags to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        // Nothing to bind, so executing only marks the binding clean.
        synchronized (this) {
            mDirtyFlags=0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
