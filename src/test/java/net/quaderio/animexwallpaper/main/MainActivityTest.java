/*
 * Launches MainActivity against the test backend; launch() waits until the view model has both a
 * results event and an ad state. The first test checks how the three bottom-bar items map to pager
 * pages, the first-launch flag, and the ads switch read from the appData collection. The second
 * checks selectPage and that the start event was already consumed.
 */
package net.quaderio.animexwallpaper.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.viewpager2.widget.ViewPager2;

import backend.BackendRule;

import events.Event;

import home.MainEvent;

import ia.d_2;

import java.util.Collections;

import me.ibrahimsn.lib.SmoothBottomBar;

import net.quaderio.animexwallpaper.AnimeXWallpaperApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private MainActivity launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel viewModel = (MainViewModel) activity.viewModel.getValue();
        BackendRule.await(() -> viewModel.results.getValue() != null && viewModel.adState.getValue() != null);
        return activity;
    }

    @Test
    public void opensOnHomeFollowsTheBarAndTheAdsSwitch() throws Exception {
        MainActivity activity = launch();
        ViewPager2 pager = activity.binding.pager;
        SmoothBottomBar bar = activity.binding.bottomBar;
        assertEquals(0, pager.getCurrentItem());
        // Launching records the first launch, so the flag reads false even though the default
        // passed is true.
        BackendRule.await(() -> activity.getSupportFragmentManager().getFragments().size() == 5);
        AppPreferences preferences = activity.pref;
        assertFalse(preferences.sharedPreferences.getBoolean(preferences.firstLaunchKey, true));

        // Bar items 1, 2 and 0 lead to pages 3, 4 and 0. In reverse, page 4 makes item 2 active
        // and page 3 item 1, while page 1, which has no item, leaves the active index at 1.
        int[] pages = {3, 4, 0};
        for (int item = 0; item < 3; item++) {
            bar.getChildAt((item + 1) % 3).performClick();
            assertEquals(pages[item], pager.getCurrentItem());
        }
        pager.setCurrentItem(4, false);
        assertEquals(2, bar.getItemActiveIndex());
        pager.setCurrentItem(3, false);
        assertEquals(1, bar.getItemActiveIndex());
        pager.setCurrentItem(1, false);
        assertEquals(1, bar.getItemActiveIndex());
        // Clicking the item that is already active still moves the pager back to page 3.
        bar.getChildAt(1).performClick();
        assertEquals(3, pager.getCurrentItem());

        AnimeXWallpaperApplication app = (AnimeXWallpaperApplication) activity.getApplication();
        BackendRule.await(() -> app.appOpenAdManager.appOpenAd != null);
        MainViewModel viewModel = (MainViewModel) activity.viewModel.getValue();
        d_2.getInstance().collection("appData").set("ads", Collections.singletonMap("show_ads", false));
        BackendRule.await(() -> Boolean.FALSE.equals(viewModel.adState.getValue()));
        // A write to a different document of the same collection must leave the ad state at false.
        d_2.getInstance().collection("appData").set("other", Collections.singletonMap("theme", "dark"));
        BackendRule.await(() -> true);
        assertEquals(Boolean.FALSE, viewModel.adState.getValue());
    }

    @Test
    public void selectPageMapsOnlyThreeItemsAndTheStartEventIsHandedOutOnce() throws Exception {
        MainActivity activity = launch();
        activity.binding.pager.setCurrentItem(2, false);
        // With the pager on page 2, selectPage with 3 leaves it there, while 0 selects page 0.
        MainActivity.selectPage(activity, 3);
        assertEquals(2, activity.binding.pager.getCurrentItem());
        MainActivity.selectPage(activity, 0);
        assertEquals(0, activity.binding.pager.getCurrentItem());

        @SuppressWarnings("unchecked")
        Event<MainEvent> event = (Event<MainEvent>) ((MainViewModel) activity.viewModel.getValue()).results.getValue();
        assertNotNull(event);
        assertNull(event.getContentIfNotHandled());
    }
}
