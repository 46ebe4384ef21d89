/*
 * Hosts SearchFragment in a bare activity and waits until its RecyclerView has laid out more than
 * one row from the test backend. It checks the first row's title, that its image view got a
 * controller and that the progress view is hidden. Clicking the row must start
 * SearchOrCategoryActivity with the character's name as the "search" extra.
 */
package net.quaderio.animexwallpaper.search;

import static backend.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;

import com.facebook.drawee.view.SimpleDraweeView;

import net.quaderio.animexwallpaper.R;
import net.quaderio.animexwallpaper.categorysearchresult.SearchOrCategoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsCharactersWithImagesAndOpensTheResultsOfOne() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SearchFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // getChildAt indexes laid-out views, so index 0 is the first visible row.
        await(() -> list.getChildCount() > 1);
        View first = list.getChildAt(0);
        assertEquals("Satoru Gojo", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertTrue(((SimpleDraweeView) first.findViewById(R.id.image)).hasController());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        first.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchOrCategoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Satoru Gojo", started.getStringExtra("search"));
    }
}
