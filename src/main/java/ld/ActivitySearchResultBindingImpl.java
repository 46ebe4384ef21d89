/*
 * Finds the pager, its indicator and the ad view under the root once and passes them to the base
 * binding, which holds them; there is no variable to rebind.
 */
package ld;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.ActivitySearchResultBinding;

import net.quaderio.animexwallpaper.R;

/**
 * Binds activity_search_result to its views.
 */
public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

    public ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.pager), root.findViewById(R.id.indicator),
                root.findViewById(R.id.adView));
    }
}
