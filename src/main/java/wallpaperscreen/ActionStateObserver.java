package wallpaperscreen;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each downloaded state of the wallpaper to its handler.
 */
public final class ActionStateObserver implements Observer<Boolean> {
    private final Function1<Boolean, ?> handler;

    public ActionStateObserver(Function1<Boolean, ?> handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Boolean isDownloaded) {
        handler.invoke(isDownloaded);
    }
}
