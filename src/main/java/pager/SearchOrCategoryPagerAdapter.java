/*
 * Gives the results screen's ViewPager2 two pages built from the same search and category,
 * differing only in type. Position 0 is "desktop", and any other position is "mobile".
 * FragmentStateAdapter may call createFragment again after state loss, so each page is always
 * rebuilt through newInstance.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.quaderio.animexwallpaper.categorysearchresult.SearchOrCategoryFragment;

/**
 * The two pages of the results screen: desktop, then mobile results for the search, or for the
 * category when there is no search.
 */
public final class SearchOrCategoryPagerAdapter extends FragmentStateAdapter {
    private final String search;
    private final String category;

    public SearchOrCategoryPagerAdapter(FragmentActivity activity, String search, String category) {
        super(activity);
        this.search = search;
        this.category = category;
    }

    @Override
    public Fragment createFragment(int position) {
        return SearchOrCategoryFragment.newInstance(search, category, position == 0 ? "desktop" : "mobile");
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
