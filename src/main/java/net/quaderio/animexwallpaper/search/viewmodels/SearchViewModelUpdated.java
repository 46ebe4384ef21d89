/*
 * Search view model that builds a paged loader sized by the span count, hands itself to the item
 * adapter through a callback, and exposes the loader's category and item state holders. Category
 * loading then starts from the constructor.
 */
package net.quaderio.animexwallpaper.search.viewmodels;

import callbacks.ViewModelCallback;

import adapters.ItemAdapter;

import coroutines.CoroutineLauncher;

import state.StateHolder;

import androidx.lifecycle.ViewModel;

import settings.PageSettings;

import loaders.CategoryLoadTask;
import loaders.PagedLoader;

public class SearchViewModelUpdated extends ViewModel {

    public final int spanCount;
    public final PagedLoader pager;
    public final ItemAdapter adapter;
    public final StateHolder categories;
    public final StateHolder items;

    public SearchViewModelUpdated() {
        this.spanCount = 1;
        // getSpanCount is overridable and runs before subclass fields are set, so an override must
        // not read its own fields here.
        this.pager = new PagedLoader(new PageSettings(9), getSpanCount());
        ViewModelCallback callback = new ViewModelCallback(2, this);
        this.adapter = new ItemAdapter(callback);
        this.categories = this.pager.categories;
        this.items = (StateHolder) this.pager.items;
        System.out.println((Object) "getCategoryList Called");
        // Loading starts last, after categories and items already point at the pager's state.
        CoroutineLauncher.launch(this.pager, null, new CategoryLoadTask(this.pager, null), 3);
    }

    public int getSpanCount() {
        return this.spanCount;
    }
}
