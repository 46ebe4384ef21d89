/*
 * Finding the image, loading its URL and forwarding taps all come from ImageItemBinding.
 */
package ld;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds recycler_pictures: a wallpaper's image.
 */
public class RecyclerPicturesBindingImpl extends ImageItemBinding {

    public RecyclerPicturesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
