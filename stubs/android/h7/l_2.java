/* Stand-in for Google Play services' preconditions (not served here). */
package h7;

import android.os.Looper;

public class l_2 {
    /** Checks that a reference is not null. */
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Checks that the caller is on the main thread. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
