/*
 * Relies on ImageItemBinding for the image lookup, the tap callback and loading the item's URL.
 */
package ld;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds recycler_mobile_image: a wallpaper's image.
 */
public class RecyclerMobileImageBindingImpl extends ImageItemBinding {

    public RecyclerMobileImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
