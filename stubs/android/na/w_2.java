/*
 * Stand-in for Firebase's Firestore client (Firebase is not served here): collections of
 * documents in memory, empty until written; listeners get snapshots on the main thread.
 */
package na;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.QuerySnapshot;

import h9.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class w_2 {
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    private final Map<String, List<EventListener<QuerySnapshot>>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The client of the app's database. */
    public static w_2 a(e_2 app, String databaseId) {
        // App and database id are ignored; each call makes a new empty in-memory store.
        return new w_2();
    }

    /**
     * Nothing returned can remove the listener, unlike Firestore's listener registration.
     */
    public synchronized void listen(String path, EventListener<QuerySnapshot> listener) {
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        QuerySnapshot snapshot = snapshot(path);
        mainHandler.post(() -> listener.onEvent(snapshot));
    }

    public synchronized void write(String path, String documentId, Map<String, Object> fields) {
        collections.computeIfAbsent(path, p -> new LinkedHashMap<>())
                .put(documentId, Collections.unmodifiableMap(new HashMap<>(fields)));
        QuerySnapshot snapshot = snapshot(path);
        for (EventListener<QuerySnapshot> listener : listeners.getOrDefault(path, Collections.emptyList())) {
            mainHandler.post(() -> listener.onEvent(snapshot));
        }
    }

    private QuerySnapshot snapshot(String path) {
        List<DocumentSnapshot> documents = new ArrayList<>();
        collections.getOrDefault(path, Collections.emptyMap())
                .values().forEach(data -> documents.add(new DocumentSnapshot(data)));
        return new QuerySnapshot(Collections.unmodifiableList(documents));
    }
}
