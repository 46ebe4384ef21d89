/* Stand-in for Firebase's remote config cache (Firebase is not served here): one container in memory. */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import mb.f_2;

public class ConfigCacheClient {
    private volatile f_2 container;

    /** Puts the container. */
    public Task<f_2> d(f_2 container) {
        this.container = container;
        return z7.l_2.e(container);
    }

    /** The value of the key in the container, or null. */
    public String value(String key) {
        f_2 current = container;
        return current == null ? null : current.value(key);
    }
}
