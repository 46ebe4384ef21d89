/*
 * Holds the main layout's pager, page indicator and bottom bar. The constructor passes the root to
 * ViewDataBinding and stores the three views. Unlike the other bindings, this class has no inflate
 * method.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import me.ibrahimsn.lib.SmoothBottomBar;
import me.relex.circleindicator.CircleIndicator3;

/**
 * The binding of activity_main: the pager of the main pages, its indicator and the bottom bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final CircleIndicator3 pageIndicator;
    /**
     * The bottom bar whose active index PageChangeCallback sets when the pager moves.
     */
    public final SmoothBottomBar bottomBar;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, ViewPager2 pager,
            CircleIndicator3 pageIndicator, SmoothBottomBar bottomBar) {
        super(bindingComponent, root);
        this.pager = pager;
        this.pageIndicator = pageIndicator;
        this.bottomBar = bottomBar;
    }
}
