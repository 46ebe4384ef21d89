/* Stand-in for Firebase's collection path (Firebase is not served here). */
package na;

public class k_2 {
    public final String path;

    public k_2(String path) {
        this.path = path;
    }
}
