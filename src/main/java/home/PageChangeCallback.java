package home;

import androidx.viewpager2.widget.ViewPager2;

import net.quaderio.animexwallpaper.main.MainActivity;

/**
 * Keeps the bottom bar's active item in step with the pager: pages 0, 3 and 4 are items 0, 1 and 2;
 * pages 1 and 2 have no item and leave the bar as it is.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final MainActivity activity;

    public PageChangeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        int item = position == 0 ? 0 : position == 3 ? 1 : position == 4 ? 2 : -1;
        if (item >= 0) {
            activity.binding.bottomBar.setItemActiveIndex(item);
        }
    }
}
