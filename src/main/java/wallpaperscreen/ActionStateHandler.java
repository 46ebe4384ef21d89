/*
 * Function object called with the downloaded flag through ActionStateObserver. True disables the
 * download button and shows the downloaded text. Anything else enables it with the download text.
 */
package wallpaperscreen;

import android.widget.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quaderio.animexwallpaper.R;
import net.quaderio.animexwallpaper.wallpaper.WallpaperActivity;

/**
 * Turns the download button into a disabled "Downloaded" once the wallpaper is saved.
 */
public final class ActionStateHandler implements Function1<Boolean, Unit> {
    private final WallpaperActivity activity;

    public ActionStateHandler(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean isDownloaded) {
        // A null flag counts as not downloaded, so it never unboxes null.
        boolean downloaded = Boolean.TRUE.equals(isDownloaded);
        Button download = activity.binding.download;
        download.setEnabled(!downloaded);
        download.setText(downloaded ? R.string.wallpaper_downloaded : R.string.wallpaper_download);
        // Function1 must return a value, so Java returns the Unit singleton.
        return Unit.INSTANCE;
    }
}
