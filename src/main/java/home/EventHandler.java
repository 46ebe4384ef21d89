/*
 * Receives each MainEvent and switches the main screen's pager through MainActivity's static
 * selectPage. Returning Unit satisfies the Kotlin function type.
 */
package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quaderio.animexwallpaper.main.MainActivity;

/**
 * Shows the page that a main-screen event asks for.
 */
public final class EventHandler implements Function1<MainEvent, Unit> {
    private final MainActivity activity;

    public EventHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(MainEvent event) {
        MainActivity.selectPage(activity, event.page);
        return Unit.INSTANCE;
    }
}
