/*
 * Passes the handler to ObserverAdapter; any Function1 taking an Integer fits, whatever it
 * returns.
 */
package wallpaperscreen;

import home.ObserverAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Hands each load status of the picture to its handler.
 */
public final class LoadStateObserver extends ObserverAdapter<Integer> {

    public LoadStateObserver(Function1<Integer, ?> handler) {
        super(handler);
    }
}
