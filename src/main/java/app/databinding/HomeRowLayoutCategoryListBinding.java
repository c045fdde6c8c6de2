/*
 * Keeps four views of a category row as public fields. Of the five views the constructor receives,
 * only the llIvCatIcon LinearLayout is dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeRowLayoutCategoryListBinding extends ViewDataBinding
{
    public final ImageView categoryIcon;
    public final RelativeLayout listItemLayout;
    public final TextView categoryChar;
    public final LinearLayout thumbContainer;
    public HomeRowLayoutCategoryListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCatIcon, RelativeLayout rllistitem, LinearLayout llIvCatIcon, TextView tvCharShow, LinearLayout videolistThumb) {
        super(bindingComponent, root, localFieldCount);
        this.categoryIcon = ivCatIcon;
        // listItemLayout is rllistitem, which the Impl fills from slot 0, the root.
        this.listItemLayout = rllistitem;
        this.categoryChar = tvCharShow;
        // thumbContainer is the videolistThumb argument, a LinearLayout from slot 2
        // (R.id.videolist_thumb). llIvCatIcon, which comes from slot 1 (R.id.rllistitem), is not
        // stored.
        this.thumbContainer = videolistThumb;
    }
}
