/*
 * Opens SearchOrCategoryActivity with either a search or a category extra and checks the Epoxy
 * models on its pages against the test backend. start() builds the activity with one string extra,
 * and page() switches its ViewPager2 and returns that page's RecyclerView. The test goes from the
 * desktop page to the mobile page, pages on scroll, opens a wallpaper, and then checks a category.
 */
package net.quaderio.animexwallpaper.categorysearchresult;

import static backend.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

import models.BannerAdModel;
import models.HeaderModel;

import net.quaderio.animexwallpaper.R;
import net.quaderio.animexwallpaper.wallpaper.WallpaperActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchOrCategoryActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static SearchOrCategoryActivity start(String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchOrCategoryActivity.class);
        return Robolectric.buildActivity(SearchOrCategoryActivity.class, intent.putExtra(extra, value)).setup().get();
    }

    /**
     * Switches without animation, then idles the main looper so the page's fragment is attached;
     * the lookup relies on the pager tagging its fragments "f" plus their position.
     */
    private static RecyclerView page(SearchOrCategoryActivity activity, int position) {
        activity._binding.pager.setCurrentItem(position, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position).requireView().findViewById(R.id.recyclerView);
    }

    private static List<EpoxyModel<?>> models(RecyclerView list) {
        return ((EpoxyControllerAdapter) list.getAdapter()).getCopyOfModels();
    }

    private static int span(RecyclerView list, int position) {
        return ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(position);
    }

    @Test
    public void showsDesktopThenMobileResultsPagingOnScrollAndOpensAWallpaper() throws Exception {
        // A search gives a two-page pager and an ad view with a placeholder; the desktop page
        // settles at 5 models, with the search term as the header title and a 3-span item at
        // position 4.
        SearchOrCategoryActivity activity = start("search", "Satoru Gojo");
        assertEquals(2, activity._binding.pager.getAdapter().getItemCount());
        assertNotNull(activity._binding.adView.getPlaceholder());
        RecyclerView desktop = page(activity, 0);
        await(() -> models(desktop).size() == 5);
        assertEquals("Satoru Gojo", ((HeaderModel) models(desktop).get(0)).title);
        assertEquals(3, span(desktop, 4));

        // The mobile page starts at 11 models with one-span items; scrolling to position 10 loads
        // more, reaching 14 models with a banner ad at 12.
        RecyclerView mobile = page(activity, 1);
        await(() -> models(mobile).size() == 11);
        assertEquals("Mobile wallpapers", ((HeaderModel) models(mobile).get(0)).subtitle);
        assertEquals(1, span(mobile, 10));
        mobile.scrollToPosition(10);
        await(() -> models(mobile).size() == 14);
        assertTrue(models(mobile).get(12) instanceof BannerAdModel);
        mobile.getLayoutManager().findViewByPosition(10).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getParcelableExtra("imageData"));

        // A category gets its id, here "2", as the header title, and six models on the desktop
        // page.
        RecyclerView category = page(start("category", "2"), 0);
        await(() -> models(category).size() == 6);
        assertEquals("2", ((HeaderModel) models(category).get(0)).title);
    }
}
