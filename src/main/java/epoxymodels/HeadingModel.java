package epoxymodels;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

import ld.RecyclerCommonHeadingModelBindingImpl;

import net.quaderio.animexwallpaper.R;

/**
 * The heading of an image list.
 */
public class HeadingModel extends DataBindingEpoxyModel {
    public String heading;

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_common_heading_model;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        ((RecyclerCommonHeadingModelBindingImpl) binding).setHeading(heading);
    }
}
