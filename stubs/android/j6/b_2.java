/*
 * Stand-in for Google Mobile Ads' background app-open load task (the SDK is not served here): it
 * hands a placeholder ad to the callback on the main thread.
 */
package j6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class b_2 implements Runnable {
    private final AdLoadCallback<AppOpenAd> callback;

    /**
     * Context, unit id and request are ignored; unlike the SDK, loading never fails.
     */
    public b_2(Context context, String adUnitId, AdRequest request, AdLoadCallback<AppOpenAd> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }
}
