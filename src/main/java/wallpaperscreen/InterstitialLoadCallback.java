/*
 * Load callback for the Google Mobile Ads interstitial. A loaded ad goes into the activity's
 * interstitialAd field, which WallpaperEventHandler shows after a download.
 */
package wallpaperscreen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import net.quaderio.animexwallpaper.wallpaper.WallpaperActivity;

/**
 * Keeps the loaded interstitial on the wallpaper screen, to be shown after a download.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    private final WallpaperActivity activity;

    public InterstitialLoadCallback(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field makes the handler's null check skip showing, so an earlier ad is not
        // shown after a failed reload.
        activity.interstitialAd = null;
    }
}
