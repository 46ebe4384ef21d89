/*
 * Exposes the spinner found under the root. With no variables and no executeBindings override,
 * binding changes nothing, and the spinner stays as it was inflated.
 */
package ld;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import net.quaderio.animexwallpaper.R;

/**
 * Binds recycler_loading_model: the spinner at the end of a list while the next page loads.
 */
public class RecyclerLoadingModelBindingImpl extends ViewDataBinding {
    public final ProgressBar progress;

    public RecyclerLoadingModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        progress = root.findViewById(R.id.progress);
    }
}
