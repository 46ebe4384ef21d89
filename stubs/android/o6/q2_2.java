/* Stand-in for a Google Mobile Ads setup task (the SDK is not served here): it ends the setup. */
package o6;

import android.content.Context;

public class q2_2 extends p2_2 {

    public q2_2(s2_2 manager, Context context) {
        super(manager, context);
    }
}
