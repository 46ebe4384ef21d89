/* Stand-in for Google Mobile Ads' client singleton (the SDK is not served here): its flag reader. */
package o6;

import com.google.android.gms.internal.ads.vj;

public class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    /** Reads a flag: its default, as no server sends others. */
    public static final class Flags {
        public Object a(vj flag) {
            return flag.value;
        }
    }
}
