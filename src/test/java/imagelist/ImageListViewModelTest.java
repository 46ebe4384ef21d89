/*
 * Robolectric tests that build image-list view models through the app's ViewModelFactory against
 * the BackendServer run by BackendRule. They check paging to the end and how search, category and
 * type arguments are read. Each wait polls until the view state reports status 2 and the image
 * list has an exact size, then the loaded Wallpaper items are asserted on.
 */
package imagelist;

import static backend.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import backend.BackendRule;

import data.Wallpaper;

import java.util.List;

import net.quaderio.animexwallpaper.mobile.MobileViewModel;
import net.quaderio.animexwallpaper.pictures.PictureViewModelAlphaMobile;
import net.quaderio.animexwallpaper.pictures.PictureViewModelXtraFondos;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import searchresult.SearchOrCategoryViewModel;

import viewmodel.ViewModelFactory;

@RunWith(RobolectricTestRunner.class)
public class ImageListViewModelTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private final ViewModelFactory factory = new ViewModelFactory(RuntimeEnvironment.getApplication());

    /**
     * Status 2 is paired with an exact count. After loadData(false), the earlier page's state
     * (status 2, 10 items) cannot end the wait; only the list with the new page's items can.
     */
    private static void awaitLoaded(ImageListViewModel viewModel, int count) throws InterruptedException {
        await(() -> viewModel.getViewState().getValue().status == 2 && viewModel.images.getValue().size() == count);
    }

    @Test
    public void eachImageListPagesOnToItsEnd() throws Exception {
        // The same sequence runs for three view model types: the first page gives 10 items, the
        // next adds 2 for 12, and a third request adds nothing.
        for (Class<? extends ImageListViewModel> type : List.of(MobileViewModel.class,
                PictureViewModelAlphaMobile.class, PictureViewModelXtraFondos.class)) {
            ImageListViewModel viewModel = factory.create(type);
            awaitLoaded(viewModel, 10);
            viewModel.loadData(false);
            awaitLoaded(viewModel, 12);
            assertFalse(viewModel.getViewState().getValue().endReached);
            viewModel.loadData(false);
            // The third request leaves the list at 12 and only sets endReached. The wait therefore
            // watches that flag, not the count.
            await(() -> viewModel.getViewState().getValue().endReached);
            assertEquals(12, viewModel.images.getValue().size());
            assertTrue(viewModel.images.getValue().get(11).isPortrait);
        }
    }

    @Test
    public void aResultsPageReadsItsSearchOrCategoryAndType() throws Exception {
        Bundle args = new Bundle();
        args.putString("search", "gojo");
        args.putString("type", "mobile");
        MutableCreationExtras extras = new MutableCreationExtras();
        // The Bundle is passed as the default arguments for the view model's saved state, which is
        // where search and type are read from.
        extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, args);
        ImageListViewModel search = factory.create(SearchOrCategoryViewModel.class, extras);
        awaitLoaded(search, 10);
        for (Wallpaper wallpaper : search.images.getValue()) {
            assertTrue(wallpaper.isPortrait);
        }

        // putString only adds or replaces keys, so the Bundle still holds search while category 2
        // and type desktop are set. That backend answer has 5 items, the first with id 1013 and
        // the fifth landscape.
        args.putString("category", "2");
        args.putString("type", "desktop");
        ImageListViewModel category = factory.create(SearchOrCategoryViewModel.class, extras);
        awaitLoaded(category, 5);
        assertEquals("1013", category.images.getValue().get(0).id);
        assertFalse(category.images.getValue().get(4).isPortrait);
    }
}
