/* Stand-in for Google Mobile Ads' client API (the SDK is not served here). */
package o6;

public class n_2 {
}
