/* Stand-in for Firebase's DocumentSnapshot (Firebase is not served here): a document's fields. */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    public DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** The fields by name. */
    public Map<String, Object> getData() {
        return data;
    }
}
