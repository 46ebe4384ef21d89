/*
 * Attached to a shown app open ad, it resets the manager's shared ad fields when the ad is
 * dismissed, then asks for the next ad.
 */
package net.quaderio.animexwallpaper;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Follows a shown app open ad: once dismissed, it frees the manager and loads the next ad. */
public final class OpenAdFullScreenListener extends FullScreenContentCallback {
    private final AnimeXWallpaperApplication.AppOpenAdManager manager;
    private final AnimeXWallpaperApplication.AdCompletionCallback onComplete;
    private final Activity activity;

    public OpenAdFullScreenListener(AnimeXWallpaperApplication.AppOpenAdManager manager,
            AnimeXWallpaperApplication.AdCompletionCallback onComplete, Activity activity) {
        this.manager = manager;
        this.onComplete = onComplete;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad is dropped and the showing flag cleared before the caller's completion runs;
        // then a new ad is requested with the same activity.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        onComplete.onComplete();
        manager.loadAd(activity);
    }
}
