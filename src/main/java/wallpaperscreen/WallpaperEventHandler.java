/*
 * Function object called with each download status. A save shows a toast, then the interstitial
 * when one has loaded. A failure shows its own toast. A permission status hands off to the
 * activity's storage permission request.
 */
package wallpaperscreen;

import android.widget.Toast;

import data.WallpaperStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quaderio.animexwallpaper.R;
import net.quaderio.animexwallpaper.wallpaper.WallpaperActivity;

/**
 * Answers the download statuses: a toast when saved (then the interstitial, once one has loaded)
 * or failed, and the permission request when the view model lacks storage permission.
 */
public final class WallpaperEventHandler implements Function1<WallpaperStatus, Unit> {
    private final WallpaperActivity activity;

    public WallpaperEventHandler(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(WallpaperStatus status) {
        // A null status would throw NullPointerException at this switch, and statuses not listed
        // fall through with no action.
        switch (status) {
            case WALL_DOWNLOADED:
                showToast(R.string.wallpaper_saved);
                // The ad is null until loaded and after a failed load.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
                break;
            case WALL_FAILED_TO_DOWNLOAD:
                showToast(R.string.wallpaper_failed);
                break;
            case WALL_REQUEST_STORAGE_PERMISSION:
                activity.requestStoragePermission();
                break;
        }
        return Unit.INSTANCE;
    }

    private void showToast(int text) {
        // Sets only the text on the Toast the activity returns, then shows it.
        Toast toast = activity.getToast();
        toast.setText(text);
        toast.show();
    }
}
