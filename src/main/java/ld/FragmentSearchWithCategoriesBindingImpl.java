/*
 * Looks up the list and the spinner once, at construction, and exposes them as final fields; there
 * are no variables, so callers drive these views directly.
 */
package ld;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;

import net.quaderio.animexwallpaper.R;

/**
 * Binds fragment_search_with_categories: the list of categories and characters and a progress
 * spinner.
 */
public class FragmentSearchWithCategoriesBindingImpl extends ViewDataBinding {
    public final EpoxyRecyclerView recyclerView;
    public final ProgressBar progress;

    public FragmentSearchWithCategoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        progress = root.findViewById(R.id.progress);
    }
}
