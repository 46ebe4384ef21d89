/* Stand-in for Firebase's FirebaseRemoteConfigSettings (Firebase is not served here). */
package lb;

public class j_2 {
    public final long minimumFetchIntervalInSeconds;

    public j_2(a_2 builder) {
        minimumFetchIntervalInSeconds = builder.b;
    }

    public static class a_2 {
        /** Minimum fetch interval in seconds. */
        public long b = 43200L;
    }
}
