package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.mvvideostatus.R;

/**
 * Binding for the category list screen. Slot 1 holds the included content_category_list, whose
 * binding sits in slot 2.
 */
public class ActivityCategoryListBindingImpl extends ActivityCategoryListBinding
{
    // Binding Variables
    public long dirtyFlags = -1;



    // Bindable Views

    public final RelativeLayout rootLayout;


    /**
     * These tables are built once for the class. Their slot numbers must match the indexes read in
     * the private constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // The slot count of 7 covers indices 0 to 6 and must equal the count in the public
        // constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Index 2 here must match the slot cast to ContentCategoryListBinding below.
        includedLayouts.setIncludes(1, new String[]{"content_category_list"}, new int[]{2}, new int[] {R.layout.content_category_list});
        viewIdMap = new SparseIntArray();
        // Slots 3 to 6 come from this map and must stay below the count of 7.
        viewIdMap.put(R.id.rlHeader, 3);
        viewIdMap.put(R.id.ib_back, 4);

        viewIdMap.put(R.id.text_title, 5);
        viewIdMap.put(R.id.ad_banner, 6);


    }

    /**
     * Data binding calls this constructor with the inflated root view.
     */
    public ActivityCategoryListBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    // Views are mapped once and handed over from the public constructor.
    private ActivityCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] valueOfmapBindings)
    {
        // localFieldCount 1 gives a dirty value of 1 << 1 = 2 in invalidateAll().
        super(bindingComponent, root, 1,
                (LinearLayout)valueOfmapBindings[6],
                (ContentCategoryListBinding) valueOfmapBindings[2],
                (ImageView) valueOfmapBindings[4],
                (LinearLayoutCompat) valueOfmapBindings[1],
                (RelativeLayout)valueOfmapBindings[3],
                (TextView) valueOfmapBindings[5]);


        // Bind included layout
        if(this.categoryListBinding!=null){
            // The included binding gets this as its containing binding, skipped when slot 2 is null.
            setContainedBinding(this.categoryListBinding);
        }

        // Slot 1, the include container, has its tag cleared here rather than given a binding tag.
        this.headerLayout.setTag(null);

        //----------------View Binding Init----------------//
        this.rootLayout = (RelativeLayout) valueOfmapBindings[0];
        // Slot 0 is the root view. The tag names the layout this binding was made for.
        this.rootLayout.setTag("layout/activity_category_list_0");



        // Stored last, after the view fields are assigned, so the binding can be looked up from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }



    /**
     * No variables are bound; only the included list binding has work to do.
     */
    @Override
    public void executeBindings()
    {
        synchronized (this)
        {



            // Cleared before the included binding runs.
            dirtyFlags = 0;
        }

        // Execute nested bindings
        executeBindingsOn(categoryListBinding);

    }

    /**
     * The included binding is queried outside this lock.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Pending if this binding's bits or the included binding's bits are set.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }

        // Check nested bindings for pending bindings
        if (categoryListBinding.hasPendingBindings())
        {
            return true;
        }

        return false;
    }

    /**
     * Called from the constructor, and by callers that need everything rebound.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Set before invalidating the included binding and calling requestRebind().
            dirtyFlags = 2;
        }



        // Invalidate nested bindings
        categoryListBinding.invalidateAll();

        requestRebind();
    }

    /**
     * No variables are declared. Every id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return true;
    }

    /**
     * No observable fields, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
