package ld;

import android.view.View;

import androidx.databinding.d_2;

import databinding.ActivitySearchResultBinding;

import net.quaderio.animexwallpaper.R;

/**
 * Binds activity_search_result to its views.
 */
public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

    public ActivitySearchResultBindingImpl(d_2 bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.pager), root.findViewById(R.id.indicator),
                root.findViewById(R.id.adView));
    }
}
