/* Stand-in for Firebase's DocumentSnapshot (Firebase is not served here): a document's id and fields. */
package ia;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    public DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    /** The fields by name. */
    public Map<String, Object> getData() {
        return data;
    }
}
