/*
 * Robolectric tests of AnimeListFragment's list and search box, plus helpers the other fragment
 * tests import. host adds a fragment to a resumed activity. settle drains the main looper and lays
 * the window out at 480 by 800. shownNames reads item names from the rows the RecyclerView has
 * laid out, so only rows inside that 800-pixel height count. tapSearch sends one touch to the
 * search box. The tests check the threshold of more than ten wallpapers and case-insensitive
 * filtering.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.quaderio.animexwallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimeListFragmentTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        AnimeListFragment fragment = new AnimeListFragment();
        // A pager may mark a page visible before its view exists.
        fragment.setUserVisibleHint(true);
        // The hint is set before hosting, so the fragment is already marked visible when its view
        // is created.
        activity = host(fragment);
    }

    /**
     * Hosts the fragment in a plain resumed activity whose window is not shown: the screens set
     * their search box's drawables on each layout pass, which asks for another, so a shown window
     * would lay out without end here. {@link #settle} lays it out once by hand.
     */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        // commitNow makes the fragment's view exist when host returns. android.R.id.content is the
        // activity's content frame.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Runs what the main thread has queued, then lays the window out. */
    static void settle(FragmentActivity activity) {
        // Idling first runs posted work such as LiveData posts and observer updates, so layout
        // sees the latest data.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // EXACTLY specs force the decor to 480 by 800 whatever its content asks for.
        decor.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
    }

    /** The names the list shows, in order. */
    static List<String> shownNames(FragmentActivity activity) {
        settle(activity);
        RecyclerView list = activity.findViewById(R.id.listRecyclerView);
        List<String> names = new ArrayList<>();
        // Only children attached after layout are read; rows scrolled out of the 800-pixel window
        // are absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row needs an itemName TextView, or the lookup or cast fails.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.itemName)).getText().toString());
        }
        return names;
    }

    /** Lifts a finger at the left edge of the search box, which shows no close icon before a query. */
    static void tapSearch(FragmentActivity activity) {
        settle(activity);
        // The event has down and event times 0, action UP and position (1,1), with no matching
        // DOWN sent.
        activity.findViewById(R.id.input_search).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void showsTheSubCategoriesOfMoreThanTenWallpapers() {
        // The asset holds Bleach with 10 wallpapers and Attack on Titan with 11.
        assertEquals(Arrays.asList("Jujutsu Kaisen", "Attack on Titan"), shownNames(activity));
    }

    @Test
    public void typingFiltersCaseInsensitivelyAndABlankQueryRestoresAll() {
        EditText search = activity.findViewById(R.id.input_search);
        tapSearch(activity);
        // Upper-case "TITAN" still matches "Attack on Titan", so matching ignores case.
        search.setText("TITAN");
        assertEquals(Arrays.asList("Attack on Titan"), shownNames(activity));
        // A whitespace-only query counts as empty and brings back both items in their first order.
        search.setText("  ");
        assertEquals(Arrays.asList("Jujutsu Kaisen", "Attack on Titan"), shownNames(activity));
    }
}
