/* Stand-in for Firebase Analytics (Firebase is not served here): it records nothing. */
package com.google.firebase.analytics;

/**
 * Lacks the real class's getInstance and logEvent.
 */
public class FirebaseAnalytics {
}
