/*
 * Supplies ViewPager2 with one fragment per main-screen position. The image-list pages come from
 * the list fragment's factory with a kind constant, so one fragment class serves all three lists.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.quaderio.animexwallpaper.home.HomeFragment;
import net.quaderio.animexwallpaper.imagelist.ImageListFragment;
import net.quaderio.animexwallpaper.search.SearchFragment;

/**
 * The five pages of the main screen: home, the mobile list, the two picture lists (alpha mobile and
 * xtrafondos) and search.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // The case order is what PageChangeCallback relies on: pages 0, 3 and 4 are the bottom
        // bar's items, so moving a case changes which page an item shows.
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return ImageListFragment.newInstance(ImageListFragment.MOBILE);
            case 2:
                return ImageListFragment.newInstance(ImageListFragment.ALPHA_MOBILE);
            case 3:
                return ImageListFragment.newInstance(ImageListFragment.XTRA_FONDOS);
            // Position 4, and any position past it, falls to search.
            default:
                return new SearchFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the cases above: with 5, position 4 reaches the default search page, and a
        // smaller count would drop it.
        return 5;
    }
}
