/*
 * Passes the handler to ObserverAdapter; any Function1 taking a Boolean fits, whatever it returns.
 */
package wallpaperscreen;

import home.ObserverAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Hands each downloaded state of the wallpaper to its handler.
 */
public final class ActionStateObserver extends ObserverAdapter<Boolean> {

    public ActionStateObserver(Function1<Boolean, ?> handler) {
        super(handler);
    }
}
