/*
 * Binds one wallpaper and its tap callback into the recycler_mobile_image layout. Both public
 * fields must be set before the model is bound.
 */
package epoxymodels;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

import imagecallback.ImageCallBack;

import imagedata.ImageData;

import ld.ImageItemBinding;

import net.quaderio.animexwallpaper.R;

/**
 * A portrait wallpaper of the mobile list.
 */
public class MobileImageModel extends DataBindingEpoxyModel {
    public ImageData imageData;
    public ImageCallBack imageCallBack;

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_mobile_image;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The cast holds only while getDefaultLayout's layout yields an ImageItemBinding; another
        // layout would throw ClassCastException here.
        ImageItemBinding item = (ImageItemBinding) binding;
        item.setImageData(imageData);
        item.setImageCallBack(imageCallBack);
    }
}
