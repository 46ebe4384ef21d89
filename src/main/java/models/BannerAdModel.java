/*
 * An Epoxy model that inflates recycler_banner_ads. On each bind it passes only its search-result
 * flag to the binding, which then sets the inset and requests an ad.
 */
package models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

import ld.RecyclerBannerAdsBindingImpl;

import net.quaderio.animexwallpaper.R;

/**
 * A banner ad between the wallpapers of a list; it loads its ad when bound.
 */
public class BannerAdModel extends DataBindingEpoxyModel {
    public boolean isSearchResult;
    /** Set by the picture lists; every banner loads its ad when bound. */
    public boolean showAd;

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_banner_ads;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        ((RecyclerBannerAdsBindingImpl) binding).setIsSearchResult(isSearchResult);
    }
}
