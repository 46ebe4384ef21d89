package net.quaderio.animexwallpaper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

/** Receives the result of an app open ad request for the manager. */
public final class OpenAdLoadListener extends AdLoadCallback<j6.a_2> {
    private final AnimeXWallpaperApplication.AppOpenAdManager manager;

    public OpenAdLoadListener(AnimeXWallpaperApplication.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(j6.a_2 ad) {
        manager.appOpenAd = ad;
        manager.isLoadingAd = false;
        manager.loadTimeMillis = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.isLoadingAd = false;
    }
}
