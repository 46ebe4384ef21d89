package home;

import net.quaderio.animexwallpaper.main.MainActivity;

/**
 * Shows the page of the bottom-bar item that was tapped again: after a swipe to a page that no
 * item names, this brings the item's page back.
 */
public final class ItemReselectedListener extends ItemSelectedListener {

    public ItemReselectedListener(MainActivity activity) {
        super(activity);
    }
}
