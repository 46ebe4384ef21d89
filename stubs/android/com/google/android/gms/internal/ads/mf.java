/* Stand-in for Google Mobile Ads' app-open load listener wrapper (the SDK is not served here). */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoadCallback;

public class mf {
    private final AdLoadCallback<com.google.android.gms.ads.appopen.AppOpenAd> callback;

    public mf(AdLoadCallback<com.google.android.gms.ads.appopen.AppOpenAd> callback, String adUnitId) {
        this.callback = callback;
    }

    /** Hands a loaded ad to the app's callback. */
    public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd ad) {
        callback.onAdLoaded(ad);
    }
}
