/*
 * Builds the splash binding from an inflated root. mapBindings fills a one-slot array holding only
 * the root, and the constructor keeps it as rootLayout. With no variables or observed fields, a
 * binding pass only clears the dirty mask that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.lorrelix.mvvideostatus.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Both tables are null because there are no includes and no other views with ids, so only
        // slot 0 is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag("layout/activity_splash_0");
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
            // A value of 1 is enough to make hasPendingBindings report true until executeBindings
            // runs.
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
