/*
 * Wires the content_home layout into ContentHomeBinding. mapBindings fills a 9-slot array: slot 0
 * is the root, slot 1 is the RelativeLayout holding two includes at slots 2 and 3, and slots 4 to
 * 8 come from viewIdMap. The private constructor casts the slots into the parent's fields, links
 * each include that was found, tags views, registers on the root and invalidates. Invalidation,
 * execution and pending checks each handle the local flag, then forward to both includes with
 * no-internet first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelix.mvvideostatus.R;

public class ContentHomeBindingImpl extends ContentHomeBinding
{
    // Binding Variables
    public long dirtyFlags = -1;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public final RelativeLayout contentLayout;

    static {
        // The size 9 must equal the count passed to mapBindings; the include parent is index 1,
        // and its two children fill slots 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // Indices 2 and 3 must match the slots cast to LayoutNoInternetBinding and
        // LayoutNoCreationsBinding.
        includedLayouts.setIncludes(1, new String[]{"layout_no_internet", "layout_no_creations"},
                new int[]{2, 3},
                new int[]{R.layout.layout_no_internet, R.layout.layout_no_creations});
        // For example, swipe_video_list lands in slot 4 and rv_video_list in slot 5; the private
        // constructor casts those exact slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipe_video_list, 4);
        viewIdMap.put(R.id.rv_video_list, 5);
        viewIdMap.put(R.id.progress_video_list, 6);
        viewIdMap.put(R.id.fab, 7);
        viewIdMap.put(R.id.text_no_data, 8);
    }

    public ContentHomeBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    // Views are mapped once and handed over from the public constructor.
    private ContentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] valueOfmapBindings)
    {
        // localFieldCount 2 gives a dirty value of 1 << 2 = 4 in invalidateAll().
        super(bindingComponent, root, 2,
                (FloatingActionButton)valueOfmapBindings[7],
                (LayoutNoCreationsBinding) valueOfmapBindings[3],
                (LayoutNoInternetBinding)valueOfmapBindings[2],
                (LinearLayout)valueOfmapBindings[0],
                (ProgressBar)valueOfmapBindings[6],
                (RecyclerView)valueOfmapBindings[5],
                (SwipeRefreshLayout)valueOfmapBindings[4],
                (TextView)valueOfmapBindings[8]);

        // Each included binding gets this as its containing binding, only when present.
        if(this.noCreationsBinding!=null){
            setContainedBinding(this.noCreationsBinding);
        }
        if(this.noInternetBinding!=null){
            setContainedBinding(this.noInternetBinding);
        }

        //----------------View Binding Init----------------//
        this.rootLayout.setTag("layout/content_home_0");
        // Slot 1 is the parent index passed to setIncludes, so this RelativeLayout contains both
        // included layouts.
        this.contentLayout = (RelativeLayout) valueOfmapBindings[1];
        this.contentLayout.setTag("binding_1");


        // Stores this binding under R.id.dataBinding on the root so
        // DataBindingUtil.getBinding(root) can find it.
        root.setTag(R.id.dataBinding, this);
        // Called after both includes are linked, since invalidateAll() calls into each of them.
        invalidateAll();
    }



    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }

        // Each include runs its own pending bindings after the local flag is cleared.
        executeBindingsOn(noInternetBinding);
        executeBindingsOn(noCreationsBinding);

    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }

        // Both includes are dereferenced here without the constructor's null checks, so this needs
        // slots 2 and 3 to have been filled.
        if (noInternetBinding.hasPendingBindings())
        {
            return true;
        }
        if (noCreationsBinding.hasPendingBindings())
        {
            return true;
        }


        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The value 4 is bit 2; any nonzero value keeps hasPendingBindings() true until
            // executeBindings() sets it to 0.
            dirtyFlags = 4;
        }

        // Invalidates both included bindings before calling requestRebind().
        noInternetBinding.invalidateAll();
        noCreationsBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Accepts every id without storing anything, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Returning false means no field change triggers a rebind.
        return false;
    }
}
