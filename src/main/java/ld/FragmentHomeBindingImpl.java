/*
 * Holds the list and the error block of fragment_home. The error block gets its own
 * ErrorLoadingBindingImpl built on the included root, so callers reach its retry button and
 * setState through errorLayout.
 */
package ld;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;

import net.quaderio.animexwallpaper.R;

/**
 * Binds fragment_home: the list, and the included error_loading, hidden until a load fails.
 */
public class FragmentHomeBindingImpl extends ViewDataBinding {
    public final EpoxyRecyclerView recyclerView;
    public final ErrorLoadingBindingImpl errorLayout;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        errorLayout = new ErrorLoadingBindingImpl(bindingComponent, root.findViewById(R.id.errorLayout));
    }
}
