/*
 * Binds one results-page wallpaper and its tap callback into the shared mobile image layout. The
 * layout's ImageItemBinding cast must keep matching getDefaultLayout.
 */
package grid;

import androidx.databinding.ViewDataBinding;

import callback.ImageCallBack;

import com.airbnb.epoxy.DataBindingEpoxyModel;

import data.Wallpaper;

import ld.ImageItemBinding;

import net.quaderio.animexwallpaper.R;

/**
 * A portrait wallpaper of a results page, one grid cell.
 */
public class GridWallpaperModel extends DataBindingEpoxyModel {
    public Wallpaper wallpaper;
    public ImageCallBack imageCallBack;

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_mobile_image;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        ImageItemBinding item = (ImageItemBinding) binding;
        // data.Wallpaper extends ImageData, so the wallpaper goes in directly as the image data.
        item.setImageData(wallpaper);
        item.setImageCallBack(imageCallBack);
    }
}
