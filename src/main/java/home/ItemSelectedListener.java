package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quaderio.animexwallpaper.main.MainActivity;

/**
 * Shows the page of the bottom-bar item that was selected.
 */
public class ItemSelectedListener implements Function1<Integer, Unit> {
    private final MainActivity activity;

    public ItemSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer item) {
        MainActivity.selectPage(activity, item);
        return Unit.INSTANCE;
    }
}
