package net.quaderio.animexwallpaper.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import homerepo.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import data.Wallpaper
import resource.Resource
import viewmodel.BaseViewModel

class HomeViewModel(val repository: HomeRepository) : BaseViewModel() {

    val pageData = MutableLiveData<MutableMap<String, List<Wallpaper>>>(mutableMapOf())

    /**
     * This is the same LiveData instance as pageData, not a copy.
     */
    val visiblePageData = pageData

    var pageNumber = 1

    init {
        loadHomePageData(true)
    }

    fun loadHomePageData(isFirstLoad: Boolean) {
        if (isFirstLoad) {
            pageNumber = 1
        }

        // Status 1 means a load is already running
        if ((viewState.value?.status ?: 0) != 1) {
            // Status is set before launching, so a call made while this load is running fails the
            // check above and is dropped.
            setViewState(1, isEmpty = isDataEmpty())
            viewModelScope.launch(Dispatchers.IO) {
                val result = repository.getHomePageData(pageNumber)
                // The page number advances only after a success, so a retry after an error asks
                // for the same page again.
                if (result is Resource.Success) pageNumber++
                when (result) {
                    is Resource.Success -> {
                        val map = pageData.value?.toMutableMap()
                        if (isFirstLoad) {
                            // On a first load, results replace the old data instead of being added
                            // to it.
                            map?.clear()
                        }

                        val newData = result.data
                        synchronized(this@HomeViewModel) {
                            map?.apply {
                                // Append new items to existing categories, add new categories as they are
                                for (entry in newData) {
                                    val list = get(entry.key)
                                    if (list != null) {
                                        val merged = list.toMutableList()
                                        merged.addAll(entry.value)
                                        // A new list is stored rather than the old one being
                                        // changed in place. For example, "A" with 2 items plus a
                                        // page with 3 items for "A" gives a new list of 5.
                                        put(entry.key, merged.toList())
                                    } else {
                                        put(entry.key, entry.value)
                                    }
                                }
                                // postValue is used because this runs on an IO thread. A new map
                                // is posted, so the one the UI holds never changes under it.
                                pageData.postValue(this)
                            } ?: pageData.postValue(result.data)
                        }
                        setViewState(2, null, isDataEmpty())
                    }

                    is Resource.Error -> {
                        setViewState(3, result.message, isDataEmpty())
                    }
                }
            }
        }
    }

    /**
     * A null map counts as empty.
     */
    fun isDataEmpty() = pageData.value?.isEmpty() ?: true
}
