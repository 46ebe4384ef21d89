/* Stand-in for Google Play services' Tasks (not served here). */
package z7;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class l_2 {
    /** A task of the callable, run on the executor. */
    public static <T> Task<T> c(Callable<T> callable, Executor executor) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.finish(callable.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        return task;
    }

    /** A task completed with the result. */
    public static <T> Task<T> e(T result) {
        Task<T> task = new Task<>();
        task.finish(result, null);
        return task;
    }
}
