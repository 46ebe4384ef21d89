/*
 * Connects the wallpaper screen to a WallpaperViewModel. setViewModel stores the view model and
 * schedules a rebind, and executeBindings then observes its bitmap live data and copies the
 * current value into the image.
 */
package ld;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.ActivityWallpaperBinding;

import net.quaderio.animexwallpaper.R;
import net.quaderio.animexwallpaper.wallpaper.WallpaperViewModel;

/**
 * Binds activity_wallpaper: the image shows the view model's bitmap, and the download button asks
 * the view model to download.
 */
public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding {

    public ActivityWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.image), root.findViewById(R.id.progress),
                root.findViewById(R.id.download));
        // Set once and reads mViewModel at click time, so a click before setViewModel does
        // nothing.
        download.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.downloadWallpaper();
            }
        });
    }

    @Override
    public void setViewModel(WallpaperViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (mViewModel != null) {
            // Observing makes each later bitmap change trigger another rebind; while the value is
            // null the image is cleared.
            observe(mViewModel.bitmap);
            Bitmap bitmap = (Bitmap) mViewModel.bitmap.getValue();
            image.setImageDrawable(bitmap != null ? new BitmapDrawable(image.getResources(), bitmap) : null);
        }
    }
}
