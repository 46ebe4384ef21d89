/* Stand-in for Firebase's analytics accessor (Firebase is not served here). */
package n9;

import com.google.firebase.analytics.FirebaseAnalytics;

public class a_2 {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics a() {
        return INSTANCE;
    }
}
