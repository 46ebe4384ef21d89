/* Stand-in for Google Mobile Ads' request parcel (the SDK is not served here): it carries nothing. */
package o6;

public class j2_2 {
}
