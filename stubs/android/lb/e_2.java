/*
 * Stand-in for Firebase's FirebaseRemoteConfig (Firebase is not served here): settings and
 * defaults kept in memory. No server can be reached, so a fetch activates nothing over the defaults.
 */
package lb;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

public class e_2 {
    public final Context a;
    /** Runs the config's work, here on the calling thread. */
    public final Executor c = Runnable::run;
    /** The defaults. */
    public final ConfigCacheClient f = new ConfigCacheClient();
    public volatile j_2 settings;

    public e_2(Context context) {
        this.a = context;
    }

    /**
     * Fetches and activates: the task completes with whether new values were activated (never, as
     * nothing is fetched).
     */
    public Task<Boolean> fetchAndActivate() {
        return z7.l_2.c(() -> false, c);
    }

    /** The value of the key, read as a boolean (false when absent). */
    public boolean getBoolean(String key) {
        // Only "true" in any case reads as true here; Firebase also accepts values such as "1",
        // "yes" and "on".
        return Boolean.parseBoolean(f.value(key));
    }
}
