/*
 * Declares the typed view handles for the home app bar layout: a toolbar, a status bar area, a
 * filter icon, four sort rows with their labels, and a nested binding for the included home
 * content. A subclass locates the views and passes them all in through the single constructor,
 * which keeps a subset as final public fields for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a subclass that supplies the views; every field is fixed once
 * the constructor returns.
 */
public abstract class AppBarHomeBinding extends ViewDataBinding {

    public final LinearLayout categoryButton;
    /**
     * Nested binding for the included content layout; the subclass forwards invalidation, pending
     * checks and execution to it.
     */
    public final ContentHomeBinding contentHome;
    public final ImageView imgFilter;
    public final LinearLayout layoutLatest;
    public final LinearLayout layoutOldest;
    public final LinearLayout layoutPopular;
    public final LinearLayout layoutRandom;
    public final FrameLayout statusBar;
    public final Toolbar toolbar;
    public final TextView tvLatest;
    /**
     * Label for the oldest sort row; it is named tvOld, unlike its row layoutOldest.
     */
    public final TextView tvOld;
    public final TextView tvPopular;
    public final TextView tvRandom;

    /**
     * Arguments are matched by position. Many parameters share a type (ImageView, TextView,
     * LinearLayout), so swapping two of them still compiles but wires the wrong view. The call in
     * AppBarHomeBindingImpl must follow this exact order.
     */
    public AppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout banner,
                                  LinearLayout categoryButton,
                                  ImageView categoryIcon,
                                  ContentHomeBinding contentHome,
                                  ImageView imgBack,
                                  ImageView imgFilter,
                                  ImageView imgLatest,
                                  ImageView imgOldest,
                                  ImageView imgPopular,
                                  ImageView imgRandom,
                                  ImageView imgSearch,
                                  LinearLayout layoutLatest,
                                  LinearLayout layoutOldest,
                                  LinearLayout layoutPopular,
                                  LinearLayout layoutRandom,
                                  FrameLayout statusBar,
                                  TextView textCategory,
                                  TextView textLatest,
                                  TextView textOldest,
                                  TextView textPopular,
                                  TextView textRandom,
                                  TextView textTitle,
                                  Toolbar toolbar,
                                  TextView tvLatest,
                                  TextView tvOld,
                                  TextView tvPopular,
                                  TextView tvRandom) {
        // Parameters such as banner, categoryIcon, imgBack, imgSearch and the text views are taken
        // only to keep the positional order and are not stored, so they cannot be read from this
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryButton = categoryButton;
        this.contentHome = contentHome;
        this.imgFilter = imgFilter;
        this.layoutLatest = layoutLatest;
        this.layoutOldest = layoutOldest;
        this.layoutPopular = layoutPopular;
        this.layoutRandom = layoutRandom;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.tvLatest = tvLatest;
        this.tvOld = tvOld;
        this.tvPopular = tvPopular;
        this.tvRandom = tvRandom;
    }
}
