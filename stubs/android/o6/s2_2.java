/*
 * Stand-in for Google Mobile Ads' settings manager (the SDK is not served here): it keeps the
 * once-per-process setup state; nothing reaches a network.
 */
package o6;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.gt;

public class s2_2 {
    private static final s2_2 INSTANCE = new s2_2();

    /** Lock of the flags c and d. */
    public final Object a = new Object();
    /** Setup started. */
    public boolean c;
    /** Setup done. */
    public boolean d;
    /** Lock of the setup. */
    public final Object e = new Object();
    /** The settings channel, open after a(context). */
    public Settings f;

    public static s2_2 b() {
        return INSTANCE;
    }

    /** Opens the settings channel. */
    public void a(Context context) {
        if (f == null) {
            f = new Settings();
        }
    }

    /** Ends the setup: ads may load from now on. */
    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
    }

    /** The channel that the setup hands its status listener and adapter creator to. */
    public static final class Settings {
        public r2_2 statusListener;
        public gt adapterCreator;

        public void O0(r2_2 listener) throws RemoteException {
            statusListener = listener;
        }

        public void V0(gt creator) throws RemoteException {
            adapterCreator = creator;
        }
    }
}
