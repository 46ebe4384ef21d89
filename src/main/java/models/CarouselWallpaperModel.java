/*
 * An Epoxy model for recycler_carousel_image. On each bind it hands its wallpaper and click
 * callback to the shared image binding, whose rebind loads the URL and whose tap forwards the
 * wallpaper.
 */
package models;

import androidx.databinding.ViewDataBinding;

import callback.ImageCallBack;

import com.airbnb.epoxy.DataBindingEpoxyModel;

import data.Wallpaper;

import ld.ImageItemBinding;

import net.quaderio.animexwallpaper.R;

/**
 * A wallpaper in a home page carousel.
 */
public class CarouselWallpaperModel extends DataBindingEpoxyModel {
    public Wallpaper wallpaper;
    public ImageCallBack imageCallBack;

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_carousel_image;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Casting to the base class works for any layout whose binding extends ImageItemBinding.
        ImageItemBinding item = (ImageItemBinding) binding;
        item.setImageData(wallpaper);
        item.setImageCallBack(imageCallBack);
    }
}
