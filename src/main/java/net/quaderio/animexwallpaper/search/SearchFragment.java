/*
 * Shows the search page as a three-column grid of categories and characters, and opens the results
 * screen for whichever title is tapped. The factory override lets ViewModelProvider build
 * SearchViewModel with its repository. The view then observes categories, characters and the
 * loading flag. Each list observer hands both lists to the controller and reads the other list's
 * current value. So whichever list arrives first is shown, and the other may still be null until
 * its own update comes. Taps come back through onSearchItemClick, because the controller is given
 * this fragment as its SearchCallback.
 */
package net.quaderio.animexwallpaper.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import ld.FragmentSearchWithCategoriesBindingImpl;

import net.quaderio.animexwallpaper.R;
import net.quaderio.animexwallpaper.categorysearchresult.SearchOrCategoryActivity;
import net.quaderio.animexwallpaper.search.epoxy.EpoxySearchController;

import searchcallback.SearchCallback;

import viewmodel.ViewModelFactory;

/**
 * The search page of the main screen: popular categories and characters; a tap shows its results.
 */
public final class SearchFragment extends Fragment implements SearchCallback {

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelProvider(this) goes through this factory, which keeps only the application
        // context and not this fragment.
        return new ViewModelFactory(requireContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSearchWithCategoriesBindingImpl binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_search_with_categories, container, false);
        // Scoped to the fragment, so the same view model and its loaded lists outlive a recreated
        // view.
        SearchViewModel viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        EpoxySearchController controller = new EpoxySearchController(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.setController(controller);
        // Observing with the view's lifecycle drops these observers when the view is destroyed, so
        // a recreated view does not stack a second set.
        viewModel.getAnimeCategories().observe(getViewLifecycleOwner(),
                categories -> controller.setData(categories, viewModel.getCharacters().getValue()));
        viewModel.getCharacters().observe(getViewLifecycleOwner(),
                characters -> controller.setData(viewModel.getAnimeCategories().getValue(), characters));
        viewModel.getLoading().observe(getViewLifecycleOwner(),
                loading -> binding.progress.setVisibility(loading ? View.VISIBLE : View.GONE));
        return binding.getRoot();
    }

    @Override
    public void onSearchItemClick(String title) {
        // The title goes out as the "search" extra, one of the keys ViewModelFactory reads from a
        // results page's default arguments.
        startActivity(new Intent(requireContext(), SearchOrCategoryActivity.class).putExtra("search", title));
    }
}
