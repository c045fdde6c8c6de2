package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;

/**
 * Binding for content_category_list: slot 0 is the root and slot 1 is rv_category_list.
 */
public class ContentCategoryListBindingImpl extends ContentCategoryListBinding
{
    // Binding Variables
    public long dirtyFlags = -1;

    /**
     * Maps rv_category_list to slot 1, the RecyclerView passed to the parent constructor.
     */
    public static final SparseIntArray viewIdMap;

    // Bindable Views
    public final RelativeLayout rootLayout;


    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv_category_list, 1);

    }

    public ContentCategoryListBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The count of 2 covers slots 0 and 1; there are no includes, so null is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Views are mapped once and handed over from the public constructor.
    private ContentCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] valueOfmapBindings)
    {
        // localFieldCount is 0, so invalidateAll() uses 1 << 0 = 1 as its dirty value.
        super(bindingComponent, root, 0,
                (RecyclerView) valueOfmapBindings[1]);

        //----------------View Binding Init----------------//
        this.rootLayout = (RelativeLayout) valueOfmapBindings[0];
        // The layout/..._0 tag marks the root of content_category_list.
        this.rootLayout.setTag("layout/content_category_list_0");


        // Tagging the root under dataBinding lets this binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, replacing the initial -1 with 1 and requesting the first rebind.
        invalidateAll();
    }



    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clearing to 0 makes hasPendingBindings() report nothing pending.
            dirtyFlags = 0;
        }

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

        // There are no included bindings, so only this binding's own flags decide the result.
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Starts at -1 from the initializer; invalidateAll() at the end of the constructor replaces it
            // with 1.
            dirtyFlags = 1;
        }

        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
