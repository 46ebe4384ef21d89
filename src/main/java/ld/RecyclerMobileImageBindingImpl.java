package ld;

import android.view.View;

import androidx.databinding.d_2;

/**
 * Binds recycler_mobile_image: a wallpaper's image.
 */
public class RecyclerMobileImageBindingImpl extends ImageItemBinding {

    public RecyclerMobileImageBindingImpl(d_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
