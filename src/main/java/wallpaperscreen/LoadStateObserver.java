package wallpaperscreen;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each load status of the picture to its handler.
 */
public final class LoadStateObserver implements Observer<Integer> {
    private final Function1<Integer, ?> handler;

    public LoadStateObserver(Function1<Integer, ?> handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Integer status) {
        handler.invoke(status);
    }
}
