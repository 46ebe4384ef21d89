/* Stand-in for Google Mobile Ads' ad size (the SDK is not served here); h() is the app-open size. */
package o6;

public class b4_2 {
    public static b4_2 h() {
        return new b4_2();
    }
}
