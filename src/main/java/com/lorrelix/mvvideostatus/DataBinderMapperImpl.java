/*
 * Turns an inflated view of one of this module's 29 layouts into its binding object, and maps root
 * tags and BR IDs back to names. getDataBinder first translates the layout resource ID into a
 * local index from 1 to 29 through layoutIds. It then switches on that index, requires the root
 * view's tag to be exactly "layout/<name>_0" and constructs the matching BindingImpl class.
 * getLayoutId does the pairing in reverse, from tag to resource ID, through InnerLayoutIdLookup,
 * and convertBrIdToString reads InnerBrLookup. The two tables and the switch share one list of
 * layouts, so all three must change together; collectDependencies contributes the single extra
 * mapper from androidx base adapters.
 */
package com.lorrelix.mvvideostatus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ContentCategoryListBindingImpl;
import app.databinding.RowLayoutCategoryListBindingImpl;
import app.databinding.ContentHomeBindingImpl;
import app.databinding.RowLayoutImageListBindingImpl;
import app.databinding.ActivityCategoryListBindingImpl;
import app.databinding.HomeFestivalCategoryBindingImpl;
import app.databinding.RowLayoutVideoListBindingImpl;
import app.databinding.ActivityFestivalPostBindingImpl;
import app.databinding.HomeNameVideoListBindingImpl;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.HomeNameVideoListTwoBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.HomeRowLayoutCategoryListBindingImpl;
import app.databinding.ActivityMyVideosBindingImpl;
import app.databinding.HomeRowLayoutVideoListBindingImpl;
import app.databinding.ActivityPlayMyVideoBindingImpl;
import app.databinding.ActivityPlayVideoBindingImpl;
import app.databinding.HomeRowLayoutVideoListCreationBindingImpl;
import app.databinding.ActivitySplashBindingImpl;
import app.databinding.ItemFrameCatBindingImpl;
import app.databinding.ActivityVideoMakingBindingImpl;
import app.databinding.LayoutBannerBindingImpl;
import app.databinding.ActivityVideoPreviewBindingImpl;
import app.databinding.LayoutExportVideoBindingImpl;
import app.databinding.ActivityVideoListBindingImpl;
import app.databinding.LayoutNoCreationsBindingImpl;
import app.databinding.AppBarHomeBindingImpl;
import app.databinding.LayoutNoInternetBindingImpl;
import app.databinding.ActivityCategoryDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a resource ID to a local index from 1 to 29. SparseIntArray.get returns 0 for an absent
     * key, and no local index is 0, so a 0 result means the layout does not belong to this mapper.
     * The initial capacity matches the 29 entries put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(29);

    static {
        // Indices run from 1 to 29 in alphabetical order of layout name, and each must equal the
        // case label that builds that layout's binding. For example, activity_home is put as 4,
        // and case 4 checks for layout/activity_home_0 and builds ActivityHomeBindingImpl; a
        // mismatch would construct the wrong binding class or reject a correct tag.
        layoutIds.put(R.layout.activity_category_data, 1);
        layoutIds.put(R.layout.activity_category_list, 2);
        layoutIds.put(R.layout.activity_festival_post, 3);
        layoutIds.put(R.layout.activity_home, 4);
        layoutIds.put(R.layout.activity_main, 5);
        layoutIds.put(R.layout.activity_my_videos, 6);
        layoutIds.put(R.layout.activity_play_my_video, 7);
        layoutIds.put(R.layout.activity_play_video, 8);
        layoutIds.put(R.layout.activity_splash, 9);
        layoutIds.put(R.layout.activity_video_making, 10);
        layoutIds.put(R.layout.activity_video_preview, 11);
        layoutIds.put(R.layout.activity_videolist, 12);
        layoutIds.put(R.layout.app_bar_home, 13);
        layoutIds.put(R.layout.content_category_list, 14);
        layoutIds.put(R.layout.content_home, 15);
        layoutIds.put(R.layout.home_festival_category, 16);
        layoutIds.put(R.layout.home_name_video_list, 17);
        layoutIds.put(R.layout.home_name_video_list_two, 18);
        layoutIds.put(R.layout.home_row_layout_category_list, 19);
        layoutIds.put(R.layout.home_row_layout_video_list, 20);
        layoutIds.put(R.layout.home_row_layout_video_list_creation, 21);
        layoutIds.put(R.layout.item_frame_cat, 22);
        layoutIds.put(R.layout.layout_banner, 23);
        layoutIds.put(R.layout.layout_export_video, 24);
        layoutIds.put(R.layout.layout_no_creations, 25);
        layoutIds.put(R.layout.layout_no_internet, 26);
        layoutIds.put(R.layout.row_layout_category_list, 27);
        layoutIds.put(R.layout.row_layout_image_list, 28);
        layoutIds.put(R.layout.row_layout_video_list, 29);
    }

    /**
     * Returns a new one-element list on every call, holding a fresh androidx base-adapters mapper,
     * so that mapper is consulted alongside this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view. An unknown layout ID yields null, while a known one either
     * returns a new binding or throws, and never returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.row_layout_video_list gives 29, while a resource ID that was never
        // put in layoutIds gives 0 and skips straight to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for layouts this mapper knows, so views of other layouts may
            // carry any tag, or none, without error here.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag fails with RuntimeException before the switch, which keeps it
                // distinct from the IllegalArgumentException thrown for a tag that is present but
                // wrong.
                throw new RuntimeException("view must have a tag");
            }
            // Only indices 1 to 29 are ever stored, so every positive index lands in a case. Each
            // case calls equals on the string literal, so a tag object that is not a String simply
            // fails the check instead of causing a cast error.
            switch(localizedLayoutId) {
                case  1: {
                    // equals needs the whole text to match, so a view whose tag belongs to another
                    // layout is rejected even if it is passed with this layout's ID.
                    if ("layout/activity_category_data_0".equals(tag)) {
                        return new ActivityCategoryDataBindingImpl(bindingComponent, view);
                    }
                    // The message names the expected layout and includes the received tag's
                    // toString. For example, it reads "Received: layout/activity_main_0" when an
                    // activity_main root is passed with activity_category_data's ID.
                    throw new IllegalArgumentException("The tag for activity_category_data is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_category_list_0".equals(tag)) {
                        return new ActivityCategoryListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_festival_post_0".equals(tag)) {
                        return new ActivityFestivalPostBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_festival_post is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_my_videos_0".equals(tag)) {
                        return new ActivityMyVideosBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_videos is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_play_my_video_0".equals(tag)) {
                        return new ActivityPlayMyVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_my_video is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_play_video_0".equals(tag)) {
                        return new ActivityPlayVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/activity_video_making_0".equals(tag)) {
                        return new ActivityVideoMakingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_making is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/activity_video_preview_0".equals(tag)) {
                        return new ActivityVideoPreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
                }
                case  12: {
                    // The layout name here is activity_videolist, with no underscore between video
                    // and list, while the class is ActivityVideoListBindingImpl. The tag must
                    // follow the layout name, so layout/activity_video_list_0 would throw.
                    if ("layout/activity_videolist_0".equals(tag)) {
                        return new ActivityVideoListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_videolist is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/app_bar_home_0".equals(tag)) {
                        return new AppBarHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/content_category_list_0".equals(tag)) {
                        return new ContentCategoryListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_category_list is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/content_home_0".equals(tag)) {
                        return new ContentHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/home_festival_category_0".equals(tag)) {
                        return new HomeFestivalCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_festival_category is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/home_name_video_list_0".equals(tag)) {
                        return new HomeNameVideoListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_name_video_list is invalid. Received: " + tag);
                }
                case  18: {
                    // home_name_video_list_two begins with the same text as case 17's layout name,
                    // but equals compares the full string, so neither layout's tag passes the
                    // other's case.
                    if ("layout/home_name_video_list_two_0".equals(tag)) {
                        return new HomeNameVideoListTwoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_name_video_list_two is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/home_row_layout_category_list_0".equals(tag)) {
                        return new HomeRowLayoutCategoryListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_row_layout_category_list is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/home_row_layout_video_list_0".equals(tag)) {
                        return new HomeRowLayoutVideoListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_row_layout_video_list is invalid. Received: " + tag);
                }
                case  21: {
                    // As with case 18, this tag extends case 20's name with _creation, and the
                    // exact comparison keeps the two layouts apart.
                    if ("layout/home_row_layout_video_list_creation_0".equals(tag)) {
                        return new HomeRowLayoutVideoListCreationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_row_layout_video_list_creation is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/item_frame_cat_0".equals(tag)) {
                        return new ItemFrameCatBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_frame_cat is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/layout_banner_0".equals(tag)) {
                        return new LayoutBannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/layout_export_video_0".equals(tag)) {
                        return new LayoutExportVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_export_video is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/layout_no_creations_0".equals(tag)) {
                        return new LayoutNoCreationsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_creations is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/layout_no_internet_0".equals(tag)) {
                        return new LayoutNoInternetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/row_layout_category_list_0".equals(tag)) {
                        return new RowLayoutCategoryListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_layout_category_list is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/row_layout_image_list_0".equals(tag)) {
                        return new RowLayoutImageListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_layout_image_list is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/row_layout_video_list_0".equals(tag)) {
                        return new RowLayoutVideoListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_layout_video_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when localizedLayoutId is 0, meaning the layout ID is not one of the 29
        // registered here.
        return null;
    }

    /**
     * Overload for a layout whose root yields several views. It returns null for a null or empty
     * array and for unknown layout IDs. For a known ID it only checks that the first view has a
     * tag, throwing RuntimeException if not, and then still returns null, because no case here
     * builds a binding from an array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the tags of the other views are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a root tag "layout/<name>_0" back to its layout ID, or 0 for a tag this mapper does not
     * know.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 directly, the same value used for unknown tags.
        if (tag == null) {
            return 0;
        }
        // The keys are the same 29 strings that the switch in getDataBinder accepts, so a tag
        // accepted there maps back to the resource ID whose index led to that case. An unknown tag
        // gives null, which is turned into 0 before unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * No layout declares variables, so the only BR ID is _all (0).
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any localId other than 0, so callers receive null
        // rather than an exception.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Nested holder classes are initialized by the JVM on first use, so each table is built only
     * when its lookup method is first called.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Tag-to-resource-ID table, sized for the 29 entries below. It must stay in step with
     * layoutIds and the switch: a layout added to only one of them either fails to bind or has its
     * tag mapped to 0.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

        static {
            // For example, getLayoutId("layout/activity_home_0") returns R.layout.activity_home,
            // which layoutIds then turns into index 4.
            sKeys.put("layout/activity_category_data_0", R.layout.activity_category_data);
            sKeys.put("layout/activity_category_list_0", R.layout.activity_category_list);
            sKeys.put("layout/activity_festival_post_0", R.layout.activity_festival_post);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_my_videos_0", R.layout.activity_my_videos);
            sKeys.put("layout/activity_play_my_video_0", R.layout.activity_play_my_video);
            sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_video_making_0", R.layout.activity_video_making);
            sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
            sKeys.put("layout/activity_videolist_0", R.layout.activity_videolist);
            sKeys.put("layout/app_bar_home_0", R.layout.app_bar_home);
            sKeys.put("layout/content_category_list_0", R.layout.content_category_list);
            sKeys.put("layout/content_home_0", R.layout.content_home);
            sKeys.put("layout/home_festival_category_0", R.layout.home_festival_category);
            sKeys.put("layout/home_name_video_list_0", R.layout.home_name_video_list);
            sKeys.put("layout/home_name_video_list_two_0", R.layout.home_name_video_list_two);
            sKeys.put("layout/home_row_layout_category_list_0", R.layout.home_row_layout_category_list);
            sKeys.put("layout/home_row_layout_video_list_0", R.layout.home_row_layout_video_list);
            sKeys.put("layout/home_row_layout_video_list_creation_0", R.layout.home_row_layout_video_list_creation);
            sKeys.put("layout/item_frame_cat_0", R.layout.item_frame_cat);
            sKeys.put("layout/layout_banner_0", R.layout.layout_banner);
            sKeys.put("layout/layout_export_video_0", R.layout.layout_export_video);
            sKeys.put("layout/layout_no_creations_0", R.layout.layout_no_creations);
            sKeys.put("layout/layout_no_internet_0", R.layout.layout_no_internet);
            sKeys.put("layout/row_layout_category_list_0", R.layout.row_layout_category_list);
            sKeys.put("layout/row_layout_image_list_0", R.layout.row_layout_image_list);
            sKeys.put("layout/row_layout_video_list_0", R.layout.row_layout_video_list);
        }
    }
}
