package data;

/**
 * The state of a paged list: status 0 idle, 1 loading, 2 loaded, 3 error.
 */
public final class LoadState {
    public final int status;
    public final String message;
    public final boolean isEmpty;
    public final boolean endReached;

    public LoadState(int status, String message, boolean isEmpty, boolean endReached) {
        this.status = status;
        this.message = message;
        this.isEmpty = isEmpty;
        this.endReached = endReached;
    }
}
