/*
 * Function object for LoadStateObserver. Only status 1 shows the progress view, and 0, 2, 3 or
 * null hide it.
 */
package wallpaperscreen;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quaderio.animexwallpaper.wallpaper.WallpaperActivity;

/**
 * Shows the progress view while the picture loads (status 1) and hides it after.
 */
public final class LoadStateHandler implements Function1<Integer, Unit> {
    private final WallpaperActivity activity;

    public LoadStateHandler(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer status) {
        // The null check comes first because comparing a null Integer with 1 would unbox it and
        // throw.
        boolean loading = status != null && status == 1;
        activity.binding.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
