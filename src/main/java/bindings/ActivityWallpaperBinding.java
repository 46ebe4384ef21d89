/*
 * Holds the wallpaper layout's three views in final fields set once by the constructor. inflate
 * builds an instance through the data binding library, and the concrete binding implements
 * setViewModel, which uses the protected view model field.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import net.quaderio.animexwallpaper.R;
import net.quaderio.animexwallpaper.wallpaper.WallpaperViewModel;

/**
 * The binding of activity_wallpaper: the view model's picture, a progress spinner and the download
 * button.
 */
public abstract class ActivityWallpaperBinding extends ViewDataBinding {
    public final ImageView image;
    public final ProgressBar progress;
    public final Button download;
    /**
     * Protected so that the concrete binding can keep the model passed to setViewModel and bind
     * the layout to it.
     */
    protected WallpaperViewModel mViewModel;

    protected ActivityWallpaperBinding(DataBindingComponent bindingComponent, View root, ImageView image,
            ProgressBar progress, Button download) {
        super(bindingComponent, root);
        this.image = image;
        this.progress = progress;
        this.download = download;
    }

    public abstract void setViewModel(WallpaperViewModel viewModel);

    public static ActivityWallpaperBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root view comes back unattached, so the
        // caller must place it itself, and no parent layout params are applied.
        return DataBindingUtil.inflate(inflater, R.layout.activity_wallpaper, null, false);
    }
}
