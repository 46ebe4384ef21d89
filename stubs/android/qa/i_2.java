/* Stand-in for Firebase's collection path check (Firebase is not served here). */
package qa;

public class i_2 {
    public static void b(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be null or empty.");
        }
    }
}
