/* Stand-in for Firebase's remote config container (Firebase is not served here): values by key. */
package mb;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class f_2 {
    /** Fetch time of defaults. */
    public static final Date f = new Date(0L);

    private final JSONObject configs;

    public f_2(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization)
            throws JSONException {
        // Fetch time, experiments and personalization are dropped here; Firebase's container keeps
        // them.
        this.configs = new JSONObject(configs.toString());
    }

    /** The value of the key, or null. */
    public String value(String key) {
        return configs.has(key) ? configs.optString(key) : null;
    }
}
