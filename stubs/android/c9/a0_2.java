/* Stand-in for Firebase's continuation after the defaults are put (Firebase is not served here). */
package c9;

import mb.f_2;

import z7.SuccessContinuation;
import z7.Task;

public class a0_2 implements SuccessContinuation<f_2, Void> {
    @Override
    public Task<Void> then(f_2 container) {
        return z7.l_2.e(null);
    }
}
