/*
 * Finds the pager, the page indicator and the bottom bar under the root once, at construction, and
 * hands them to the base binding; nothing is rebound later.
 */
package ld;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.ActivityMainBinding;

import net.quaderio.animexwallpaper.R;

/**
 * Binds activity_main to its views.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.pager), root.findViewById(R.id.pageIndicator),
                root.findViewById(R.id.bottomBar));
    }
}
