package ld;

import android.view.View;

import androidx.databinding.d_2;

/**
 * Binds recycler_carousel_image: a wallpaper's image.
 */
public class RecyclerCarouselImageBindingImpl extends ImageItemBinding {

    public RecyclerCarouselImageBindingImpl(d_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
