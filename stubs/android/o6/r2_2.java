/* Stand-in for Google Mobile Ads' setup status listener (the SDK is not served here). */
package o6;

public class r2_2 {
    public final s2_2 manager;

    public r2_2(s2_2 manager) {
        this.manager = manager;
    }
}
