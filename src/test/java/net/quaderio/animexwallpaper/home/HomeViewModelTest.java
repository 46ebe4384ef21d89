/*
 * Builds view models through ViewModelFactory against the test backend and checks what they post.
 * size() reads one section's list from the page-data map, and ended() compares the view state's
 * status. The first test pages forward and then back to a first load; the second stops the backend
 * and checks what the home, mobile and search models are left with.
 */
package net.quaderio.animexwallpaper.home;

import static backend.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.List;
import java.util.Map;

import backend.BackendRule;

import net.quaderio.animexwallpaper.mobile.MobileViewModel;
import net.quaderio.animexwallpaper.search.SearchViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import viewmodel.BaseViewModel;
import viewmodel.ViewModelFactory;

@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private final ViewModelFactory factory = new ViewModelFactory(RuntimeEnvironment.getApplication());

    /**
     * Throws NullPointerException when the section is absent from the map.
     */
    private int size(HomeViewModel viewModel, String section) {
        return viewModel.getPageData().getValue().get(section).size();
    }

    private static boolean ended(BaseViewModel viewModel, int status) {
        return viewModel.getViewState().getValue().status == status;
    }

    @Test
    public void sectionsGrowPageByPageAndAFirstLoadStartsAgain() throws Exception {
        HomeViewModel viewModel = factory.create(HomeViewModel.class);
        await(() -> ended(viewModel, 2));
        // The newest section must come first in the map's iteration order.
        assertEquals("NEWEST_WALLPAPER", viewModel.getPageData().getValue().keySet().iterator().next());
        assertEquals(3, size(viewModel, "Naruto"));
        assertEquals(BackendRule.BASE_URL + "img/1020.png", viewModel.getPageData().getValue().get("NEWEST_WALLPAPER").get(0).url);
        Map<String, ?> firstPage = viewModel.getPageData().getValue();

        // A load that is not the first appends to the sections: newest goes from 3 to 6 and Naruto
        // from 3 to 5.
        viewModel.loadHomePageData(false);
        await(() -> ended(viewModel, 2) && size(viewModel, "NEWEST_WALLPAPER") == 6);
        assertEquals(5, size(viewModel, "Naruto"));
        // Page 2 has no Demon Slayer section: the first page's stays.
        assertEquals(3, size(viewModel, "Demon Slayer"));
        // The map the page showed first is not changed by the later load.
        assertEquals(3, ((List<?>) firstPage.get("Naruto")).size());

        // A first load replaces the sections with page 1's, three items each, and leaves the page
        // number at 2, the next page to ask for.
        viewModel.loadHomePageData(true);
        await(() -> ended(viewModel, 2) && size(viewModel, "NEWEST_WALLPAPER") == 3);
        assertEquals(3, size(viewModel, "Naruto"));
        assertEquals(2, viewModel.getPageNumber());
    }

    @Test
    public void withTheServerDownListsEndInErrorAndSearchPostsNothing() throws Exception {
        backend.stop();
        HomeViewModel home = factory.create(HomeViewModel.class);
        MobileViewModel mobile = factory.create(MobileViewModel.class);
        SearchViewModel search = factory.create(SearchViewModel.class);
        await(() -> ended(home, 3) && ended(mobile, 3));
        assertNotNull(home.getViewState().getValue().message);
        assertTrue(home.getViewState().getValue().isEmpty);
        // A retry asks for the page that failed.
        assertEquals(1, home.getPageNumber());
        assertNotNull(mobile.getViewState().getValue().message);
        assertTrue(mobile.images.getValue().isEmpty());
        // The search model is not awaited; the sleep and the main-looper idle give its failing
        // request time to finish and post before the checks.
        Thread.sleep(200);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(search.getCharacters().getValue());
        assertTrue(search.getCharacterState().getValue().isEmpty());
    }
}
