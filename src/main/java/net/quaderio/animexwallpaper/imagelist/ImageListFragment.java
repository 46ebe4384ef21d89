/*
 * Picks a view model and a controller from the kind argument. MOBILE uses MobileViewModel with
 * MobileEpoxyController; the other two kinds use their picture view model with
 * EpoxyPictureController and a matching heading. The view model's images are copied into a new
 * list for the controller, and its view state feeds the error block. Scrolling near the end asks
 * for the next page, retry starts a first load, and a tapped wallpaper opens WallpaperActivity.
 */
package net.quaderio.animexwallpaper.imagelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.TypedEpoxyController;

import imagecallback.ImageCallBack;

import imagedata.ImageData;

import imagelist.ImageListViewModel;

import java.util.ArrayList;
import java.util.List;

import ld.FragmentHomeBindingImpl;

import net.quaderio.animexwallpaper.R;
import net.quaderio.animexwallpaper.mobile.MobileViewModel;
import net.quaderio.animexwallpaper.mobile.epoxy.MobileEpoxyController;
import net.quaderio.animexwallpaper.pictures.PictureViewModelAlphaMobile;
import net.quaderio.animexwallpaper.pictures.PictureViewModelXtraFondos;
import net.quaderio.animexwallpaper.pictures.epoxy.EpoxyPictureController;
import net.quaderio.animexwallpaper.wallpaper.WallpaperActivity;

import viewmodel.ViewModelFactory;

/**
 * A page of portrait images in a grid (the mobile list or a picture list, by the "kind" argument)
 * that loads the next page near its end.
 */
public class ImageListFragment extends Fragment implements ImageCallBack {
    /**
     * Values stored under "kind"; any value other than MOBILE or ALPHA_MOBILE falls through to the
     * XTRA_FONDOS choices.
     */
    public static final int MOBILE = 0;
    public static final int ALPHA_MOBILE = 1;
    public static final int XTRA_FONDOS = 2;

    public static ImageListFragment newInstance(int kind) {
        ImageListFragment fragment = new ImageListFragment();
        Bundle args = new Bundle();
        args.putInt("kind", kind);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelFactory(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getInt gives 0 when the key is missing, which selects MOBILE.
        int kind = requireArguments().getInt("kind");
        Class<? extends ImageListViewModel> type = kind == MOBILE ? MobileViewModel.class
                : kind == ALPHA_MOBILE ? PictureViewModelAlphaMobile.class : PictureViewModelXtraFondos.class;
        // Keyed by class and scoped to this fragment, so each kind has its own view model, which
        // outlives a recreated view.
        ImageListViewModel viewModel = new ViewModelProvider(this).get(type);
        // Only the picture controller takes a heading, chosen by kind in the same way as the view
        // model.
        TypedEpoxyController<List<ImageData>> controller = kind == MOBILE ? new MobileEpoxyController(this)
                : new EpoxyPictureController(this, kind == ALPHA_MOBILE ? "Alpha Mobile" : "XtraFondos");
        FragmentHomeBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Three columns; the scroll listener reads this same manager.
        GridLayoutManager layout = new GridLayoutManager(requireContext(), 3);
        binding.recyclerView.setLayoutManager(layout);
        binding.recyclerView.setController(controller);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Asks for more on a downward scroll once the last visible position is within
                // three of the end; for example, position 27 of 30 items.
                // ImageListViewModel.loadData returns early while a load runs or, for a non-first
                // load, after the end.
                if (dy > 0 && layout.findLastVisibleItemPosition() >= layout.getItemCount() - 3) {
                    viewModel.loadData(false);
                }
            }
        });
        // In ImageListViewModel, true resets to page 1 and replaces the list.
        binding.errorLayout.retry.setOnClickListener(v -> viewModel.loadData(true));
        // A fresh ArrayList goes to the controller each time, so the controller never holds the
        // view model's own list.
        viewModel.images.observe(getViewLifecycleOwner(), images -> controller.setData(new ArrayList<>(images)));
        viewModel.getViewState().observe(getViewLifecycleOwner(), binding.errorLayout::setState);
        return binding.getRoot();
    }

    @Override
    public void onImageClick(ImageData imageData) {
        // The tapped item travels as the "imageData" extra to the wallpaper screen.
        startActivity(new Intent(requireContext(), WallpaperActivity.class).putExtra("imageData", imageData));
    }
}
