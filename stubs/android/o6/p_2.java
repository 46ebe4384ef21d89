/* Stand-in for Google Mobile Ads' client holder (the SDK is not served here). */
package o6;

public class p_2 {
    public static final p_2 f = new p_2();

    public final n_2 b = new n_2();
}
