/* Stand-in for Google Play services' OnCompleteListener (not served here). */
package z7;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
