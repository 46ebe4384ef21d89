/*
 * Search view model that keeps the given repository, builds its own paged loader and starts an
 * initialization task as soon as it is constructed.
 */
package net.quaderio.animexwallpaper.search.viewmodels;

import searchdata.SearchRepository;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;

import searchtasks.SearchInitTask;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import settings.PageSettings;

import loaders.PagedLoader;

public final class SearchViewModel extends ViewModel {

    public final SearchRepository repository;
    public final PagedLoader pager;

    public SearchViewModel(SearchRepository repository) {
        this.repository = repository;
        this.pager = new PagedLoader(new PageSettings(9), 1);
        // The task runs on the view model scope with the background dispatcher, so it is cancelled
        // when the view model is cleared, and it receives this instance.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), DispatcherProvider.background, new SearchInitTask(this, null), 2);
    }
}
