package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quaderio.animexwallpaper.main.MainActivity;

/**
 * Shows the page of the bottom-bar item that was tapped again: after a swipe to a page that no
 * item names, this brings the item's page back.
 */
public final class ItemReselectedListener implements Function1<Integer, Unit> {
    private final MainActivity activity;

    public ItemReselectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer item) {
        MainActivity.selectPage(activity, item);
        return Unit.INSTANCE;
    }
}
