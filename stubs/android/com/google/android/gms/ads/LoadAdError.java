/* Stand-in for Google Mobile Ads' LoadAdError (the SDK is not served here). */
package com.google.android.gms.ads;

/**
 * Carries no code or message, unlike the SDK's.
 */
public class LoadAdError {
}
