/*
 * Stand-in for Google Mobile Ads' InterstitialAd (the SDK is not served here): a load hands a
 * placeholder ad to the callback on the main thread, with no network; showing it shows nothing.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    /**
     * Shows nothing, unlike the SDK, which shows the ad full screen.
     */
    public void show(Activity activity) {
    }
}
