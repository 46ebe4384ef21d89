/*
 * Maps layout resource ids to generated binding classes for data binding. A static table turns
 * each of fifteen layout ids into a local code; the one-view getDataBinder switches on that code,
 * checks that the root view's tag names the expected layout, and builds the matching binding.
 * Layout ids not in the table give null, which leaves them to other mappers such as the two
 * returned by collectDependencies.
 */
package net.quaderio.animexwallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import ld.ActivityMainBindingImpl;
import ld.ActivitySearchResultBindingImpl;
import ld.ActivityWallpaperBindingImpl;
import ld.ErrorLoadingBindingImpl;
import ld.FragmentHomeBindingImpl;
import ld.FragmentSearchWithCategoriesBindingImpl;
import ld.RecyclerAnimeCategoryBindingImpl;
import ld.RecyclerBannerAdsBindingImpl;
import ld.RecyclerCarouselImageBindingImpl;
import ld.RecyclerCommonHeadingModelBindingImpl;
import ld.RecyclerDesktopFullImageBindingImpl;
import ld.RecyclerHeadingModelBindingImpl;
import ld.RecyclerLoadingModelBindingImpl;
import ld.RecyclerMobileImageBindingImpl;
import ld.RecyclerPicturesBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder relies on 0
     * meaning "not ours". Each code must stay unique.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYSEARCHRESULT = 2;

    private static final int LAYOUT_ACTIVITYWALLPAPER = 3;

    private static final int LAYOUT_ERRORLOADING = 4;

    private static final int LAYOUT_FRAGMENTHOME = 5;

    private static final int LAYOUT_FRAGMENTSEARCHWITHCATEGORIES = 6;

    private static final int LAYOUT_RECYCLERANIMECATEGORY = 7;

    private static final int LAYOUT_RECYCLERBANNERADS = 8;

    private static final int LAYOUT_RECYCLERCAROUSELIMAGE = 9;

    private static final int LAYOUT_RECYCLERCOMMONHEADINGMODEL = 10;

    private static final int LAYOUT_RECYCLERDESKTOPFULLIMAGE = 11;

    private static final int LAYOUT_RECYCLERHEADINGMODEL = 12;

    private static final int LAYOUT_RECYCLERLOADINGMODEL = 13;

    private static final int LAYOUT_RECYCLERMOBILEIMAGE = 14;

    private static final int LAYOUT_RECYCLERPICTURES = 15;

    /**
     * Filled once in the static block. Its capacity of 15 equals the number of entries put there.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(15);

    static {
        // Adding a layout needs three changes: an entry here, a new unique code, and a case in the
        // switch. A code with no case falls through to return null.
        layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdMap.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
        layoutIdMap.put(R.layout.activity_wallpaper, LAYOUT_ACTIVITYWALLPAPER);
        layoutIdMap.put(R.layout.error_loading, LAYOUT_ERRORLOADING);
        layoutIdMap.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIdMap.put(R.layout.fragment_search_with_categories, LAYOUT_FRAGMENTSEARCHWITHCATEGORIES);
        layoutIdMap.put(R.layout.recycler_anime_category, LAYOUT_RECYCLERANIMECATEGORY);
        layoutIdMap.put(R.layout.recycler_banner_ads, LAYOUT_RECYCLERBANNERADS);
        layoutIdMap.put(R.layout.recycler_carousel_image, LAYOUT_RECYCLERCAROUSELIMAGE);
        layoutIdMap.put(R.layout.recycler_common_heading_model, LAYOUT_RECYCLERCOMMONHEADINGMODEL);
        layoutIdMap.put(R.layout.recycler_desktop_full_image, LAYOUT_RECYCLERDESKTOPFULLIMAGE);
        layoutIdMap.put(R.layout.recycler_heading_model, LAYOUT_RECYCLERHEADINGMODEL);
        layoutIdMap.put(R.layout.recycler_loading_model, LAYOUT_RECYCLERLOADINGMODEL);
        layoutIdMap.put(R.layout.recycler_mobile_image, LAYOUT_RECYCLERMOBILEIMAGE);
        layoutIdMap.put(R.layout.recycler_pictures, LAYOUT_RECYCLERPICTURES);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns two mappers, the data binding base adapters and the Epoxy data binding mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id missing from the table gives 0, which skips the tag check and returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout without a tag throws instead of returning null, since the id was
            // matched.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // The tag must equal this exact string. Any other tag on an activity_main root
                    // throws with the received value.
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHRESULT: {
                    if("layout/activity_search_result_0".equals(tag)) {
                        return new ActivitySearchResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWALLPAPER: {
                    if("layout/activity_wallpaper_0".equals(tag)) {
                        return new ActivityWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallpaper is invalid. Received: " + tag);
                }
                case  LAYOUT_ERRORLOADING: {
                    if("layout/error_loading_0".equals(tag)) {
                        return new ErrorLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for error_loading is invalid. Received: " + tag);
                }
                // Same check as the cases above: an exact tag match builds the binding, and any
                // other tag throws IllegalArgumentException.
                case  LAYOUT_FRAGMENTHOME: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHWITHCATEGORIES: {
                    if("layout/fragment_search_with_categories_0".equals(tag)) {
                        return new FragmentSearchWithCategoriesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_with_categories is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERANIMECATEGORY: {
                    if("layout/recycler_anime_category_0".equals(tag)) {
                        return new RecyclerAnimeCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_anime_category is invalid. Received: " + tag);
                }
                // Banner ad rows are checked the same way as the other recycler rows.
                case  LAYOUT_RECYCLERBANNERADS: {
                    if("layout/recycler_banner_ads_0".equals(tag)) {
                        return new RecyclerBannerAdsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_banner_ads is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERCAROUSELIMAGE: {
                    if("layout/recycler_carousel_image_0".equals(tag)) {
                        return new RecyclerCarouselImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_carousel_image is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERCOMMONHEADINGMODEL: {
                    if("layout/recycler_common_heading_model_0".equals(tag)) {
                        return new RecyclerCommonHeadingModelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_common_heading_model is invalid. Received: " + tag);
                }
                // Each case pairs one code with one binding class. Swapping two codes in the table
                // would route a view to the wrong case, and that case's tag check would then
                // throw.
                case  LAYOUT_RECYCLERDESKTOPFULLIMAGE: {
                    if("layout/recycler_desktop_full_image_0".equals(tag)) {
                        return new RecyclerDesktopFullImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_desktop_full_image is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERHEADINGMODEL: {
                    if("layout/recycler_heading_model_0".equals(tag)) {
                        return new RecyclerHeadingModelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_heading_model is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERLOADINGMODEL: {
                    if("layout/recycler_loading_model_0".equals(tag)) {
                        return new RecyclerLoadingModelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_loading_model is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERMOBILEIMAGE: {
                    if("layout/recycler_mobile_image_0".equals(tag)) {
                        return new RecyclerMobileImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_mobile_image is invalid. Received: " + tag);
                }
                // Last case. Every code in the table has a case, so a matched id always returns or
                // throws before the switch ends.
                case  LAYOUT_RECYCLERPICTURES: {
                    if("layout/recycler_pictures_0".equals(tag)) {
                        return new RecyclerPicturesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_pictures is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from the table.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before any lookup.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for layouts in the table; a null tag
            // there throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every input that does not throw ends here with null.
        return null;
    }
}
