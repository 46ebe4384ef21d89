/*
 * Epoxy model for one search-page tile. It inflates recycler_anime_category through data binding
 * and passes the image URL, title and SearchCallback into the binding's variables. The builder
 * sets the three public fields before binding, and the binding must be
 * RecyclerAnimeCategoryBindingImpl for the cast to hold.
 */
package searchmodels;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

import ld.RecyclerAnimeCategoryBindingImpl;

import net.quaderio.animexwallpaper.R;

import searchcallback.SearchCallback;

/**
 * A category or character of the search page.
 */
public class SearchItemModel extends DataBindingEpoxyModel {
    public String imageUrl;
    public String title;
    public SearchCallback callback;

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_anime_category;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        RecyclerAnimeCategoryBindingImpl item = (RecyclerAnimeCategoryBindingImpl) binding;
        item.setImageUrl(imageUrl);
        item.setTitle(title);
        item.setCallback(callback);
    }
}
