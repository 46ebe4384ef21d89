/* Stand-in for Firebase's CollectionReference (Firebase is not served here). */
package ia;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Map;

import na.k_2;
import na.w_2;

public class c_2 {
    private final w_2 client;
    private final k_2 path;

    public c_2(w_2 client, k_2 path) {
        this.client = client;
        this.path = path;
    }

    /** Adds a snapshot listener: it gets the collection now and after each write. */
    public void a(EventListener<QuerySnapshot> listener) {
        client.listen(path.path, listener);
    }

    /** Writes the document's fields (replacing the document); the listeners get a new snapshot. */
    public void set(String documentId, Map<String, Object> fields) {
        client.write(path.path, documentId, fields);
    }
}
