/*
 * Stand-in for Google Mobile Ads' app-open ad manager (the SDK is not served here): a load hands a
 * placeholder ad to the listener on the main thread, with no network.
 */
package o6;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.mf;

public class k0_2 {
    private mf listener;

    public void F2(mf listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads the request. */
    public void h3(a4_2 request) throws RemoteException {
        mf target = listener;
        // Request ignored; unlike the SDK, the load never fails.
        new Handler(Looper.getMainLooper()).post(() -> target.onAdLoaded(new com.google.android.gms.ads.appopen.AppOpenAd()));
    }
}
