/*
 * Lets a Kotlin function act as a LiveData Observer. Every value, null included, is passed on, and
 * the handler's result is dropped.
 */
package home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each observed value to a handler.
 */
public class ObserverAdapter<T> implements Observer<T> {
    private final Function1<T, ?> handler;

    public ObserverAdapter(Function1<T, ?> handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(T value) {
        handler.invoke(value);
    }
}
