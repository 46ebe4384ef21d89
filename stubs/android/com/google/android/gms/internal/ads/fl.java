/* Stand-in for Google Mobile Ads' threading flags (the SDK is not served here): all off. */
package com.google.android.gms.internal.ads;

public class fl {
    public static final fl a = new fl();
    public static final fl b = new fl();
    public static final fl d = new fl();

    /** The flag's value. */
    public Object d() {
        return Boolean.FALSE;
    }
}
