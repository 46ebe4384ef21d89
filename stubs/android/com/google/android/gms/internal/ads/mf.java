/* Stand-in for Google Mobile Ads' app-open load listener wrapper (the SDK is not served here). */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoadCallback;

public class mf {
    private final AdLoadCallback<j6.a_2> callback;

    public mf(AdLoadCallback<j6.a_2> callback, String adUnitId) {
        this.callback = callback;
    }

    /** Hands a loaded ad to the app's callback. */
    public void onAdLoaded(j6.a_2 ad) {
        callback.onAdLoaded(ad);
    }
}
