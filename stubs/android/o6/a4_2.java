/* Stand-in for Google Mobile Ads' request parcel maker (the SDK is not served here). */
package o6;

import android.content.Context;

public class a4_2 {
    public static a4_2 a(Context context, j2_2 request) {
        return new a4_2();
    }
}
