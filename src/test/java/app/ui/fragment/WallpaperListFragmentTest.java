/*
 * Robolectric tests of WallpaperListFragment paging against the BackendRule backend. setUp hosts
 * the most viewed tab, fragmentNumber 1, of sub-category 1. It reads the fragment's private
 * wallpapers list by reflection, and the tests watch that list grow and reset. Sub-category 1
 * holds 32 wallpapers, so full pages of 30 give page one 30 items and page two 2. The tests cover
 * loading at the end of the scroll, refresh, isolation from another fragment, an empty
 * sub-category, and a short page ending paging.
 */
package app.ui.fragment;

import static app.ui.fragment.AnimeListFragmentTest.host;
import static app.ui.fragment.AnimeListFragmentTest.settle;
import static backend.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.model.Wallpaper;

import backend.BackendRule;

import java.util.List;

import net.quaderio.animexwallpaper.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private final WallpaperListFragment fragment = new WallpaperListFragment();
    private FragmentActivity activity;
    private List<Wallpaper> shown;

    /** The most viewed tab of sub-category 1, whose 32 wallpapers make two pages. */
    @Before
    public void setUp() throws InterruptedException {
        activity = host(tab(fragment, 1));
        // The list is read once, so later checks see only changes made to this same instance.
        shown = ReflectionHelpers.getField(fragment, "wallpapers");
        // 30 is one full first page.
        await(() -> shown.size() == 30);
    }

    private static WallpaperListFragment tab(WallpaperListFragment fragment, int subCategoryId) {
        // The keys the fragment reads: the anime name, the sub-category id and the tab number.
        Bundle arguments = new Bundle();
        arguments.putString("animeName", "Jujutsu Kaisen");
        arguments.putInt("subCategoryId", subCategoryId);
        arguments.putInt("fragmentNumber", 1);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void scrollToTheEnd() {
        settle(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // 100,000 pixels is far past the content, so the list reaches its last row and asks for
        // the next page.
        list.scrollBy(0, 100_000);
    }

    @Test
    public void showsTheFirstPageOfItsSortThenPageTwoAtTheEndAndPageOneOnRefresh() throws InterruptedException {
        assertEquals("1003", shown.get(0).id);
        scrollToTheEnd();
        // 30 plus 2 gives 32, and the last, at index 31, has id "1046".
        await(() -> shown.size() == 32);
        assertEquals("1046", shown.get(31).id);
        // Called directly, as a swipe would trigger it, and expected to drop back to page one.
        fragment.onRefresh();
        await(() -> shown.size() == 30);
        assertEquals("1003", shown.get(0).id);
        // Page two is fetched again, once.
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).scrollBy(0, -100_000);
        scrollToTheEnd();
        // Waiting for at least 32 and then asserting exactly 32 catches page two being appended
        // twice.
        await(() -> shown.size() >= 32);
        assertEquals(32, shown.size());
    }

    @Test
    public void anotherSubCategoryLeavesThisListAloneAndAnEmptyOneStopsLoading() throws InterruptedException {
        // A second fragment in its own activity shows sub-category 2.
        host(tab(new WallpaperListFragment(), 2));
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeLayout);
        fragment.onRefresh();
        // Waits until this fragment's refresh indicator stops.
        await(() -> !swipe.isRefreshing());
        // The first id is still "1003", so sub-category 2's data did not reach this list.
        assertEquals("1003", shown.get(0).id);
        // The backend knows no sub-category 6.
        View empty = host(tab(new WallpaperListFragment(), 6)).findViewById(R.id.loading);
        // The loading view hides even though the page came back empty.
        await(() -> empty.getVisibility() == View.GONE);
    }

    @Test
    public void aPageUnderThirtyEndsPaging() throws InterruptedException {
        scrollToTheEnd();
        await(() -> shown.size() == 32);
        // Page two held 2 items, under a full 30, so this second scroll to the end must not load
        // more.
        scrollToTheEnd();
        // Page 3 of the most viewed tab would load under loader id 103.
        assertNull(LoaderManager.getInstance(fragment).getLoader(103));
    }
}
