/* Stand-in for Firebase's continuation after the defaults are put (Firebase is not served here). */
package c9;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import mb.f_2;

public class a0_2 implements SuccessContinuation<f_2, Void> {
    @Override
    public Task<Void> then(f_2 container) {
        return z7.l_2.e(null);
    }
}
