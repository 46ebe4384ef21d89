/*
 * An Epoxy model with only a layout; binding sets no variables, so every instance looks the same
 * and shows just the spinner.
 */
package models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

import net.quaderio.animexwallpaper.R;

/**
 * The spinner at the end of the home page while its next page loads.
 */
public class LoaderModel extends DataBindingEpoxyModel {

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_loading_model;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }
}
