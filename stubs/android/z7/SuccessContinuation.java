/* Stand-in for Google Play services' SuccessContinuation (not served here). */
package z7;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
