package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quaderio.animexwallpaper.AnimeXWallpaperApplication;
import net.quaderio.animexwallpaper.main.MainActivity;

/**
 * Follows the ads switch: when ads are on, the app-open ad manager loads an ad for the main screen.
 */
public final class AdStateHandler implements Function1<Boolean, Unit> {
    private final MainActivity activity;

    public AdStateHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean showAds) {
        if (Boolean.TRUE.equals(showAds)) {
            ((AnimeXWallpaperApplication) activity.getApplication()).appOpenAdManager.loadAd(activity);
        }
        return Unit.INSTANCE;
    }
}
