/* Stand-in for Google Mobile Ads' background executors (the SDK is not served here). */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class g20 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = a;
}
