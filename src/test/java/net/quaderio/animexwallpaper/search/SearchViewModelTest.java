/*
 * Builds SearchViewModel through ViewModelFactory against the test backend and waits for its
 * characters. Eight arrive, the first named Satoru Gojo, and the character-state list carries an
 * image URL built from the backend's base URL.
 */
package net.quaderio.animexwallpaper.search;

import static backend.BackendRule.await;
import static org.junit.Assert.assertEquals;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewmodel.ViewModelFactory;

@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void charactersArrive() throws Exception {
        SearchViewModel viewModel = new ViewModelFactory(RuntimeEnvironment.getApplication()).create(SearchViewModel.class);
        await(() -> viewModel.getCharacters().getValue() != null);
        assertEquals(8, viewModel.getCharacters().getValue().size());
        assertEquals("Satoru Gojo", viewModel.getCharacters().getValue().get(0).getName());
        assertEquals(BackendRule.BASE_URL + "img/d-gojo.png", viewModel.getCharacterState().getValue().get(0).getImageUrl());
    }
}
