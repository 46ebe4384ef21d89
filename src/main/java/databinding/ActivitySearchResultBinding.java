/*
 * Holds the results layout's pager, its indicator and a banner view in final fields set once by
 * the constructor. The static inflate builds the binding from activity_search_result through the
 * data binding library.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;

import me.relex.circleindicator.CircleIndicator3;

import net.quaderio.animexwallpaper.R;

/**
 * The binding of activity_search_result: the pager of the result pages, its indicator and a banner.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final CircleIndicator3 indicator;
    /**
     * The banner is only held here; loading an ad into it is left to the screen.
     */
    public final AdView adView;

    protected ActivitySearchResultBinding(DataBindingComponent bindingComponent, View root, ViewPager2 pager,
            CircleIndicator3 indicator, AdView adView) {
        super(bindingComponent, root);
        this.pager = pager;
        this.indicator = indicator;
        this.adView = adView;
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back unattached, so the caller
        // must set it as its content or add it to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_search_result, null, false);
    }
}
