/*
 * Declares typed view handles for the category screen. There is one included ContentHomeBinding
 * and eighteen views: a toolbar with back and filter ImageViews, a title TextView, a filter
 * RelativeLayout, an ad LinearLayout, and four option groups named random, popular, latest and
 * oldest. Each group has a container, an icon and a label. The constructor only assigns what it
 * receives, so each final field holds whatever view the subclass cast from its mapped slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the category screen (activity_category_data). ActivityCategoryDataBindingImpl
 * supplies every view through the constructor, in this exact order.
 */
public abstract class ActivityCategoryDataBinding extends ViewDataBinding {

    // Included Layouts
    public final ContentHomeBinding contentHome;

    public final LinearLayout adBanner;
    public final ImageView ibBack;
    public final ImageView ibFilter;
    public final ImageView imgLatest;
    public final ImageView imgOldest;
    public final ImageView imgPopular;
    public final ImageView imgRandom;
    /**
     * Each option group is a LinearLayout container, an ImageView and a TextView; the subclass
     * fills them from slots 8 to 19 in random, popular, latest, oldest order, three slots per
     * group.
     */
    public final LinearLayout layoutLatest;
    public final LinearLayout layoutOldest;
    public final LinearLayout layoutPopular;
    public final LinearLayout layoutRandom;
    public final RelativeLayout llFiltterView;
    public final TextView textTitle;
    public final RelativeLayout toolbar;
    public final TextView tvlatest;
    public final TextView tvold;
    public final TextView tvpopular;
    public final TextView tvrandom;

    /**
     * Arguments match by position only, and many share a type (five LinearLayouts, six ImageViews,
     * five TextViews, two RelativeLayouts), so swapping two of the same type still compiles but
     * binds the wrong view.
     */
    public ActivityCategoryDataBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout adBanner,
                               ContentHomeBinding contentHome,
                               ImageView ibBack,
                               ImageView ibFilter,
                               ImageView imgLatest,
                               ImageView imgOldest,
                               ImageView imgPopular,
                               ImageView imgRandom,
                               LinearLayout layoutLatest,
                               LinearLayout layoutOldest,
                               LinearLayout layoutPopular,
                               LinearLayout layoutRandom,
                               RelativeLayout llFiltterView,
                               TextView textTitle,
                               RelativeLayout toolbar,
                               TextView tvlatest,
                               TextView tvold,
                               TextView tvpopular,
                               TextView tvrandom) {
        // localFieldCount is passed straight to ViewDataBinding; the subclass gives 1, and its
        // dirty flag value depends on that number.
        super(bindingComponent, root, localFieldCount);
        this.contentHome = contentHome;
        this.adBanner = adBanner;
        this.ibBack = ibBack;
        this.ibFilter = ibFilter;
        this.imgLatest = imgLatest;
        this.imgOldest = imgOldest;
        this.imgPopular = imgPopular;
        this.imgRandom = imgRandom;
        this.layoutLatest = layoutLatest;
        this.layoutOldest = layoutOldest;
        this.layoutPopular = layoutPopular;
        this.layoutRandom = layoutRandom;
        this.llFiltterView = llFiltterView;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.tvlatest = tvlatest;
        this.tvold = tvold;
        this.tvpopular = tvpopular;
        this.tvrandom = tvrandom;
    }
}
