/* Stand-in for Google Mobile Ads' mediation adapter creator (the SDK is not served here): no adapters. */
package com.google.android.gms.internal.ads;

public class gt {
}
