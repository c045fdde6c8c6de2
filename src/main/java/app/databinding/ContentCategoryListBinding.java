/*
 * Exposes the single RecyclerView of the content_category_list layout as a final field set once by
 * the constructor; the category list screen holds this binding as its include.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public  abstract class ContentCategoryListBinding extends ViewDataBinding
{
    // Bindable Views
    public final RecyclerView recyclerView;


    public ContentCategoryListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView)
    {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;

    }
}
