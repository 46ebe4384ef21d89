/*
 * Stand-in for Firebase's FirebaseApp (Firebase is not served here): the default app of the process
 * and its components, remote config and Firestore, all kept in memory.
 */
package h9;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    private static e_2 instance;

    public final Context context;
    /** The app's components. */
    public final Components d;

    private e_2(Context context) {
        this.context = context;
        this.d = new Components(this);
    }

    /** Starts the default app for this process; a new start replaces the earlier app. */
    public static synchronized e_2 initializeApp(Context context) {
        // Firebase instead returns the existing default app when this is called again.
        instance = new e_2(context);
        return instance;
    }

    /** The default app. */
    public static synchronized e_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** Checks that the app is usable: an app here is never deleted. */
    public void b() {
    }

    /** One instance of each component per app. */
    public static final class Components {
        private final Map<Class<?>, Object> instances = new HashMap<>();

        Components(e_2 app) {
            instances.put(lb.m_2.class, new lb.m_2(app.context));
            instances.put(ia.d_2.class, new ia.d_2(app));
        }

        public Object a(Class<?> type) {
            return instances.get(type);
        }
    }
}
