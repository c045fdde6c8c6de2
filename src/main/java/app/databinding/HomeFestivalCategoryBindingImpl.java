/*
 * Binds a festival row layout that has no includes and no variables. mapBindings fills five slots:
 * the root at 0, then ids imageRelative, video_list_thumb, tvFestivalName and tvFestivalDate at 1
 * to 4. The private constructor hands those slots to the parent by position. It then tags the
 * image container, registers on the root and invalidates. The dirty flag only records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.mvvideostatus.R;

public class HomeFestivalCategoryBindingImpl extends HomeFestivalCategoryBinding
{
    // Binding Variables
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageRelative, 1);
        viewIdMap.put(R.id.video_list_thumb, 2);
        viewIdMap.put(R.id.tvFestivalName, 3);
        viewIdMap.put(R.id.tvFestivalDate, 4);

    }

    public HomeFestivalCategoryBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The null argument means no included layouts; the count 5 covers slot 0 plus the four
        // mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Views are mapped once and handed over from the public constructor.
    private HomeFestivalCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] valueOfmapBindings)
    {
        // imageRelative receives the view with id imageRelative (slot 1); the root (slot 0) goes
        // to the unkept relativeLayout parameter. Date is slot 4 and name is slot 3.
        super(bindingComponent, root, 0,
                (RelativeLayout)valueOfmapBindings[1],
                (RelativeLayout)valueOfmapBindings[0],
                (TextView)valueOfmapBindings[4],
                (TextView)valueOfmapBindings[3],
                (ImageView)valueOfmapBindings[2]
             );

        //----------------View Binding Init----------------//
        this.imageRelative.setTag("layout/row_layout_video_list_0");


        // Stores this binding under R.id.dataBinding so DataBindingUtil.getBinding(root) returns
        // it.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so the row starts with a pending binding.
        invalidateAll();
    }



    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Zero means hasPendingBindings() reports nothing pending.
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
            // The value 1 is bit 0, the bit just above zero local fields, since super received 0.
            dirtyFlags = 1;
        }



        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for any id and keeps nothing, as the row has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observed field exists, so no change ever causes a rebind.
        return false;
    }
}
