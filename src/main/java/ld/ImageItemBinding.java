/*
 * Subclasses share the image lookup, the tap handling and the URL binding. Each setter stores its
 * value and asks for a rebind, and executeBindings then loads the stored item's url into the
 * image.
 */
package ld;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ImageCallBack;

import com.facebook.drawee.view.SimpleDraweeView;

import imagedata.ImageData;

import net.quaderio.animexwallpaper.R;

/**
 * The binding shared by the wallpaper item layouts: the image of a wallpaper's URL; a tap on the
 * item hands the wallpaper to the callback.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
    public final SimpleDraweeView image;
    protected ImageData mImageData;
    protected ImageCallBack mImageCallBack;

    protected ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.image);
        // Set once and reads both fields at tap time, so it reports the item bound most recently
        // and does nothing until a callback is set.
        root.setOnClickListener(v -> {
            if (mImageCallBack != null) {
                mImageCallBack.onImageClick(mImageData);
            }
        });
    }

    public void setImageData(ImageData imageData) {
        mImageData = imageData;
        requestRebind();
    }

    public void setImageCallBack(ImageCallBack imageCallBack) {
        mImageCallBack = imageCallBack;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With no item, a null URI is passed and the image is cleared.
        image.setImageURI(mImageData != null ? mImageData.url : null);
    }
}
