/* Stand-in for Google Mobile Ads' app-open ad manager creator (the SDK is not served here). */
package o6;

import android.content.Context;

import com.google.android.gms.internal.ads.gt;

public class g_2 {
    public g_2(n_2 clientApi, Context context, b4_2 adSize, String adUnitId, gt adapterCreator) {
    }

    /** Builds the ad manager. */
    public Object d(Context context, boolean remoteOnly) {
        return new k0_2();
    }
}
