/*
 * Stand-in for Firebase's FirebaseRemoteConfig (Firebase is not served here): settings, defaults
 * and activated values kept in memory. No server can be reached, so a fetch brings nothing new.
 */
package lb;

import android.content.Context;

import java.util.concurrent.Executor;

import mb.ConfigCache;

import z7.Task;

public class e_2 {
    public final Context a;
    /** Runs the config's work, here on the calling thread. */
    public final Executor c = Runnable::run;
    /** The defaults. */
    public final ConfigCache f = new ConfigCache();
    /** The activated values. */
    public final ConfigCache activated = new ConfigCache();
    public volatile j_2 settings;

    public e_2(Context context) {
        this.a = context;
    }

    /**
     * Fetches and activates: the task completes with whether new values were activated (never, as
     * nothing is fetched).
     */
    public Task<Boolean> a() {
        return z7.l_2.c(() -> false, c);
    }

    /** The value of the key, activated over default, read as a boolean (false when absent). */
    public boolean getBoolean(String key) {
        String value = activated.value(key);
        if (value == null) {
            value = f.value(key);
        }
        return Boolean.parseBoolean(value);
    }
}
