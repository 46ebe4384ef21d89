/*
 * An Epoxy model for recycler_desktop_full_image. Each bind copies the wallpaper, the callback and
 * the search-result flag into the binding, which then loads the image and sets the inset.
 */
package models;

import androidx.databinding.ViewDataBinding;

import callback.ImageCallBack;

import com.airbnb.epoxy.DataBindingEpoxyModel;

import data.Wallpaper;

import ld.RecyclerDesktopFullImageBindingImpl;

import net.quaderio.animexwallpaper.R;

/**
 * A full-width wallpaper of the home page or a results page.
 */
public class DesktopWallpaperModel extends DataBindingEpoxyModel {
    public Wallpaper wallpaper;
    public ImageCallBack imageCallBack;
    public boolean isSearchResult;

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_desktop_full_image;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The cast needs the layout's binding to be RecyclerDesktopFullImageBindingImpl, since
        // only that class has setIsSearchResult.
        RecyclerDesktopFullImageBindingImpl item = (RecyclerDesktopFullImageBindingImpl) binding;
        item.setImageData(wallpaper);
        item.setImageCallBack(imageCallBack);
        item.setIsSearchResult(isSearchResult);
    }
}
