/*
 * Robolectric tests of CharacterListFragment against the backend that BackendRule serves, reusing
 * AnimeListFragmentTest's host, shownNames and tapSearch helpers. Each test waits with await for a
 * view's visibility to change before asserting, since the list arrives asynchronously. One checks
 * the listed characters of sub-category 2. The other checks the unavailable message and the hidden
 * search box for an unknown sub-category.
 */
package app.ui.fragment;

import static app.ui.fragment.AnimeListFragmentTest.host;
import static app.ui.fragment.AnimeListFragmentTest.shownNames;
import static app.ui.fragment.AnimeListFragmentTest.tapSearch;
import static backend.BackendRule.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.BackendRule;

import java.util.Arrays;

import net.quaderio.animexwallpaper.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CharacterListFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsTheCharactersOfTheSubCategory() throws InterruptedException {
        // Arguments are the sub-category id and the name shown, here 2 and "Naruto".
        CharacterListFragment fragment = new CharacterListFragment(2, "Naruto");
        fragment.setUserVisibleHint(true);
        FragmentActivity activity = host(fragment);
        // The loading view turning GONE marks the load as finished.
        await(() -> activity.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertEquals(Arrays.asList("Naruto Uzumaki", "Itachi Uchiha"), shownNames(activity));
        tapSearch(activity);
    }

    @Test
    public void saysTheListIsUnavailableWhenThereAreNoCharacters() throws InterruptedException {
        // The backend knows no sub-category 6, so it lists no characters for it.
        FragmentActivity activity = host(new CharacterListFragment(6, "Attack on Titan"));
        TextView message = activity.findViewById(R.id.list_not_available);
        await(() -> message.getVisibility() == View.VISIBLE);
        // The text has a space before the first line break, then "For", then the name on its own
        // line.
        assertEquals("Character List Unavailable \nFor\nAttack on Titan", message.getText().toString());
        // With no characters, the search box is hidden as well.
        assertEquals(View.GONE, activity.findViewById(R.id.input_search).getVisibility());
    }
}
