/*
 * An Epoxy model for recycler_heading_model that copies its title, subtitle and flag into the
 * binding on each bind. The subtitle is always passed but is visible only when isSearchResult is
 * true.
 */
package models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

import ld.RecyclerHeadingModelBindingImpl;

import net.quaderio.animexwallpaper.R;

/**
 * The heading of the home page and of a results page, where it also shows its subtitle.
 */
public class HeaderModel extends DataBindingEpoxyModel {
    public String title;
    public String subtitle;
    public boolean isSearchResult;

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_heading_model;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        RecyclerHeadingModelBindingImpl heading = (RecyclerHeadingModelBindingImpl) binding;
        heading.setTitle(title);
        heading.setSubtitle(subtitle);
        heading.setIsSearchResult(isSearchResult);
    }
}
