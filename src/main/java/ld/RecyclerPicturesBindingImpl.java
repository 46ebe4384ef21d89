package ld;

import android.view.View;

import androidx.databinding.d_2;

/**
 * Binds recycler_pictures: a wallpaper's image.
 */
public class RecyclerPicturesBindingImpl extends ImageItemBinding {

    public RecyclerPicturesBindingImpl(d_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
