/*
 * Writes a request's outcome into the manager's shared fields. A loaded ad is stored with its load
 * time in epoch milliseconds, and either outcome clears the loading flag.
 */
package net.quaderio.animexwallpaper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Receives the result of an app open ad request for the manager. */
public final class OpenAdLoadListener extends AdLoadCallback<AppOpenAd> {
    private final AnimeXWallpaperApplication.AppOpenAdManager manager;

    public OpenAdLoadListener(AnimeXWallpaperApplication.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.isLoadingAd = false;
        manager.loadTimeMillis = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failure stores no ad, so whatever appOpenAd held before is left as it was.
        manager.isLoadingAd = false;
    }
}
