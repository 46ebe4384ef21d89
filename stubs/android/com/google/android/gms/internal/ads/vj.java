/* Stand-in for Google Mobile Ads' flag registry (the SDK is not served here): flags keep defaults. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class vj {
    public static final vj N8 = new vj(false);
    public static final vj O8 = new vj(false);

    public final Boolean value;

    private vj(boolean value) {
        this.value = value;
    }

    /** Loads the flags for this context: no server sends any, so the defaults stand. */
    public static void a(Context context) {
    }
}
