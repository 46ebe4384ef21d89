/* Stand-in for Firebase's snapshot EventListener (Firebase is not served here). */
package ia;

public interface SnapshotListener {
    /** Called on the main thread with the collection's documents. */
    void onEvent(QuerySnapshot snapshot);
}
