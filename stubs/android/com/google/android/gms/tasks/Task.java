/*
 * Stand-in for Google Play services' Task (not served here). Listeners run on the thread that
 * completes the task, or at once when it is already complete.
 */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Completes the task with the value or the error; the waiting listeners run. */
    public void finish(T value, Exception error) {
        List<OnCompleteListener<T>> waiting;
        synchronized (this) {
            complete = true;
            result = value;
            exception = error;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<T> listener : waiting) {
            listener.onComplete(this);
        }
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        // Gives null before completion or after a failure, where Play services throws instead.
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Adds an on-complete listener. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // Play services instead always calls this listener on the main thread.
        listener.onComplete(this);
        return this;
    }

    /** On success, continues with the continuation's task, run on the executor. */
    public <R> Task<R> p(Executor executor, SuccessContinuation<T, R> continuation) {
        Task<R> next = new Task<>();
        addOnCompleteListener(done -> executor.execute(() -> {
            if (!done.isSuccessful()) {
                next.finish(null, done.getException());
                return;
            }
            try {
                continuation.then(done.getResult()).addOnCompleteListener(last -> next.finish(last.getResult(), last.getException()));
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }
}
