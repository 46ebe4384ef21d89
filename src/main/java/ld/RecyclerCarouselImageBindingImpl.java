/*
 * Adds nothing to ImageItemBinding; the image lookup, the tap handling and the URL binding all
 * come from the base class.
 */
package ld;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds recycler_carousel_image: a wallpaper's image.
 */
public class RecyclerCarouselImageBindingImpl extends ImageItemBinding {

    public RecyclerCarouselImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
