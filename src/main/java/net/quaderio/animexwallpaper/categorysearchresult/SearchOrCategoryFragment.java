/*
 * Builds one results page from its arguments. The heading uses the search text, or the category
 * when there is no search, with a subtitle chosen by type. A SearchOrCategoryViewModel made by
 * this fragment's ViewModelFactory supplies the images; they flow through its images live data
 * into the Epoxy controller, while its view state drives the error block. Reaching the bottom asks
 * for more, and a tapped wallpaper opens WallpaperActivity.
 */
package net.quaderio.animexwallpaper.categorysearchresult;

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
import androidx.recyclerview.widget.RecyclerView;

import callback.ImageCallBack;

import data.HeaderData;

import imagedata.ImageData;

import ld.FragmentHomeBindingImpl;

import net.quaderio.animexwallpaper.R;
import net.quaderio.animexwallpaper.categorysearchresult.epoxy.SearchOrCategoryEpoxyController;
import net.quaderio.animexwallpaper.wallpaper.WallpaperActivity;

import searchresult.SearchOrCategoryViewModel;

import viewmodel.ViewModelFactory;

/**
 * One page of the results screen: the desktop or mobile wallpapers of a search or a category,
 * the next page loading when the list is scrolled to its end.
 */
public final class SearchOrCategoryFragment extends Fragment implements ImageCallBack {

    /**
     * The values go into the fragment's argument Bundle, so they come back when the system
     * recreates the fragment; search or category may be null.
     */
    public static SearchOrCategoryFragment newInstance(String search, String category, String type) {
        Bundle args = new Bundle();
        args.putString("search", search);
        args.putString("category", category);
        args.putString("type", type);
        SearchOrCategoryFragment fragment = new SearchOrCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets the ViewModelProvider below build view models that need a context.
        return new ViewModelFactory(requireContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        Bundle args = requireArguments();
        String search = args.getString("search");
        // A non-null search wins; for example, a null search with a category set shows the
        // category as the title. Only type "mobile" picks the mobile subtitle; any other value, or
        // null, picks desktop.
        HeaderData header = new HeaderData(search != null ? search : args.getString("category"),
                getString("mobile".equals(args.getString("type")) ? R.string.results_mobile : R.string.results_desktop));
        SearchOrCategoryEpoxyController controller = new SearchOrCategoryEpoxyController(this, header);
        SearchOrCategoryViewModel viewModel = new ViewModelProvider(this).get(SearchOrCategoryViewModel.class);
        // Three columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.setController(controller);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down. dy is
                // not checked, so every scroll callback at the bottom calls loadData.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadData(false);
                }
            }
        });
        // Each new list replaces the controller's data, which rebuilds its models.
        viewModel.images.observe(getViewLifecycleOwner(), controller::setData);
        // Retry calls loadData with true; the scroll listener calls it with false.
        binding.errorLayout.retry.setOnClickListener(v -> viewModel.loadData(true));
        // Tied to the view's lifecycle, so the error block stops updating once the view is
        // destroyed.
        viewModel.getViewState().observe(getViewLifecycleOwner(), binding.errorLayout::setState);
        return binding.getRoot();
    }

    @Override
    public void onImageClick(ImageData imageData) {
        // The tapped item travels as the "imageData" extra, so ImageData must be a type an Intent
        // can carry.
        startActivity(new Intent(requireContext(), WallpaperActivity.class).putExtra("imageData", imageData));
    }
}
