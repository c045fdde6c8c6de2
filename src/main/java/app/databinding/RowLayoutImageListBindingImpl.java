/*
 * Binds an image list row that has no includes and no variables. mapBindings fills four slots: the
 * root at 0, then cv_parent_layout, iv_video_image and iv_plus at 1 to 3. The private constructor
 * hands them to the parent by position, then tags the root, registers on the root view and
 * invalidates. The dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.mvvideostatus.R;

public class RowLayoutImageListBindingImpl extends RowLayoutImageListBinding
{
    // Binding Variables
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdMap;

    static {
        // The slot numbers here are the indices the private constructor casts; iv_plus at 3
        // becomes plusIcon.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cv_parent_layout, 1);
        viewIdMap.put(R.id.iv_video_image, 2);
        viewIdMap.put(R.id.iv_plus, 3);
    }

    public RowLayoutImageListBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The null argument means no includes; 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Views are mapped once and handed over from the public constructor.
    private RowLayoutImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] valueOfmapBindings)
    {
        // Slot order passed is 1, 3, 2, 0, matching card, plus icon, video image, root in the
        // parent's parameters.
        super(bindingComponent, root, 0,
                (CardView)valueOfmapBindings[1],
                (ImageView)valueOfmapBindings[3],
                (ImageView)valueOfmapBindings[2],
                (LinearLayout)valueOfmapBindings[0]
                );

        //----------------View Binding Init----------------//
        this.rootLayout.setTag("layout/row_layout_image_list_0");


        // Stores this binding under R.id.dataBinding so DataBindingUtil.getBinding(root) returns
        // it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Zero clears the pending state reported by hasPendingBindings().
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
            // The value 1 is bit 0, the bit above zero local fields; hasPendingBindings() reads
            // any nonzero value as pending.
            dirtyFlags = 1;
        }



        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
