/*
 * Hosts the home and image-list fragments in a bare FragmentActivity and checks the Epoxy models
 * their RecyclerView shows as pages load from the test backend. host() builds the activity and
 * attaches the fragment, models() takes a snapshot of the adapter's models and count() tallies
 * them by type. Each host() call sets the activity field, which is where clicks on items are read
 * back as started activities. The home test also drives the error-and-retry path, paging to the
 * last page and the loader shown while a page loads.
 */
package net.quaderio.animexwallpaper;

import static backend.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;
import backend.BackendServer;

import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;

import epoxymodels.HeadingModel;

import java.util.List;

import models.BannerAdModel;
import models.DesktopWallpaperModel;
import models.HeaderModel;
import models.LoaderModel;

import net.quaderio.animexwallpaper.home.HomeFragment;
import net.quaderio.animexwallpaper.home.HomeViewModel;
import net.quaderio.animexwallpaper.imagelist.ImageListFragment;
import net.quaderio.animexwallpaper.wallpaper.WallpaperActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageFragmentsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private FragmentActivity activity;

    /**
     * Builds a new activity on every call and overwrites the activity field, so started-activity
     * checks read the activity of the fragment hosted most recently; commitNow makes the view
     * exist before requireView.
     */
    private RecyclerView host(Fragment fragment) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    private static List<EpoxyModel<?>> models(RecyclerView list) {
        // Assumes the adapter is an EpoxyControllerAdapter; the list is a copy, so it does not
        // follow later model changes.
        return ((EpoxyControllerAdapter) list.getAdapter()).getCopyOfModels();
    }

    private static long count(RecyclerView list, Class<?> type) {
        return models(list).stream().filter(type::isInstance).count();
    }

    @Test
    public void homeShowsItsSectionsPagesToTheEndAndRetriesAfterAnError() throws Exception {
        // With the backend stopped, the first load fails and the error layout shows; only then is
        // a server started on port 8080 for the retry, and the finally block stops it.
        backend.stop();
        HomeFragment home = new HomeFragment();
        RecyclerView list = host(home);
        View error = home.requireView().findViewById(R.id.errorLayout);
        await(() -> error.getVisibility() == View.VISIBLE);
        BackendServer server = BackendServer.start(8080);
        try {
            error.findViewById(R.id.retry).performClick();
            // After the retry the first page holds three desktop wallpapers, with a header at
            // position 0 and a carousel at 4; clicking position 1, the first wallpaper, must pass
            // that model's wallpaper to WallpaperActivity.
            await(() -> error.getVisibility() == View.GONE && count(list, DesktopWallpaperModel.class) == 3);
            assertEquals("Wide \nWallpapers", ((HeaderModel) models(list).get(0)).title);
            assertTrue(models(list).get(4) instanceof CarouselModel_);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WallpaperActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(((DesktopWallpaperModel) models(list).get(1)).wallpaper, intent.getParcelableExtra("imageData"));
            long carousels = count(list, CarouselModel_.class);
            // A one-element array, because the observer can only capture effectively final locals;
            // the OR keeps it true once any insertion saw exactly one loader.
            boolean[] loaderShown = {false};
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int start, int itemCount) {
                    loaderShown[0] |= count(list, LoaderModel.class) == 1;
                }
            });
            // Scrolling far past the end asks for the next page: wallpapers go from 3 to 6 and no
            // carousel is added.
            list.scrollBy(0, 100_000);
            await(() -> count(list, DesktopWallpaperModel.class) == 6);
            assertTrue(loaderShown[0]);
            assertEquals(carousels, count(list, CarouselModel_.class));
            HomeViewModel viewModel = new ViewModelProvider(home).get(HomeViewModel.class);
            // For pages 3 to 8, each scroll waits until the page number is one ahead and the
            // status is back at 2; next is a copy because the lambda needs an effectively final
            // value. The end leaves 20 wallpapers, one banner ad and no loader.
            for (int page = 3; page <= 8; page++) {
                list.scrollBy(0, 100_000);
                int next = page + 1;
                await(() -> viewModel.getPageNumber() == next && viewModel.getViewState().getValue().status == 2);
            }
            assertEquals(20, count(list, DesktopWallpaperModel.class));
            assertEquals(1, count(list, BannerAdModel.class));
            assertEquals(0, count(list, LoaderModel.class));
            // Scrolling up and down again at the end must not start another load, so the page
            // number stays at 9.
            list.scrollBy(0, -500);
            list.scrollBy(0, 100_000);
            assertEquals(2, viewModel.getViewState().getValue().status);
            assertEquals(9, viewModel.getPageNumber());
        } finally {
            server.stop();
        }
    }

    @Test
    public void imageListsShowTheirHeadingAndImagesInAGridAndPageOn() throws Exception {
        String[] headings = {"Newest", "Alpha Mobile", "XtraFondos"};
        // headings[kind] relies on MOBILE, ALPHA_MOBILE and XTRA_FONDOS being 0, 1 and 2.
        for (int kind : new int[] {ImageListFragment.MOBILE, ImageListFragment.ALPHA_MOBILE, ImageListFragment.XTRA_FONDOS}) {
            RecyclerView list = host(ImageListFragment.newInstance(kind));
            await(() -> models(list).size() == 11);
            assertEquals(headings[kind], ((HeadingModel) models(list).get(0)).heading);
            // The heading takes three spans and an image one; a scroll to the end grows the list
            // from 11 to 13 models, and the image at position 12 opens with an imageData extra.
            GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
            assertEquals(3, spans.getSpanSize(0));
            assertEquals(1, spans.getSpanSize(1));
            list.scrollBy(0, 100_000);
            await(() -> models(list).size() == 13);
            list.findViewHolderForAdapterPosition(12).itemView.performClick();
            assertNotNull(shadowOf(activity).getNextStartedActivity().getParcelableExtra("imageData"));
        }
    }
}
