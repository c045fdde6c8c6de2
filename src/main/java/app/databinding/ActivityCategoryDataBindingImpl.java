/*
 * Connects the inflated category screen to its abstract binding. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill a 21-slot array, using viewIdMap for ids in
 * slots 3 to 20 and includedLayouts for the content_home include at slot 2. The private
 * constructor then casts the slots into the parent's fields, links the include, tags the root,
 * registers itself and calls invalidateAll(). No variables are bound, so dirtyFlags only records
 * whether a rebind is pending. invalidateAll, executeBindings and hasPendingBindings each handle
 * that flag and then forward to contentHome.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.mvvideostatus.R;

public class ActivityCategoryDataBindingImpl extends ActivityCategoryDataBinding
{
    // Binding Variables
    public long dirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;


    // Bindable Views
    public final RelativeLayout rootLayout;

    public final LinearLayout contentLayout;


    static {
        // The size 21 must equal the count passed to mapBindings: slot 0 is the root, slot 1 the
        // include's parent, slot 2 the include, and slots 3 to 20 come from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        // Index 2 here must stay equal to the slot cast to ContentHomeBinding in the private
        // constructor.
        includedLayouts.setIncludes(1, new String[]{"content_home"}, new int[]{2}, new int[] {R.layout.content_home});
        // Each id maps to the slot where mapBindings stores that view, and the private constructor
        // reads the same numbers; for example, ad_banner lands in slot 20 and becomes adBanner.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.ib_back, 4);
        viewIdMap.put(R.id.text_title, 5);
        viewIdMap.put(R.id.ib_filter, 6);
        viewIdMap.put(R.id.llFiltterView, 7);
        viewIdMap.put(R.id.layout_random, 8);
        viewIdMap.put(R.id.img_random, 9);
        viewIdMap.put(R.id.tvrandom, 10);
        viewIdMap.put(R.id.layout_popular, 11);
        viewIdMap.put(R.id.img_popular, 12);
        viewIdMap.put(R.id.tvpopular, 13);
        viewIdMap.put(R.id.layout_latest, 14);
        viewIdMap.put(R.id.img_latest, 15);
        viewIdMap.put(R.id.tvlatest, 16);
        viewIdMap.put(R.id.layout_oldest, 17);
        viewIdMap.put(R.id.img_oldest, 18);
        viewIdMap.put(R.id.tvold, 19);
        viewIdMap.put(R.id.ad_banner, 20);


    }


    public ActivityCategoryDataBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings has to run before the super constructor, so its array is handed to a second
        // constructor instead of being held in a local.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }

    // Views are mapped once and handed over from the public constructor.
    private ActivityCategoryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] valueOfmapBindings)
    {
        // The casts follow the parameter order of ActivityCategoryDataBinding, not slot order; a
        // slot holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 1,
                (LinearLayout)valueOfmapBindings[20],
                (ContentHomeBinding)valueOfmapBindings[2],
                (ImageView)valueOfmapBindings[4],
                (ImageView)valueOfmapBindings[6],
                (ImageView)valueOfmapBindings[15],
                (ImageView)valueOfmapBindings[18],
                (ImageView)valueOfmapBindings[12],
                (ImageView)valueOfmapBindings[9],
                (LinearLayout)valueOfmapBindings[14],
                (LinearLayout)valueOfmapBindings[17],
                (LinearLayout)valueOfmapBindings[11],
                (LinearLayout)valueOfmapBindings[8],
                (RelativeLayout)valueOfmapBindings[7]
                ,(TextView)valueOfmapBindings[5],
                (RelativeLayout)valueOfmapBindings[3]
                ,(TextView) valueOfmapBindings[16],
                (TextView)valueOfmapBindings[19],
                (TextView)valueOfmapBindings[13],
                (TextView)valueOfmapBindings[10]);



        // Bind included layout
        if (this.contentHome != null)
        {
            // The included binding gets this as its containing binding. This is skipped when slot 2 is null.
            setContainedBinding(this.contentHome);
        }

        // Slots 0 and 1 are not in viewIdMap; they are the root and the parent index given to
        // setIncludes.
        this.rootLayout = (RelativeLayout) valueOfmapBindings[0];
        this.rootLayout.setTag("layout/activity_category_data_0");

        this.contentLayout = (LinearLayout) valueOfmapBindings[1];
        this.contentLayout.setTag("binding_1");


        // Stores this binding under R.id.dataBinding on the root so
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after contentHome is linked, because it calls contentHome.invalidateAll().
        invalidateAll();
    }




    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Nothing in this layout depends on a variable, so clearing the flag is the whole
            // local step before the include runs.
            this.dirtyFlags = 0;
        }

        // Execute nested bindings
        executeBindingsOn(contentHome);

    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Checks its own flag under the lock, then asks contentHome outside it; contentHome is
            // dereferenced directly here, so this relies on slot 2 having been filled.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }

        // Check nested bindings for pending bindings
        if (contentHome.hasPendingBindings())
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
            // The value 2 is bit 1, one place above the single local field given to super; any
            // nonzero value keeps hasPendingBindings() true until executeBindings() zeroes it.
            dirtyFlags = 2;
        }

        // Invalidate nested bindings
        contentHome.invalidateAll();

        // Invalidates the included binding first, then calls requestRebind().
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for every id and stores nothing, so callers see any variable as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Returning false means no observed change ever asks for a rebind.
        return false;
    }
}
