/*
 * Binds a category list row with no includes and no variables. mapBindings fills six slots: the
 * root at 0, and rllistitem, ivBg, ivcatBtn, tvChar and text_category_title at 1 to 5. The private
 * constructor casts them into the parent's fields in the parent's parameter order. It then tags
 * the root, registers itself on the root view and invalidates. The dirty flag only marks a pending
 * rebind, cleared by executeBindings().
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

public class RowLayoutCategoryListBindingImpl extends RowLayoutCategoryListBinding
{
    // Binding Variables
    public long dirtyFlags = -1;



    public static final SparseIntArray viewIdMap;

    static {
        // Each id's number is the slot mapBindings stores it in; for example, ivBg goes to slot 2
        // and becomes linearLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rllistitem, 1);
        viewIdMap.put(R.id.ivBg,2);
        viewIdMap.put(R.id.ivcatBtn, 3);
        viewIdMap.put(R.id.tvChar, 4);
        viewIdMap.put(R.id.text_category_title, 5);

    }

    public RowLayoutCategoryListBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The null argument means no includes; 6 covers the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Views are mapped once and handed over from the public constructor.
    private RowLayoutCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] valueOfmapBindings)
    {
        // Arguments follow the parent's order: slot 2, 3, 0, 1, 5, 4; the slot 1 container is
        // passed in the fourth position.
        super(bindingComponent, root, 0,
                (LinearLayout)valueOfmapBindings[2],
                (ImageView)valueOfmapBindings[3],
                (RelativeLayout)valueOfmapBindings[0],
                (LinearLayout)valueOfmapBindings[1],
                (TextView)valueOfmapBindings[5],
                (TextView)valueOfmapBindings[4]
                );

        //----------------View Binding Init----------------//
        this.relativeLayout.setTag("layout/row_layout_category_list_0");


        // Stores this binding under R.id.dataBinding so DataBindingUtil.getBinding(root) returns
        // it.
        root.setTag(R.id.dataBinding, this);
        // Called last so the new binding starts with a pending rebind.
        invalidateAll();
    }



    @Override
    public void executeBindings()
    {
        synchronized (this)
        {

            // Zero means no pending bindings for hasPendingBindings().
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

        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The value 1 is bit 0, above zero local fields; any nonzero value reads as pending.
            dirtyFlags = 1;
        }



        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Every id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With no observed fields, nothing here triggers a rebind.
        return false;
    }
}
