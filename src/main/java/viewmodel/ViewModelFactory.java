package viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import data.PictureRepository;
import data.WallpaperRepository;

import homerepo.HomeRepository;

import mobilerepository.MobileRepository;

import net.quaderio.animexwallpaper.home.HomeViewModel;
import net.quaderio.animexwallpaper.mobile.MobileViewModel;
import net.quaderio.animexwallpaper.pictures.PictureViewModelAlphaMobile;
import net.quaderio.animexwallpaper.pictures.PictureViewModelXtraFondos;
import net.quaderio.animexwallpaper.search.SearchViewModel;
import net.quaderio.animexwallpaper.wallpaper.WallpaperViewModel;

import searchrepo.SearchRepository;

import searchresult.SearchOrCategoryRepository;
import searchresult.SearchOrCategoryViewModel;

import xtrafondos.XtraFondosRepository;

/**
 * Builds each view model of the app with its repository: the default factory of the activities
 * and page fragments. A results page reads "search", "category" and "type" (desktop or mobile) from
 * its default arguments (a fragment's arguments, an activity's intent extras).
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public ViewModelFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        if (modelClass == HomeViewModel.class) {
            return (T) new HomeViewModel(new HomeRepository(context));
        } else if (modelClass == SearchViewModel.class) {
            return (T) new SearchViewModel(new SearchRepository(context));
        } else if (modelClass == MobileViewModel.class) {
            return (T) new MobileViewModel(new MobileRepository(context));
        } else if (modelClass == PictureViewModelAlphaMobile.class) {
            return (T) new PictureViewModelAlphaMobile(new PictureRepository(context));
        } else if (modelClass == PictureViewModelXtraFondos.class) {
            return (T) new PictureViewModelXtraFondos(new XtraFondosRepository(context));
        } else if (modelClass == WallpaperViewModel.class) {
            return (T) new WallpaperViewModel(new WallpaperRepository(context));
        } else if (modelClass == SearchOrCategoryViewModel.class) {
            Bundle args = extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY);
            Bundle given = args != null ? args : Bundle.EMPTY;
            return (T) new SearchOrCategoryViewModel(new SearchOrCategoryRepository(context,
                    given.getString("search"), given.getString("category"), given.getString("type", "desktop")));
        }
        throw new IllegalArgumentException("No view model " + modelClass.getName());
    }
}
