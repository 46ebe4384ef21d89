/*
 * Stand-in for Google Mobile Ads' app-open ad (the SDK is not served here): a placeholder whose
 * show reports shown, then dismissed.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {
    private FullScreenContentCallback callback;

    /** Sets the full-screen callback. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void show(Activity activity) {
        if (callback != null) {
            // Dismissed at once, while the SDK waits until the user closes the ad.
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
