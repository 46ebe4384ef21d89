/*
 * Stand-in for Google Mobile Ads' AdRequest (the SDK is not served here): a request that carries
 * nothing; the stand-in ads never reach a network.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** The request parcel that the ad managers read. */
    public final o6.j2_2 a = new o6.j2_2();

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
