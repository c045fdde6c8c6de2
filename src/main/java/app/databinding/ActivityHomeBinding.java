/*
 * Holds six of the home screen's views as public fields. Its constructor receives twenty-seven
 * views from ActivityHomeBindingImpl and accepts the rest without keeping them. Callers reach two
 * native-ad FrameLayouts, three LinearLayoutCompat sections and one RecyclerView through these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHomeBinding extends ViewDataBinding
{
    public final android.widget.FrameLayout adContainerNativeAd;
    /**
     * Filled from slot 26, which the Impl's id table maps to R.id.adContainerNativeAd3.
     */
    public final android.widget.FrameLayout adContainerSecond;

    public final LinearLayoutCompat festivalPostLayout;

    public final LinearLayoutCompat nameMakerLayout;

    public final LinearLayoutCompat statusLayout;

    public final RecyclerView videoList;


    /**
     * The list has long runs of same-typed neighbours, eight TextViews and five RecyclerViews, so
     * swapping two of them in the Impl call still compiles. The order must match
     * ActivityHomeBindingImpl argument by argument.
     */
    public ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainerNativeAd, FrameLayout adContainerSecond, ImageView btnCreateVideo, ImageView btnMyVideo, LinearLayout btnPhotoFram, LinearLayout btnPopularVideo, LinearLayout btnTiktokvideo, ImageView ivDrawerBtn, LinearLayout llBottom, LinearLayoutCompat llFestivalPost, LinearLayoutCompat llNameMakerView, LinearLayoutCompat llStatusView, RelativeLayout rlAdViewSocket2, RelativeLayout rlAdViewSocket3, RecyclerView rvBirthday, RecyclerView rvCategoryList, RecyclerView rvFestivalPost, RecyclerView rvPhotoFrame, RecyclerView rvVideoList, TextView tvAllPhoto, TextView tvanniversary, TextView tvbeat, TextView tvbirthday, TextView tvlyrical, TextView tvseall, TextView tvthemeall, TextView tvthemecatall) {
        super(bindingComponent, root, localFieldCount);
        this.adContainerNativeAd = adContainerNativeAd;
        this.adContainerSecond = adContainerSecond;
        // festivalPostLayout, nameMakerLayout and statusLayout come from slots 2, 8 and 4
        // respectively.
        this.festivalPostLayout = llFestivalPost;
        this.nameMakerLayout = llNameMakerView;
        this.statusLayout = llStatusView;
        // videoList holds the rvBirthday argument; the rvVideoList argument is not stored.
        this.videoList = rvBirthday;
    }
}
