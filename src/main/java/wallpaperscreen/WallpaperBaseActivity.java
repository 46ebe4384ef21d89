/*
 * Overrides the default factory so ViewModelProvider on the wallpaper screen builds its view model
 * through ViewModelFactory, given the application as context.
 */
package wallpaperscreen;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ViewModelFactory;

/**
 * Base of the wallpaper screen: its default view-model factory builds the view model with its
 * repository.
 */
public abstract class WallpaperBaseActivity extends AppCompatActivity {

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelFactory(getApplication());
    }
}
