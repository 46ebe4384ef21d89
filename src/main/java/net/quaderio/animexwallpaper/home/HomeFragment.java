/*
 * Drives the home list from a HomeViewModel. Changes to its visible page data and to its view
 * state both call show, which copies the data under the view model's lock and hands it to the
 * controller with the state. Near the bottom the fragment asks for the next page, first noting how
 * many wallpapers are loaded. If a load then finishes with the same count, the end is marked and
 * scroll loads stop. Retry clears that bookkeeping and starts a first load.
 */
package net.quaderio.animexwallpaper.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data.LoadState;
import data.Wallpaper;

import imagecallback.ImageCallBack;

import imagedata.ImageData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ld.FragmentHomeBindingImpl;

import net.quaderio.animexwallpaper.R;
import net.quaderio.animexwallpaper.home.epoxy.HomeEpoxyController;
import net.quaderio.animexwallpaper.wallpaper.WallpaperActivity;

import viewmodel.ViewModelFactory;

/**
 * The home page: its sections in a list that loads the next page near its end; the end is reached
 * once a page adds nothing.
 */
public class HomeFragment extends Fragment implements ImageCallBack {
    private HomeViewModel viewModel;
    private HomeEpoxyController controller;
    /**
     * Total count before the last scroll-triggered load; -1 means none is pending, and since a
     * count is never negative, no finished load can match it.
     */
    private int countBeforeLoad = -1;
    /**
     * Kept here, not in the view model, and passed to the controller in place of the state's own
     * end flag.
     */
    private boolean endReached;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelFactory(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        controller = new HomeEpoxyController(this);
        binding.recyclerView.setController(controller);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                LinearLayoutManager layout = (LinearLayoutManager) view.getLayoutManager();
                // Loads only on a downward scroll, before the end, while no load runs (status 1),
                // and when the last visible row is within three of the end; for example, with 20
                // items, row 17 or later triggers.
                if (dy > 0 && !endReached && viewModel.getViewState().getValue().status != 1
                        && layout.findLastVisibleItemPosition() >= layout.getItemCount() - 3) {
                    // Taken before the call, so the later comparison uses the list as it stood.
                    countBeforeLoad = count();
                    viewModel.loadHomePageData(false);
                }
            }
        });
        binding.errorLayout.retry.setOnClickListener(v -> {
            // Resetting both lets a list that had ended load again.
            countBeforeLoad = -1;
            endReached = false;
            viewModel.loadHomePageData(true);
        });
        viewModel.getVisiblePageData().observe(getViewLifecycleOwner(), data -> show());
        viewModel.getViewState().observe(getViewLifecycleOwner(), state -> {
            binding.errorLayout.setState(state);
            // Only a finished load (status 2) can set the flag, and it stays set until retry; for
            // example, 40 wallpapers before a load and still 40 after it means the last page added
            // nothing.
            endReached |= state.status == 2 && count() == countBeforeLoad;
            show();
        });
        return binding.getRoot();
    }

    private int count() {
        // Read under the view model's monitor, the same one show locks while it copies.
        synchronized (viewModel) {
            return viewModel.getPageData().getValue().values().stream().mapToInt(List::size).sum();
        }
    }

    private void show() {
        Map<String, List<Wallpaper>> data;
        synchronized (viewModel) {
            // The LinkedHashMap copy keeps the section order and gives the controller a map of its
            // own; the section lists inside are still shared.
            data = new LinkedHashMap<>(viewModel.getVisiblePageData().getValue());
        }
        LoadState state = viewModel.getViewState().getValue();
        // A new LoadState puts this fragment's endReached in place of the state's flag, so the
        // controller sees the end as found from the counts.
        controller.setData(data, new LoadState(state.status, state.message, state.isEmpty, endReached));
    }

    @Override
    public void onImageClick(ImageData imageData) {
        startActivity(new Intent(requireContext(), WallpaperActivity.class).putExtra("imageData", imageData));
    }
}
