/*
 * Turns a LiveData of single-use events into handler calls.
 */
package events;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observes events and hands each content, once, to its handler.
 */
public final class EventObserver<T> implements Observer<Event<T>> {
    private final Function1<T, ?> handler;

    public EventObserver(Function1<T, ?> handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Event<T> event) {
        // A null event, or one that an earlier observer already read, gives null here, so the
        // handler is skipped.
        T content = event != null ? event.getContentIfNotHandled() : null;
        if (content != null) {
            handler.invoke(content);
        }
    }
}
