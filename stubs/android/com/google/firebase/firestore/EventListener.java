/* Stand-in for Firebase's snapshot EventListener (Firebase is not served here). */
package com.google.firebase.firestore;

/**
 * onEvent takes only the value, while Firestore's listener also receives an error argument.
 */
public interface EventListener<T> {
    /** Called on the main thread with the new value, such as a collection's documents. */
    void onEvent(T value);
}
