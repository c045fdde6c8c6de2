/*
 * Typed handles for the content_home layout: two included bindings, named no-creations and
 * no-internet, plus the root LinearLayout, a ProgressBar, the video RecyclerView, its
 * SwipeRefreshLayout and a TextView for empty data. The constructor only assigns its positional
 * arguments, so the subclass must supply them in exactly this order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ContentHomeBinding extends ViewDataBinding {

    // Included Layouts
    public final LayoutNoCreationsBinding noCreationsBinding;

    public final LayoutNoInternetBinding noInternetBinding;


    // Bindable Views

    public final LinearLayout rootLayout;

    public final ProgressBar progressBar;

    public final RecyclerView videoList;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView noDataText;


    /**
     * The FloatingActionButton is slot 7 in the subclass; the included bindings arrive
     * no-creations first and no-internet second, the reverse of their include slots 3 and 2.
     */
    public ContentHomeBinding(Object bindingComponent,
                                      View root, int localFieldCount, FloatingActionButton fab,
                                      LayoutNoCreationsBinding layoutNoCreationsBinding,
                                      LayoutNoInternetBinding layoutNoInternetBinding,
                                      LinearLayout rootLayout, ProgressBar progressBar,
                                      RecyclerView videoListRecyclerView, SwipeRefreshLayout swipeRefreshLayout,
                                      TextView noDataText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.noCreationsBinding = layoutNoCreationsBinding;
        this.noInternetBinding = layoutNoInternetBinding;


        // rootLayout is the layout's root view; ContentHomeBindingImpl passes slot 0.
        this.rootLayout = rootLayout;

        this.progressBar = progressBar;

        // videoList is the RecyclerView from slot 5 (rv_video_list), and swipeRefresh is the
        // SwipeRefreshLayout from slot 4 (swipe_video_list).
        this.videoList = videoListRecyclerView;

        this.swipeRefresh = swipeRefreshLayout;

        this.noDataText = noDataText;
    }

}
