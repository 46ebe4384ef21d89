/* Stand-in for Firebase's remote config component (Firebase is not served here). */
package lb;

import android.content.Context;

public class m_2 {
    private final e_2 defaultConfig;

    public m_2(Context context) {
        defaultConfig = new e_2(context);
    }

    /** The default remote config. */
    public e_2 c() {
        return defaultConfig;
    }
}
